/*
 * Adapts an AnalyticsDelegate to the AnalyticsBridge type. Every overridden method passes its
 * arguments unchanged to the wrapped delegate and returns the delegate's result as is, so the
 * bridge adds no state, checks or conversion of its own.
 */
package app.analytics;

import font.AnalyticsDelegate;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingAnalyticsBridge extends AnalyticsBridge {
    /**
     * Set once by the constructor and never replaced. Every bridge call goes through it, so a null
     * delegate makes the first call throw NullPointerException.
     */
    public final AnalyticsDelegate delegate;

    public DelegatingAnalyticsBridge(AnalyticsDelegate analyticsDelegate) {
        this.delegate = analyticsDelegate;
    }

    /**
     * The caller's Bundle reference is handed straight on, so any change the delegate makes to it
     * is seen by the caller.
     */
    @Override
    public final void putSessionValue(Bundle bundle, String key, String value) {
        this.delegate.putSessionValue(bundle, key, value);
    }

    @Override
    public final void removeSessionValue(Bundle bundle, String key, String value) {
        this.delegate.removeSessionValue(bundle, key, value);
    }

    /**
     * Returns the delegate's Map without wrapping, so callers share whatever map instance the
     * delegate hands back.
     */
    @Override
    public final Map getUserProperties(String origin, String filter, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, filter, includeInternal);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final String getAppVersion() {
        return this.delegate.getAppVersion();
    }

    @Override
    public final long getCurrentTime() {
        return this.delegate.getCurrentTime();
    }

    @Override
    public final void beginSession(String name) {
        this.delegate.beginSession(name);
    }

    @Override
    public final void endSession(String name) {
        this.delegate.endSession(name);
    }

    @Override
    public final void setDefaultParams(Bundle bundle) {
        this.delegate.setDefaultParams(bundle);
    }

    @Override
    public final List getConditionalProperties(String origin, String filter) {
        return this.delegate.getConditionalProperties(origin, filter);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }
}
