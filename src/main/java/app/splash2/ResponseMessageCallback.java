/*
 * Coroutine body that reads the error message from a stored CustomResult and passes it to a
 * one-argument callback. invoke creates a fresh copy with the given continuation and starts it
 * with Unit.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import app.state.CustomResult;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseMessageCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final CustomResult response;

    public ResponseMessageCallback(Function1 callback, CustomResult response, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResponseMessageCallback(callback, response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResponseMessageCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows a failed resume result, which skips the callback.
        ResultKt.throwOnFailure(resumeResult);
        // The message is passed on unchanged, so the callback sees exactly what getErrorMessage
        // returns when the body runs.
        String errorMessage = this.response.getErrorMessage();
        this.callback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
