/* Stand-in for Google Mobile Ads (AdMob, com.google.android.gms:play-services-ads): no ad network runs here. */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public int getAmount() {
        // Fixed amount and type; real items carry the ad unit's settings.
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
