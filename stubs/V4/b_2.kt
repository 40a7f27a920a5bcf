// Stands in for androidx.compose.ui.text.font.Font(resId, weight) (R8 name V4.b_2.a).
package V4

import Y0.z_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object b_2 {
    @JvmStatic fun a(resId: Int, weight: FontWeight) = z_2(Font(resId, weight))
}
