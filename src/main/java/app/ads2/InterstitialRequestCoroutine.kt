/*
 * A suspend function object that ignores its scope and runs fetch on the interstitial model's
 * appRepository with the stored request.
 */
package app.ads2

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.CoroutineScope

class InterstitialRequestCoroutine(
    private val interstitialModel: AdmobInterstitialAdViewModel,
    private val request: DefaultRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interstitialModel.appRepository.fetch(request)
    }
}
