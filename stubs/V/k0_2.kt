// Stands in for androidx.compose.material3.OutlinedTextFieldKt (R8 name V.k0_2): a = OutlinedTextField (R8 kept 14 of its
// arguments; the call sites give value, onValueChange, modifier, readOnly, textStyle, placeholder and isError).
package V

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: String, onValueChange: (Any?) -> Unit, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle, placeholder: Any?,
                     isError: Boolean, a7: Any?, a8: Any?, a9: Any?, a10: Int, a11: Int, a12: Any?, a13: Any?, composer: Y.p_2, changed: Int) {
        val field: @Composable () -> Unit = {
            OutlinedTextField(value, { onValueChange(it) }, modifier, readOnly = readOnly, textStyle = textStyle,
                placeholder = placeholder as (@Composable () -> Unit)?, isError = isError)
        }
        (field as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
