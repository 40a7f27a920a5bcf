package app.rating

import android.app.Activity
import androidx.compose.runtime.MutableState
import review.ReviewRepository
import review.ReviewRequester

/** The rate row's click (kind 1): asks Play for the review and hides the row. */
class RateClickLambda(
    private val activity: Activity,
    private val ratingHelper: ReviewRepository,
    private val shown: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The row hides right after the request is made, whether or not Play shows the review.
        ReviewRequester(activity, ratingHelper).request()
        shown.value = false
    }
}
