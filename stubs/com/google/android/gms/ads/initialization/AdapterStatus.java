/* Stand-in for Google Mobile Ads (AdMob, com.google.android.gms:play-services-ads): no ad network runs here. */
package com.google.android.gms.ads.initialization;

public final class AdapterStatus {
    public enum State { NOT_READY, READY }

    private final State state;

    public AdapterStatus(State state) {
        this.state = state;
    }

    public State getInitializationState() {
        return state;
    }
}
