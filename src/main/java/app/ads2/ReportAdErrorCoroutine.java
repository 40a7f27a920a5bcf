/*
 * Coroutine body that logs an ad error. It wraps errorMessage in a new Exception and hands it to
 * the view model's error logger with the stored tag and the label AdmobInterstitialAdViewModel.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReportAdErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdViewModel viewModel;
    public final String errorMessage;
    public final String tag;

    public ReportAdErrorCoroutine(BannerAdViewModel viewModel, String errorMessage, String tag, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.errorMessage = errorMessage;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy keeps the same view model, message and tag.
        return new ReportAdErrorCoroutine(viewModel, errorMessage, tag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportAdErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(result);
        this.viewModel.getFunError().logError(new Exception(this.errorMessage), this.tag, "AdmobInterstitialAdViewModel");
        return Unit.INSTANCE;
    }
}
