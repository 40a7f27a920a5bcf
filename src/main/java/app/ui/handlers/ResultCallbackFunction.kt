package app.ui.handlers

import pageSearch.state.SearchByPhoneViewModel

/**
 * The merged result lambda the search's interstitial flow ends with: kind says what owner and value are.
 * 3: whatever the ad reports (dismissed, failed, none loaded, same number as before), the search's
 * results (value) are shown by owner, the search view model.
 */
class ResultCallbackFunction(val kind: Int, val owner: Any?, val value: Any?) : (Any?) -> Unit {
    /**
     * result is ignored, and every kind but 3 does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            // Only the List type is checked; the element type is not.
            3 -> (owner as SearchByPhoneViewModel).updateResults(value as List<Any>)
        }
    }
}
