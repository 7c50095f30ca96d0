package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's MobileAds: no ad service is reached here, so initializing does
 * nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
