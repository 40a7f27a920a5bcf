/*
 * Turns a login API result into callbacks: onError with a message on failure, or onSuccess after
 * the login info is saved. A result that is neither failed nor successful triggers neither
 * callback.
 */
package app.auth

import com.google.gson.Gson
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.`SignInWithGoogleViewModel$loginOrSignUpApi$1$1$responseType$1`
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models.RequestSignInOrSignUpByGoogleAuth
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ParseLoginResponseJob(
    apiResult: ApiResult,
    onError: (String?) -> Unit,
    viewModel: ErrorReporter,
    auth: RequestSignInOrSignUpByGoogleAuth,
    onSuccess: () -> Unit
) {
    if (apiResult.isFail()) {
        onError(apiResult.getErrorMessage())
        return
    }
    if (!apiResult.isSuccessful()) return
    try {
        // Parsing and saving share one catch, so any exception there reports the same generic
        // parse message and skips onSuccess.
        val response: DefaultResponse<String> = Gson().fromJson(
            apiResult.getResponseBody(),
            `SignInWithGoogleViewModel$loginOrSignUpApi$1$1$responseType$1`().getType()
        )

        // A parsed body that signals failure reports the body's own message.
        if (response.isFail) {
            return onError(response.exceptionMessage)
        }

        // The string templates save absent auth fields as the text "null"; only the picture URL
        // falls back to an empty string.
        viewModel.splashViewModel.saveLoginInfo(
            store = viewModel.datastore,
            userId = "${auth.firebaseId}",
            email = "${auth.email}",
            name = "${auth.displayName}",
            pictureUrl = auth.profilePictureUri ?: "",
        )
    } catch (e: Exception) {
        onError("error fail to parse response")
        return
    }

    // An exception thrown by onSuccess is also reported through onError with the parse message.
    try {
        onSuccess()
    } catch (e: Exception) {
        onError("error fail to parse response")
    }
}
