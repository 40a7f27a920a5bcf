// Stand in for androidx.compose.ui under R8 names: p_2 (Modifier, d = then), m_2 (Modifier.Companion's type, a its
// instance: the empty Modifier), f_2 (Alignment.Horizontal), c_2 (Alignment's t Top, u CenterVertically, v Start,
// w CenterHorizontally), a_2.c (Composer.materialize(modifier)).
package k0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias p_2 = Modifier
typealias f_2 = Alignment.Horizontal

fun Modifier.d(other: Modifier): Modifier = then(other)

class m_2 private constructor() : Modifier by Modifier {
    companion object {
        /**
         * Unlike Modifier.Companion, fails identity checks against Modifier.
         */
        @JvmField val a = m_2()
    }
}

object c_2 {
    @JvmField val t = Alignment.Top
    @JvmField val u = Alignment.CenterVertically
    @JvmField val v = Alignment.Start
    @JvmField val w = Alignment.CenterHorizontally
}

object a_2 { @JvmStatic fun c(composer: Y.p_2, modifier: Modifier): Modifier = composer.c.materialize(modifier) }
