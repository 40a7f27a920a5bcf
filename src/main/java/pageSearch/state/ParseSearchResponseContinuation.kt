/*
 * Turns an ApiResult into a list of search results or null, and reports the outcome through
 * onExecuteFailed or onExecuteSuccess.
 */
package pageSearch.state

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

suspend fun SearchByPhoneViewModel.parseSearchResponse(
    result: ApiResult,
    onResult: (List<SearchByPhoneResponseModel>?) -> Unit
) {
    // A failed result reports its error message and passes null to onResult.
    if (result.isFail()) {
        onExecuteFailed(result.errorMessage)
        return onResult(null)
    }

    // If the result is neither failed nor successful, neither onResult nor any outcome callback
    // runs.
    if (result.isSuccessful()) {
        try {
            // The TypeToken keeps the generic list type, so Gson builds SearchByPhoneResponseModel
            // items.
            val model = Gson().fromJson<DefaultResponse<List<SearchByPhoneResponseModel>>>(result.responseBody, object : TypeToken<DefaultResponse<List<SearchByPhoneResponseModel>>>() {}.type)
            // A failure flag in the body still reports result.errorMessage, not a message from the
            // body.
            if (model.isFail) {
                onExecuteFailed(result.errorMessage)
                return onResult(null)
            } else {
                onResult(model.data as List<SearchByPhoneResponseModel>)
                onExecuteSuccess()
            }
        }catch (e:Exception){
            // Any exception, including one thrown by onResult itself, reports a fixed message and
            // passes null to onResult.
            onExecuteFailed("fail to parse json")
            return onResult(null)
        }
    }

}
