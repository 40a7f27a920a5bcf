/*
 * Subscriber that uses its inherited integer as an entry counter, so that only the call that moves
 * it up from zero goes on past a() or cancel(). Cancelling forwards to the stored upstream before
 * touching the counter. Incoming values are ignored and errors go to the global RxJavaPlugins
 * handler.
 */
package io.reactivex.internal.operators.flowable;

import E8.NameDeleteState;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

final class FlowableOnBackpressureBufferStrategy$OnBackpressureBufferStrategySubscriber<T> extends AtomicInteger implements NameDeleteState, J9.b_2 {
    public J9.b_2 upstream;

    @Override
    public final void a() {
        // getAndIncrement returns the previous count, so any nonzero result means another call
        // already entered, and this one returns after leaving its increment behind.
        if (getAndIncrement() != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
        if (getAndIncrement() != 0) {
            return;
        }
        throw null;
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
