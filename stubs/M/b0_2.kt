// Stands in for androidx.compose.foundation.text.KeyboardActions (R8 name M.b0_2; R8 kept onDone and onNext).
package M

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST")
class b0_2(onDone: Function1<*, *>?, onNext: Function1<*, *>?, unused: Any?, mask: Int) {
    @JvmField val a = KeyboardActions(onDone = onDone as (KeyboardActionScope.() -> Unit)?, onNext = onNext as (KeyboardActionScope.() -> Unit)?)
}
