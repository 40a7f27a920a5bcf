/*
 * A suspend function object that ignores its scope and calls fetch on the view model's
 * appRepositoryFromApi with the stored request.
 */
package app.ads2

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.CoroutineScope

class BannerRequestCoroutine(
    private val viewModel: BannerAdViewModel,
    private val request: DefaultRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appRepositoryFromApi.fetch(request)
    }
}
