// Stands in for material3's TonalPalette (R8 name V.J1_2): each tone taken from the real dynamic scheme role its call sites give it.
package V

import androidx.compose.material3.ColorScheme

class J1_2(lt: ColorScheme, dk: ColorScheme) {
    @JvmField val a = lt.surfaceContainerLowest.bits; @JvmField val b = lt.background.bits; @JvmField val c = lt.surfaceContainerLow.bits
    @JvmField val d = lt.inverseOnSurface.bits; @JvmField val e = lt.surfaceContainer.bits; @JvmField val f = lt.surfaceContainerHigh.bits
    @JvmField val g = lt.surfaceContainerHighest.bits; @JvmField val h = lt.surfaceDim.bits; @JvmField val i = lt.outlineVariant.bits
    @JvmField val j = dk.outline.bits; @JvmField val k = lt.outline.bits; @JvmField val l = lt.onSurfaceVariant.bits
    @JvmField val m = dk.surfaceBright.bits; @JvmField val n = dk.surfaceContainerHighest.bits; @JvmField val o = lt.inverseSurface.bits
    @JvmField val p = dk.surfaceContainerHigh.bits; @JvmField val q = dk.surfaceContainer.bits; @JvmField val r = lt.onBackground.bits
    @JvmField val s = dk.background.bits; @JvmField val t = dk.surfaceContainerLowest.bits; @JvmField val u = lt.scrim.bits
    @JvmField val v = lt.onPrimary.bits; @JvmField val w = lt.primaryContainer.bits; @JvmField val x = lt.inversePrimary.bits
    @JvmField val y = lt.primary.bits; @JvmField val z = dk.primaryContainer.bits; @JvmField val A = dk.onPrimary.bits
    @JvmField val B = lt.onPrimaryContainer.bits; @JvmField val C = lt.onSecondary.bits; @JvmField val D = lt.secondaryContainer.bits
    @JvmField val E = dk.secondary.bits; @JvmField val F = lt.secondary.bits; @JvmField val G = dk.secondaryContainer.bits
    @JvmField val H = dk.onSecondary.bits; @JvmField val I = lt.onSecondaryContainer.bits; @JvmField val J = lt.onTertiary.bits
    @JvmField val K = lt.tertiaryContainer.bits; @JvmField val L = dk.tertiary.bits; @JvmField val M = lt.tertiary.bits
    @JvmField val N = dk.tertiaryContainer.bits; @JvmField val O = dk.onTertiary.bits; @JvmField val P = lt.onTertiaryContainer.bits

    private val androidx.compose.ui.graphics.Color.bits get() = value.toLong()
}
