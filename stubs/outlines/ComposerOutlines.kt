// Stands in for Compose's outlined compositeKeyHash update (R8 name outlines.ComposerOutlines, also n6.c_2.m).
package outlines

import Y.p_2

object ComposerOutlines {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: p_2, value: Int, setter: Any) = n6.c_2.m(hash, composer, value, setter)
}
