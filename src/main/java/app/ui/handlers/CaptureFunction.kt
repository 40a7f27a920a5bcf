package app.ui.handlers

import app.state.CustomResult

/**
 * The merged result lambda: kind says what target is and where the result goes.
 * 9: a failed settings fetch (its error text) goes to the splash handler as a failed result;
 * 10: the session's initialize result goes on to the splash handler.
 * The other kinds (0-2 cards, 5-7 ads, 13 call popup, 18 search) are filled by their owners.
 */
class CaptureFunction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> (target as (CustomResult) -> Unit)(CustomResult(isSuccessful = false, isFail = true, errorMessage = p1 as String?))
            10 -> (target as (CustomResult) -> Unit)(p1 as CustomResult)
        }
    }
}
