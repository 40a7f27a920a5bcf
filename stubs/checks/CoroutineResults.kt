// Stands in for Compose's throwIllegalArgumentException helper (invented checks.CoroutineResults).
package checks

object CoroutineResults {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
