// Stands in for kotlin.text.StringsKt (R8 name r9.g_2); U is contains.
package r9

object g_2 {
    @JvmStatic fun U(text: CharSequence, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}
