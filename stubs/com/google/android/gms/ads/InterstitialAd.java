package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's InterstitialAd: no ad service is reached here, so it never loads
 * or shows an ad.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
