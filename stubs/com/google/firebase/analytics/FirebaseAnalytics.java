// Stand-in for Firebase Analytics (not served on Maven Central): only the members this project calls.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * The app's analytics instance. Nothing is sent from here.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }
}
