// TEMP bridge: owner wC replaces it
package app.settings.ui

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R
import review.ReviewRepository
import review.ReviewRequester

/** Kind 1 only, the rate row under long result lists: the search page's former rate button. */
class ScreenContentLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val activity = first as Activity
        val itemExpanded = second as MutableState<Boolean>
        val reviewRepository = third as ReviewRepository
        val content: @Composable () -> Unit = {
            TextButton({
                ReviewRequester(activity, reviewRepository).request()
                itemExpanded.value = false
            }, Modifier.fillMaxWidth().padding(vertical = 8.dp)) { Text(stringResource(R.string.rate_the_app)) }
        }
        (content as (Composer, Int) -> Unit)((p2 as Y.p_2).c, 0)
    }
}
