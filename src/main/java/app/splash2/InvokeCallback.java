/*
 * Coroutine body that runs a stored zero-argument callback. Each invoke builds a new instance
 * through create, which ignores its value argument, and runs it with Unit.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public InvokeCallback(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeCallback(callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // If the coroutine was resumed with a failure, the failure is rethrown and the callback
        // never runs.
        ResultKt.throwOnFailure(resumeResult);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
