// Stands in for androidx.compose.foundation.layout.OffsetKt (R8 name layout.b_2): g = Modifier.offset(x, y) with its default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun g(modifier: Modifier, x: Float, y: Float, mask: Int) =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
    // Modifier.padding(horizontal, vertical) with its default mask (2 = vertical default), and Modifier.padding(all).
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun j(modifier: Modifier, all: Int, mask: Int) = modifier.padding(all.dp)
    // j and k with Float paddings (horizontal, vertical); l = Modifier.padding(start, top, end, bottom) with its default
    // mask; h = Modifier.padding(values); and the same under PaddingKt's names (padding: all, PaddingValues, horizontal/vertical,
    // each side), with heightMin = Modifier.height(IntrinsicSize.Min).
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp, if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)
    @JvmStatic fun h(modifier: Modifier, values: PaddingValues) = modifier.padding(values)
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues) = h(modifier, values)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = j(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = k(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = l(modifier, start, top, end, bottom, mask)
    @JvmStatic fun heightMin(modifier: Modifier) = modifier.height(IntrinsicSize.Min)
}
