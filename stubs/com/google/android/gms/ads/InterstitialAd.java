package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's InterstitialAd: it keeps its ad unit id and never loads or shows
 * an ad.
 */
public class InterstitialAd {

    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }
}
