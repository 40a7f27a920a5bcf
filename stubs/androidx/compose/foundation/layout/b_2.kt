// Stands in for androidx.compose.foundation.layout.OffsetKt (R8 name layout.b_2): g = Modifier.offset(x, y) with its default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun g(modifier: Modifier, x: Float, y: Float, mask: Int) =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
    // Appended: Modifier.padding(horizontal, vertical) with its default mask (2 = vertical default), and Modifier.padding(all).
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun j(modifier: Modifier, all: Int, mask: Int) = modifier.padding(all.dp)
    // Appended: the same padding with a Float horizontal value.
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}
