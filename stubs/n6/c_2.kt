// Stands in for Kotlin's string concatenation helper (R8 name n6.c_2.g).
package n6

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun g(first: String?, second: Any?): String = first + second

    // Compose's outlined "set compositeKeyHash" (m): remember the hash and apply the node's setter.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(hash: Int, composer: Y.p_2, value: Int, setter: Any) {
        composer.c.updateRememberedValue(hash)
        composer.c.apply(value, setter as Any.(Int) -> Unit)
    }
    // j = a Spacer of the given height, then stringResource(id).
    @JvmStatic fun j(modifier: Modifier, height: Float, composer: Y.p_2, id: Int, composer2: Y.p_2): String {
        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, height))
        return F5.u0_2.D(id, composer2)
    }
}
