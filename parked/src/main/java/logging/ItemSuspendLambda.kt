/*
 * Hands the suspend body a new b_2 made from the item's a(), then returns that new b_2.
 */
package logging

import T1.b_2
import X8.z_2

class ItemSuspendLambda(val body: suspend (b_2) -> Unit) {
    suspend fun invoke(item: b_2): b_2 {
        val newItem = b_2(z_2.X(item.a()), false)
        body(newItem)
        return newItem
    }
}
