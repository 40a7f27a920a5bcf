package app.ads2

import bravifen.caller.ids.utils.networking.model.DefaultRequest

/**
 * Suspends until the interstitial model's repository finishes fetching the given request.
 */
class InterstitialRequestCoroutine(
    private val interstitialModel: AdmobInterstitialAdViewModel,
    private val request: DefaultRequest
) {
    suspend operator fun invoke() {
        interstitialModel.appRepository.fetch(request)
    }
}
