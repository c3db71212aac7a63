/* Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** There is no ad network here, so there is nothing to start. */
    public static void initialize(Context context) {
    }
}
