package app.splash2

import app.state.CustomResult
import bravifen.caller.ids.utils.networking.ApiResult

/** Hands a failed settings request's error text to the splash screen's callback. */
class FailureCallbackCoroutine(private val failureCallback: (Any?) -> Unit, private val apiResult: ApiResult) {
    operator fun invoke() = failureCallback(apiResult.errorMessage)
}

/** Hands a settings parse failure's message to the callback. */
class SettingsCoroutine(private val callback: (Any?) -> Unit, private val parsedSettings: CustomResult) {
    operator fun invoke() = callback(parsedSettings.errorMessage)
}

/** Hands a settings save failure's message to the callback. */
class SaveSettingsCoroutine(private val callback: (Any?) -> Unit, private val result: CustomResult) {
    operator fun invoke() = callback(result.errorMessage)
}

/** Runs the done callback once settings are fetched, parsed and saved. */
class DoneCallbackCoroutine(private val callback: () -> Unit) {
    operator fun invoke() = callback()
}
