/*
 * Coroutine body that passes the error message of a stored ApiResult to a one-argument callback.
 * invoke creates a fresh copy through create with the supplied continuation and runs it at once
 * with Unit.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import bravifen.caller.ids.utils.networking.ApiResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ApiErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ApiResult result;

    public ApiErrorCallback(Function1 callback, ApiResult result, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApiErrorCallback(callback, result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApiErrorCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // A failed resume is rethrown, so the callback is not invoked in that case.
        ResultKt.throwOnFailure(resumeResult);
        // The message is read when the body runs, not when the instance is built.
        String errorMessage = this.result.getErrorMessage();
        this.callback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
