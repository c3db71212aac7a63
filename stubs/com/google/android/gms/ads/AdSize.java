/* Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp; height in dp: 50 for phones, 90 for screens 720 dp tall or more. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        float density = context.getResources().getDisplayMetrics().density;
        int heightDp = (int) (context.getResources().getDisplayMetrics().heightPixels / density);
        return new AdSize(width, heightDp >= 720 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
