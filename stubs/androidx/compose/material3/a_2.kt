// Stands in for material3's Switch (R8 name androidx.compose.material3.a_2.a) as ComposeContentLambda kind 15 calls it:
// modifier, enabled and colors arrive as the Compose compiler's placeholders for arguments left to their defaults
// (null, false, null), so the defaults apply.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: g0.c_2?, enabledDefault: Boolean,
                     colors: SwitchColors?, composer: Y.p_2, changed: Int) {
        val thumb: (@Composable () -> Unit)? = thumbContent?.let { it as @Composable () -> Unit }
        val switch: @Composable () -> Unit = { Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, thumb) }
        (switch as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
