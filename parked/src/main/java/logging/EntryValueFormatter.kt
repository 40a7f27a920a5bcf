/*
 * Formats a map entry as an indented "name = value" line; the key must be an EntryKey, and byte
 * arrays print their elements instead of an identity string.
 */
package logging

object EntryValueFormatter : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence {
        val value = entry.value
        val valueString = when (value) {
            is ByteArray -> {
                // Format byte array as [1, 2, 3]
                value.joinToString(separator = ", ", prefix = "[", postfix = "]")
            }
            else -> entry.value.toString()
        }
        return "  ${(entry.key as EntryKey).name} = $valueString"
    }
}
