// Stands in for kotlin.text.StringsKt (R8 name r9.n_2); R is contains.
package r9

object n_2 {
    @JvmStatic fun R(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)

    // M is startsWith.
    @JvmStatic fun M(text: CharSequence?, prefix: String, ignoreCase: Boolean) = text.toString().startsWith(prefix, ignoreCase)
}
