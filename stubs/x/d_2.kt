// Stands in for androidx.compose.animation.core.tween with defaults (R8 name x.d_2.q).
package x

import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic
    fun q(durationMillis: Int, mask: Int, marker: Any?) = tween<Float>(durationMillis)
}
