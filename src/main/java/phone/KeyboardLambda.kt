package phone

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The number fields' keyboard actions (ComposeContentLambda kind 1: 0 next, 1 done): they close the keyboard. */
class KeyboardLambda(val keyboard: Any?, val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        (keyboard as SoftwareKeyboardController?)?.hide()
    }
}
