package app.ads2

import bravifen.caller.ids.utils.networking.model.DefaultRequest

/**
 * Suspends until the view model's repository finishes fetching the given request.
 */
class BannerRequestCoroutine(
    private val viewModel: BannerAdViewModel,
    private val request: DefaultRequest,
) {
    suspend operator fun invoke() {
        viewModel.appRepositoryFromApi.fetch(request)
    }
}
