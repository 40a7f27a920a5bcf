package app.auth

import app.compose.DelegatingAction
import app.json.JsonRequestSerializer
import app.ui.handlers.CaptureFunction
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.`SignInWithGoogleViewModel$loginOrSignUpApi$1$1$responseType$1`
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models.RequestSignInOrSignUpByGoogleAuth
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ParseLoginResponseJob(
    apiResult: ApiResult,
    onError: CaptureFunction,
    viewModel: ErrorReporter,
    auth: RequestSignInOrSignUpByGoogleAuth,
    onSuccess: DelegatingAction
) {
    // A failed call reports its message; a result that is neither failed nor successful returns
    // without calling either callback.
    if (apiResult.isFail()) {
        onError(apiResult.getErrorMessage())
        return
    }
    if (!apiResult.isSuccessful()) return
    try {
        val repose: DefaultResponse = JsonRequestSerializer().fromJson(
            apiResult.getResponseBody(),
            `SignInWithGoogleViewModel$loginOrSignUpApi$1$1$responseType$1`().getType()
        )

        // A parsed body that signals failure still reports the transport result's error message,
        // not one from the body.
        if (repose.isFail()) {
            return onError(apiResult.getErrorMessage())
        }

        viewModel.splashViewModel.saveLoginInfo(
            dataStore = viewModel.datastore,
            userId = "${auth.firebaseId}",
            email = "${auth.email}",
            displayName = "${auth.displayName}",
            profilePictureUri = auth.profilePictureUri ?: "",
        )
    } catch (e: Exception) {
        // Parse or save errors stop here so onSuccess never runs after a failed save.
        onError("error fail to parse response")
        return
    }

    // Errors thrown by onSuccess are reported through onError with the same message instead of
    // escaping.
    try {
        onSuccess()
    } catch (e: Exception) {
        onError("error fail to parse response")
    }
}
