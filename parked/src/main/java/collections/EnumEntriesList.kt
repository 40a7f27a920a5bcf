package collections

import java.io.Serializable

/**
 * A [List] implementation which requires an [Enum] value as an element.
 * Implements [EnumEntries] by delegating all the operations to the given array of entries.
 */
class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int
        get() = entries.size

    /**
     * An element's ordinal indexes straight into entries, so membership costs one array read with
     * no scan.
     */
    override operator fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        // The bounds check guards against an enum constant whose ordinal lies beyond this array;
        // the identity check rejects a constant sitting at that slot from another set.
        return ordinal >= 0 && ordinal < entries.size && entries[ordinal] == element
    }

    override operator fun get(index: Int): E {
        val size = entries.size
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // Each entry appears once, at its ordinal, so the first index and the last index are the
        // same.
        return if (ordinal >= 0 && ordinal < entries.size && entries[ordinal] == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal < entries.size && entries[ordinal] == element) ordinal else -1
    }
}
