/*
 * Wraps an interstitial confirm call as a suspend function value, for use as a coroutine's block.
 */
package app.ads

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.CoroutineScope
import repository.AppRepositoryImpl

// Sends the request through the interstitial view model's repository.
class FacebookInterstitialConfirmCoroutine(
    val viewModel: FacebookInterstitialAdController,
    val request: DefaultRequest,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Requires the repository to be an AppRepositoryImpl; any other AppRepository makes this cast
     * throw ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.repository as AppRepositoryImpl).confirm(request)
    }
}
