/*
 * Converts between sp and dp through two parallel arrays of sp and dp points, passing them to
 * f_2.b in one order for each direction. Equality, hashing and toString all work on the array
 * contents, not on array identity.
 */
package app.fontscale

import androidx.biometric.f_2
import java.util.Arrays

class FontScaleConverter(@JvmField val fromSpValues: FloatArray, @JvmField val toDpValues: FloatArray) : SpDpConverter {

    init {
        // Each index pairs an sp value with a dp value, so the arrays must be equal in length and
        // non-empty; otherwise construction throws IllegalArgumentException.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) { "Array lengths must match and be nonzero" }
    }

    override fun convertDpToSp(dp: Float): Float = f_2.b(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float = f_2.b(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return (
            fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
            )
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + Arrays.toString(fromSpValues) +
            ", toDpValues=" + Arrays.toString(toDpValues) +
            '}'.toString()
    }
}
