/*
 * Checks a delete result: first the transport status, then, on success, the JSON body parsed as
 * DefaultResponse<String> and its own isFail flag.
 */
package app.notifications

import app.callbacks.Callback
import app.splash2.DestinationLambdas
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse

internal suspend fun handleDeleteResponse(resp: ApiResult, nav: DestinationLambdas, cb: Callback) {
    if (resp.isFail()) {
        val err = resp.errorMessage
    }
    if (resp.isSuccessful()) {
        // Any exception from parsing or reading the parsed response is caught here and not
        // rethrown.
        try {
            val serializer = Gson()
            val type = object : TypeToken<DefaultResponse<String>>() {}.type
            val parsedResp: DefaultResponse<String> = serializer.fromJson(resp.responseBody, type)
            if (parsedResp.isFail) {
                val apiErr = parsedResp.exceptionMessage
            }
        } catch (e: Exception) {
        }
    }
}
