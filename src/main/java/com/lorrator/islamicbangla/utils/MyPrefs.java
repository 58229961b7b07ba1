/*
 * Keeps the rate-dialog state, a call counter and a rated flag, in its own preferences file. That
 * file is separate from the keyboard settings file, even though both use a key named count.
 */
package com.lorrator.islamicbangla.utils;

import android.content.Context;
import android.content.SharedPreferences;

class MyPrefs {
    private static String TAG = "MyPrefs";
    private static String FILE = "prefsFile";

    private static String IS_APP_RATED = "isAppRated";

    private static String COUNT = "count";


    Context mContext;
    SharedPreferences mPrefs;
    SharedPreferences.Editor mEditor;

    public MyPrefs(Context context) {
        this.mContext = context;
        mPrefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public void incrementCount() {
        // Read-modify-write: apply updates the in-memory values immediately, so the next getCount
        // already sees the new number.
        mEditor.putInt(COUNT, getCount() + 1);
        mEditor.apply();
    }

    public int getCount() {
        // Defaults to 1, so the very first check sees 1.
        return mPrefs.getInt(COUNT, 1);
    }

    public boolean isAppRated() {
        return mPrefs.getBoolean(IS_APP_RATED, false);
    }

    public void isAppRated(boolean isAppRated) {
        mEditor.putBoolean(IS_APP_RATED, isAppRated);
        mEditor.apply();
    }
}
