/*
 * Builds a new interstitial ad on each call and keeps it in the static ad field, replacing any
 * earlier one. It then starts loading the ad but does not display it.
 */
package com.lorrator.islamicbangla.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ad {
    public static InterstitialAd ad;
    public static   Boolean   ad_op=false;
    public static void showInterstitial(final Context context) {

        ad = new InterstitialAd(context);
        ad.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest.Builder builder = new AdRequest.Builder();

        ad.loadAd(builder.build());


    }
}
