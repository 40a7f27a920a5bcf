/*
 * Asks Play for a review flow. Only if that request succeeds does it launch the flow and set the
 * rating flag, without waiting for the flow to finish.
 */
package review

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch

class ReviewRequester(private val activity: Activity, private val repository: ReviewRepository) {

    fun request() {
        val context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(activity, task.result)
                    // Runs on the repository's viewModelScope, so it is cancelled if that
                    // ViewModel is cleared.
                    repository.viewModelScope.launch { RateAppCheck(repository).check() }
                }
            }
    }
}
