// Stands in for Compose UI's Modifier types and helpers (R8 names k0.p_2 Modifier, k0.m_2 Modifier.Companion with a its
// instance, k0.a_2.c Composer.materialize) and Alignment constants (R8 name k0.c_2: t CenterVertically, v Start).
package k0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias p_2 = Modifier

class m_2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = m_2()
    }
}

object a_2 {
    @JvmStatic fun c(composer: Y.p_2, modifier: Modifier) = composer.c.materialize(modifier)
}

object c_2 {
    @JvmField val t = Alignment.CenterVertically
    @JvmField val v = Alignment.Start
}
