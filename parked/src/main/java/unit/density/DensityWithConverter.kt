/*
 * Implements Compose Density so that conversions between sp and dp go through a FontScaleConverter
 * instead of the plain fontScale factor. Density and fontScale are still held for the other
 * conversions. Equality and hashing cover all three values, so two instances match only when their
 * converters are equal.
 */
package unit.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    /**
     * The converter maps the dp value directly; fontScale is not multiplied in here.
     */
    override fun Dp.toSp(): TextUnit = TextUnit(converter.convertDpToSp(value), TextUnitType.Sp)

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }

    override fun equals(other: Any?) =
        when {
            (this === other) -> true
            other !is DensityWithConverter -> false
            // compareTo treats NaN as equal to NaN and 0f as different from -0f. This matches how
            // Float.hashCode behaves in hashCode.
            density.compareTo(other.density) != 0 -> false
            fontScale.compareTo(other.fontScale) != 0 -> false
            converter != other.converter -> false
            else -> true
        }

    override fun hashCode() = (density.hashCode() * 31 + fontScale.hashCode()) * 31 + converter.hashCode()

    override fun toString() =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
