// Stands in for foundation's verticalScroll and rememberScrollState (invented scroll.Scrolling).
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolling {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
    @JvmStatic fun rememberScrollState(p: runtime.Composer) = p.call { rememberScrollState() }
}
