// Stands in for Kotlin's string concatenation helper (R8 name n6.c_2.g).
package n6

object c_2 {
    @JvmStatic fun g(first: String?, second: Any?): String = first + second

    // Appended: Compose's outlined "set compositeKeyHash" (m): remember the hash and apply the node's setter.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(hash: Int, composer: Y.p_2, value: Int, setter: Any) {
        composer.c.updateRememberedValue(hash)
        composer.c.apply(value, setter as Any.(Int) -> Unit)
    }
}
