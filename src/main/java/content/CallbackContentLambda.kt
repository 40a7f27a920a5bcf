package content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads3.CloseHeader
import app.ads3.TitleActionBar
import bravifen.caller.ids.R

/**
 * The inside of a result's action card (ComposeContentLambda kind 2, kind 1 here): a close header,
 * then add to contacts (card 0) and delete the name (card 1).
 */
class CallbackContentLambda(val kind: Int, val onClose: Function0<*>, val onSelectCard: Function1<*, *>) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val select = onSelectCard as (Int) -> Unit
        val content: @Composable () -> Unit = {
            CloseHeader { onClose() }
            TitleActionBar(stringResource(R.string.add_to_contacts), R.drawable.add_contact) { select(0) }
            Spacer(Modifier.height(8.dp))
            TitleActionBar(stringResource(R.string.delete_name), R.drawable.delete_name) { select(1) }
            Spacer(Modifier.height(8.dp))
        }
        (content as (Composer, Int) -> Unit)((composer as Y.p_2).c, 0)
    }
}
