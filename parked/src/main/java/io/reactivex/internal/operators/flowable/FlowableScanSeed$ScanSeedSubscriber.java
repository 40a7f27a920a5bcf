/*
 * Subscriber whose inherited integer counts entries into cancel(). Only the call that raises it
 * from zero continues. cancel() always forwards to the stored upstream first. a() and e() do
 * nothing, and errors are handed to the global RxJavaPlugins handler.
 */
package io.reactivex.internal.operators.flowable;

import E8.NameDeleteState;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

final class FlowableScanSeed$ScanSeedSubscriber<T, R> extends AtomicInteger implements NameDeleteState, J9.b_2 {
    public J9.b_2 upstream;

    @Override
    public final void a() {
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        // The upstream is cancelled even when another call already holds the counter.
        if (getAndIncrement() == 0) {
            throw null;
        }
    }

    @Override
    public final void e(Object value) {
    }

    @Override
    public final void h(long n) {
        if (R8.g_2.f(n)) {
            app.util.b_2.d(null, n);
            throw null;
        }
    }

    @Override
    public final void i(J9.b_2 subscription) {
        if (R8.g_2.g(this.upstream, subscription)) {
            this.upstream = subscription;
            throw null;
        }
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
