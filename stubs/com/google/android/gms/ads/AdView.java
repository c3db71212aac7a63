/* Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that shows an empty area of its ad size: no ad network can be reached here. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** With no ad network the request fails, and the banner area stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing was loaded here, so there is nothing to release. */
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.getWidth() * density), widthMeasureSpec),
                resolveSize((int) (adSize.getHeight() * density), heightMeasureSpec));
    }
}
