// Stands in for androidx.compose.ui.text.font.FontWeight's constants (R8 name Y0.t_2); b-r follow the font files they pair with.
package Y0

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val b = FontWeight.ExtraLight
    @JvmField val c = FontWeight.Light
    @JvmField val d = FontWeight.Normal
    @JvmField val e = FontWeight.Medium
    @JvmField val f = FontWeight.SemiBold
    @JvmField val q = FontWeight.Bold
    @JvmField val r = FontWeight.ExtraBold
    @JvmField val s = FontWeight.Normal // body text
    @JvmField val u = FontWeight.Bold // titles and labels
}
