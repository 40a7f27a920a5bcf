// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name L.e_2): a = RoundedCornerShape(dp),
// b = RoundedCornerShape(four corners, dp).
package L

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(size: Float) = RoundedCornerShape(size.dp)
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
