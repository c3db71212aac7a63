/* Stand-in for the AppLovin SDK, an ad service that cannot be had here: only the members the app calls. */
package com.applovin.mediation;

public interface MaxAd {
}
