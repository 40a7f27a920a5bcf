package inputs

import M.b0_2
import M.c0_2
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import bravifen.caller.ids.R
import p0.o_2

/** The text field ComposeContentLambda kind 1 lays out twice. */
object InputViews {
    /** A one-line field; its trailing button clears it, or pastes when showPaste is set and it is empty. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun InputTextField(
        modifier: Modifier, value: String, hint: String, showPaste: Boolean, enabled: Boolean, options: c0_2, actions: b0_2,
        onValueChange: Function1<*, *>, onClear: Function0<*>, focus: o_2, onPaste: Function0<*>,
        composer: Y.p_2, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier.focusRequester(focus.requester),
                placeholder = { Text(hint) },
                enabled = enabled,
                singleLine = true,
                keyboardOptions = options.a,
                keyboardActions = actions.a,
                trailingIcon = {
                    if (showPaste && value.isEmpty()) TextButton({ onPaste() }) { Text(stringResource(R.string.paste)) }
                    else IconButton({ onClear() }) { Text("×") }
                },
            )
        }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
