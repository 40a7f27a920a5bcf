package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import bravifen.caller.ids.utils.networking.ApiResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the captured ApiResult's error message to a one-argument callback. The message is read
 * when the coroutine runs, not when it is built.
 */
public final class ApiErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final bravifen.caller.ids.utils.networking.ApiResult result;

    public ApiErrorCallback(Function1 callback, bravifen.caller.ids.utils.networking.ApiResult result, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Continuation create(Object enteredValue, Continuation completion) {
        return new ApiErrorCallback(callback, result, completion);
    }

    @Override
    public final Object invoke(Object thirdValue, Object fourthValue) {
        return ((ApiErrorCallback) create((CoroutineScope) thirdValue, (Continuation) fourthValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object tail) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(tail);
        // The value is handed on as-is, so the callback must accept whatever getErrorMessage
        // returns, including null.
        String errorMessage = this.result.getErrorMessage();
        this.callback.invoke(errorMessage);
        return Unit.INSTANCE;
    }
}
