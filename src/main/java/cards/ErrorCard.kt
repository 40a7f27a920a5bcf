// TEMP bridge: owner wA replaces it
package cards

import Y.p_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

/** The search message card (CardContent kind 1) as ResultItemContent calls it; here the search page's former ERROR row. */
object ErrorCard {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(model: SearchByPhoneResponseModel, composer: p_2, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(model.message ?: "", Modifier.fillMaxWidth().padding(horizontal = 14.dp), color = colorResource(R.color.color_error))
        }
        (content as (Composer, Int) -> Unit)(composer.c, changed)
    }
}
