package techsupport.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bravifen.caller.ids.R

/** The tech support form's constant composables. */
object TechSupportSingletons {
    /** The message field's placeholder. */
    @JvmField val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.enter_the_message)) }
}
