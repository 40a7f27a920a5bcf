/*
 * Coroutine body that reports a banner-ad load failure. It wraps errorMessage in a new Exception
 * and passes it to the view model's error logger with the labels loadBannerAd and
 * AdmobInterstitialAdViewModel.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdStore viewModel;
    public final String errorMessage;

    public BannerLoadErrorReporter(BannerAdStore viewModel, String errorMessage, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerLoadErrorReporter(viewModel, errorMessage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs it at once, starting it with
        // Unit.
        return ((BannerLoadErrorReporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is logged in that case.
        ResultKt.throwOnFailure(result);
        this.viewModel.getFunError().logError(new Exception(this.errorMessage), "loadBannerAd", "AdmobInterstitialAdViewModel");
        return Unit.INSTANCE;
    }
}
