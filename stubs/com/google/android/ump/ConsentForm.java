/* Stand-in for the User Messaging Platform (consent) SDK, part of an ad service that cannot be had here: only the members the app calls. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
