package app.ui.handlers

import app.state.CustomResult

/**
 * The merged result lambda: kind says what target is and where the result goes.
 * 9: a failed settings fetch (its error text) goes to the splash handler as a failed result;
 * 10: the session's initialize result goes on to the splash handler.
 * 5: an interstitial's load or show message goes on to the search's result callback;
 * 6, 7: an interstitial's or rewarded interstitial's show message goes on to the load-failure handler.
 * The other kinds (0-2 cards, 13 call popup, 18 search) are filled by their owners.
 */
class CaptureFunction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> (target as (CustomResult) -> Unit)(CustomResult(isSuccessful = false, isFail = true, errorMessage = p1 as String?))
            10 -> (target as (CustomResult) -> Unit)(p1 as CustomResult)
            5, 6, 7 -> (target as (Any?) -> Unit)(p1 as String)
        }
    }
}
