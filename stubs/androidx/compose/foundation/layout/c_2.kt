// Stands in for androidx.compose.foundation.layout.SizeKt (R8 name layout.c_2): a = Modifier.fillMaxWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a = Modifier.fillMaxWidth()
    // b = Modifier.height(dp), c = Modifier.fillMaxSize().
    @JvmStatic fun b(modifier: Modifier, height: Int) = modifier.height(height.dp)
    @JvmField val c = Modifier.fillMaxSize()
    // SizeKt's fills by their names (b = FillWholeMaxHeight); b, k, h = height, width, size in dp from Float,
    // also by their names.
    @JvmField val FillWholeMaxWidth = a
    @JvmField val b = Modifier.fillMaxHeight()
    @JvmField val FillWholeMaxHeight = b
    @JvmField val FillWholeMaxSize = c
    @JvmStatic fun b(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun h(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun k(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = k(modifier, width)
    @JvmStatic fun height(modifier: Modifier, height: Float) = b(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float) = h(modifier, size)
}
