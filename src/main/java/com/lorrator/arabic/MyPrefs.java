/*
 * Wraps the private "prefsFile" preferences, which hold a launch counter and a rated flag for
 * CustomReviewDialog; one editor made in the constructor serves every write.
 */
package com.lorrator.arabic;

import android.content.Context;
import android.content.SharedPreferences;

class MyPrefs {
    Context mContext;
    SharedPreferences mPrefs;
    SharedPreferences.Editor mEditor;
    private static String TAG = "MyPrefs";
    private static String FILE = "prefsFile";
    private static String IS_APP_RATED = "isAppRated";
    private static String COUNT = "count";

    public MyPrefs(Context context) {
        mContext = context;
        mPrefs = mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }


    public void incrementCount() {
        mEditor.putInt(COUNT, getCount() + 1);
        mEditor.apply();
    }

    public int getCount() {
        // Defaults to 1 before any write, so the first increment stores 2.
        return mPrefs.getInt(COUNT, 1);
    }

    public boolean isAppRated() {
        return mPrefs.getBoolean(IS_APP_RATED, false);
    }

    public void isAppRated(boolean isAppRated) {
        // apply writes to disk asynchronously, but a getter called right after already sees the
        // new value.
        mEditor.putBoolean(IS_APP_RATED, isAppRated);
        mEditor.apply();
    }

}
