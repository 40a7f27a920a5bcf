// Stands in for androidx.compose.foundation.text.KeyboardOptions (R8 name M.c0_2; R8 kept the IME action (6 Next,
// 7 Done); the keyboard type of the fields that build it is the phone pad).
package M

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class c0_2(imeAction: Int, mask: Int) {
    /**
     * Codes other than 6 and 7 fall back to Default here.
     */
    @JvmField val a = KeyboardOptions(keyboardType = KeyboardType.Phone,
        imeAction = when (imeAction) { 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default })
}
