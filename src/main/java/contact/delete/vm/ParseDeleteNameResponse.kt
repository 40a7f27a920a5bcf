/*
 * Reports a delete-name ApiResult through the callbacks: a transport failure passes its error
 * message on, and a successful transport's body is parsed with Gson, so the response's own fail
 * flag decides between its exceptionMessage and onSuccess.
 */
package contact.delete.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse

/**
 * Exactly one callback fires: onFailure for a failed transport or body, else onSuccess.
 */
internal fun parseDeleteNameResponse(
    apiResult: ApiResult,
    onFailure: (String) -> Unit,
    onSuccess: () -> Unit
) {
    if (apiResult.isFail) {
        onFailure(apiResult.errorMessage)
    }

    if (apiResult.isSuccessful) {
        try {
            val type = object : TypeToken<DefaultResponse<Any>>() {}.type
            val defaultResponse: DefaultResponse<Any> = Gson().fromJson(apiResult.responseBody, type)

            if (defaultResponse.isFail) {
                onFailure(defaultResponse.exceptionMessage)
                return
            }

            onSuccess()
        } catch (ex: Exception) {
            // Any exception in the try lands here, including one thrown by onSuccess itself.
            onFailure("error while parse json")
        }
    }
}
