// Stands in for Kotlin's string concatenation helper (R8 name n6.c_2.g).
package n6

object c_2 {
    @JvmStatic fun g(first: String?, second: Any?): String = first + second
}
