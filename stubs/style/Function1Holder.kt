// Stands in for Compose's TextAlign value (invented style.Function1Holder; 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style

import androidx.compose.ui.text.style.TextAlign

class Function1Holder(@JvmField val value: Int) {
    val align get() = TextAlign.values().getOrNull(value - 1)
}
