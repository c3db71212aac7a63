/* Stand-in for the AppLovin SDK, an ad service that cannot be had here: only the members the app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** With no ad network here every load fails, so no ad is ever ready and none is shown. */
public class MaxInterstitialAd {
    private static final MaxError NO_FILL = new MaxError() {
    };

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, NO_FILL);
                }
            }
        });
    }

    /** No load succeeds here, so no ad is ever ready. */
    public boolean isReady() {
        return false;
    }

    /** A destroyed ad loads nothing more and calls no listener. */
    public void destroy() {
        listener = null;
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayFailed(null, NO_FILL);
        }
    }
}
