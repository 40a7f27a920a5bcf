/*
 * Holds two ConsentFormConfig instances, built once at construction, each wrapping a different
 * object created with 15.
 */
package app.keys;

import consent.ConsentFormConfig;

import scheduling.SchedulerFactory;

import app.media.DispatchingCallbacks;

public final class DualCacheProvider implements CacheProvider {
    public final ConsentFormConfig primaryCache = new ConsentFormConfig(new DispatchingCallbacks(15));
    public final ConsentFormConfig secondaryCache = new ConsentFormConfig(new SchedulerFactory(15));
}
