// Stands in for androidx.compose.foundation.layout.SizeKt (R8 name layout.c_2): a = Modifier.fillMaxWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a = Modifier.fillMaxWidth()
    // Appended: b = Modifier.height(dp), c = Modifier.fillMaxSize().
    @JvmStatic fun b(modifier: Modifier, height: Int) = modifier.height(height.dp)
    @JvmField val c = Modifier.fillMaxSize()
    // Appended: h = Modifier.size(dp), k = Modifier.width(dp).
    @JvmStatic fun h(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun k(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
