/*
 * Holds one static interstitial: each showInterstitial call replaces the static ad with a new
 * InterstitialAd for the given context and starts loading it.
 */
package com.lorrator.arabic.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ad {
    public static Boolean ad_op = false;
    public static InterstitialAd ad;

    public static void showInterstitial(Context context) {

        ad = new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder builder = new AdRequest.Builder();
        ad.loadAd(builder.build());

    }
}
