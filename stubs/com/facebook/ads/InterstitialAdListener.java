/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): no ad network runs here. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
