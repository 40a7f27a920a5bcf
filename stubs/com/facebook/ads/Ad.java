/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): no ad network runs here. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();
}
