// Stands in for Kotlin's string concatenation helper (R8 name n6.c_2.g).
package n6

object c_2 {
    @JvmStatic fun g(first: String?, second: Any?): String = first + second
    // Appended: m = a new node's composite-key-hash update.
    @JvmStatic fun m(hash: Int, composer: Y.p_2, value: Int, block: Function2<*, *, *>) = keyhash.KeyHashUpdater.update(hash, runtime.Composer(composer.c), value, block)
}
