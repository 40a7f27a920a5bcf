package app.ads

import kotlinx.coroutines.CoroutineScope

// Reports a banner error through the banner view model's error handler.
class FacebookBannerLogErrorCoroutine(
    val viewModel: FacebookBannerAdController,
    val message: String,
    val tag: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message is wrapped in a new Exception, whose stack trace starts here.
        viewModel.errorLogger.report(Exception(message), tag, "FacebookBannerAdViewModel")
    }
}
