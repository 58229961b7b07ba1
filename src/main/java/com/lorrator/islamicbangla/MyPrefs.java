/*
 * Stores the review state in a private preferences file: a counter and a rated flag. One editor is
 * shared by all writes, and each write takes effect in memory at once and is saved in the
 * background.
 */
package com.lorrator.islamicbangla;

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
        mContext = context;
        mPrefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public void incrementCount() {
        mEditor.putInt(COUNT, getCount() + 1);
        mEditor.apply();
    }

    public int getCount() {
        // Defaults to 1 when unset, so the first increment stores 2.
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
