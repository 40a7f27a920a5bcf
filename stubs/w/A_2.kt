// Stands in for androidx.compose.animation's fadeIn/fadeOut defaults (R8 name w.A_2; mask 2 = default alpha).
package w

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec

object A_2 {
    @JvmStatic
    fun a(spec: FiniteAnimationSpec<Float>, mask: Int) = fadeIn(spec)

    @JvmStatic
    fun b(spec: FiniteAnimationSpec<Float>, mask: Int) = fadeOut(spec)
}
