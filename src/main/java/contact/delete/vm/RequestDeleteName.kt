/*
 * Runs the repository's deleteName on the caller's dispatcher, then switches to Main so the parse
 * callbacks can update Compose state and navigate.
 */
package contact.delete.vm

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestDeleteName(
    viewModel: DeleteContactViewModel,
    request: DefaultRequest,
    onFailure: (String) -> Unit,
    onSuccess: () -> Unit
) {
    val result = viewModel.appRepositoryFromApi.deleteName(request = request)

    withContext(Dispatchers.Main) {
        parseDeleteNameResponse(result, onFailure, onSuccess)
    }
}
