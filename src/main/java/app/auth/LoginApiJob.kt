/*
 * Sends the login request through the reporter's repository, then parses the result on the main
 * dispatcher, so onError and onSuccess run on the main thread.
 */
package app.auth

import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models.RequestSignInOrSignUpByGoogleAuth
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ErrorReporter.LoginApiJob(
    request: DefaultRequest,
    onError: (String?) -> Unit,
    auth: RequestSignInOrSignUpByGoogleAuth,
    onSuccess: () -> Unit
) {
    val apiResult = repository.login(request)
    withContext(Dispatchers.Main) {
        ParseLoginResponseJob(
            apiResult, onError, this@LoginApiJob,
            auth = auth, onSuccess
        )
    }
}
