/*
 * Pairs a width and a height Dimension, compared by value in equals and hashCode. ORIGINAL uses
 * Dimension.Original on both sides.
 */
package app.sizing

class Size(
    val width: Dimension,
    val height: Dimension
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Size

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The factor 31 mixes the two hashes, so swapping width and height usually gives a
        // different hash.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }


    companion object {

        val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }
}
