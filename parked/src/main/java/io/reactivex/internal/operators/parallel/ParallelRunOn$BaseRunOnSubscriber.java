/*
 * Abstract base for a parallel subscriber that is also a Runnable and inherits an integer counter.
 * Its a, cancel and e callbacks are final and do nothing, so subclasses cannot change them. Errors
 * go straight to the global RxJavaPlugins handler.
 */
package io.reactivex.internal.operators.parallel;

import E8.NameDeleteState;

import J9.b_2;

import R8.g_2;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

abstract class ParallelRunOn$BaseRunOnSubscriber<T> extends AtomicInteger implements NameDeleteState, b_2, Runnable {
    @Override
    public final void a() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void e(Object value) {
    }

    @Override
    public final void h(long n) {
        if (g_2.f(n)) {
            app.util.b_2.d(null, n);
            throw null;
        }
    }

    @Override
    public final void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
