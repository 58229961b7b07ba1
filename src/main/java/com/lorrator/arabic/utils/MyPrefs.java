/*
 * Package-private store for the review dialog's launch counter and rated flag, kept in the private
 * "prefsFile" preferences.
 */
package com.lorrator.arabic.utils;

import android.content.Context;
import android.content.SharedPreferences;

class MyPrefs {
    private static String TAG = MyPrefs.class.getSimpleName();
    private static String FILE = "prefsFile";
    private static String IS_APP_RATED = "isAppRated";
    private static String COUNT = "count";
    Context mContext;
    SharedPreferences mPrefs;
    SharedPreferences.Editor mEditor;

    public MyPrefs(Context mContext) {
        this.mContext = mContext;
        mPrefs = mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();

    }

    public void incrementCount() {
        // Reads the count, then writes it back through apply(), which updates the in-memory values
        // at once, so a getCount right after sees the new value. On a fresh install the first
        // increment stores 2.
        mEditor.putInt(COUNT, getCount() + 1);
        mEditor.apply();
    }

    public int getCount() {
        // Defaults to 1, not 0, when no count is saved.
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
