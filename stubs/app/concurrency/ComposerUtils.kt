// Stands in for R8 outlines of Compose code (invented name app.concurrency.ComposerUtils; the same outlines as n6.c_2):
// updateCompositeHash = set a new node's compositeKeyHash, spacedString = a Spacer of the given height, then stringResource(id).
package app.concurrency

import androidx.compose.ui.Modifier

object ComposerUtils {
    @JvmStatic fun updateCompositeHash(hash: Int, composer: Y.p_2, value: Int, setter: Any) = n6.c_2.m(hash, composer, value, setter)
    @JvmStatic fun spacedString(modifier: Modifier, height: Float, composer: Y.p_2, id: Int, composer2: Y.p_2) = n6.c_2.j(modifier, height, composer, id, composer2)
}
