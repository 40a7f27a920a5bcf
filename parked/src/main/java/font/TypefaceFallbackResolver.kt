/*
 * Maps a font weight and style to an Android Typeface, and separately lets each kind pick which
 * value zza returns from the measurement library classes. Method a chooses a generic sans-serif
 * family by weight band and rejects it if it only yields a default typeface, retrying with plain
 * "sans-serif". Methods b and createTypeface build the default-family typeface directly. The
 * companion holds one shared instance per kind from 0 to 25, and kind affects only zza.
 */
package font

import P4.D_2
import Y0.t_2
import android.graphics.Typeface
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqu
import com.google.android.gms.internal.measurement.zzqx

class TypefaceFallbackResolver(val kind: Int) : P4.v_2, g2.b_2, Y0.y_2, d2.D_2 {
    override fun zza(): Any? {
        // Kinds 0 to 24 first evaluate D_2.a; kind 25 and any other value skip it and reach the
        // else branch, zzqx.zza().
        if (kind in 0..24) {
            D_2.a
        }
        return when (kind) {
            0 -> zzoy.zzz()
            1 -> zzoy.zzF()
            2 -> zzoy.zzat()
            3 -> zzoy.zzm()
            4 -> zzoy.zzG()
            5 -> zzqi.zzf()
            6 -> zzqi.zzb()
            // Branches 7, 8, 9, 14, 18 and 20 convert their results with toInt(), so those kinds
            // return an Int.
            7 -> zzoy.zzs().toInt()
            8 -> zzoy.zzd().toInt()
            9 -> zzoy.zzaj().toInt()
            10 -> zzoy.zzac()
            11 -> zzoy.zzj()
            12 -> zzoy.zzk()
            13 -> zzoy.zzZ()
            14 -> zzoy.zzw().toInt()
            15 -> zzoy.zzC()
            16 -> zzpq.zzb()
            17 -> zzqf.zza()
            18 -> zzpb.zza().toInt()
            19 -> zzqu.zzb()
            20 -> zzoy.zzam().toInt()
            21 -> zzql.zzh()
            22 -> zzph.zzb()
            23 -> zzql.zze()
            24 -> zzoy.zza()
            else -> zzqx.zza()
        }
    }

    override fun a(provider: Y0.v_2, weight: t_2, style: Int): Typeface {
        // Integer division buckets the weight by hundreds: 350 gives 3 and "sans-serif-light", 650
        // gives 6 and "sans-serif", 199 gives 1 and "sans-serif-thin"; values of 1100 or more, and
        // those at or below -100, fall to the else branch.
        val genericFamily = when (weight.a / 100) {
            0, in 1..1 -> "sans-serif-thin"
            2, 3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            6, 7 -> "sans-serif"
            8, 9, 10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        // A family that only resolves to the default typeface is not taken
        val matchedTypeface = genericFamily
            .takeIf { it.isNotEmpty() }
            ?.let { family ->
                createTypeface(family, weight, style).takeIf {
                    // The candidate is dropped, leaving matchedTypeface null, when it equals
                    // either the DEFAULT-derived typeface or what createTypeface gives for no
                    // family with the same weight and style.
                    it != Typeface.create(Typeface.DEFAULT, P6.l.M(style, weight)) &&
                        it != createTypeface(null, weight, style)
                }
            }

        // A dropped match is replaced by plain "sans-serif" with the same weight and style, which
        // is returned even if it too equals a default typeface.
        return matchedTypeface ?: createTypeface("sans-serif", weight, style)
    }

    override fun b(style: Int, weight: t_2): Typeface {
        // Same as passing no family to createTypeface, so the result is DEFAULT or the default
        // typeface for the derived style.
        return createTypeface(null, weight, style)
    }

    override fun l(o: Any?) {
        // Null is accepted as a no-op; any other argument throws ClassCastException.
        if (o != null) {
            throw ClassCastException()
        }
    }

    companion object {
        @JvmStatic
        fun createTypeface(familyName: String?, weight: t_2, style: Int): Typeface {
            // Fast path: style 0 with weight t_2.s and no family returns the shared
            // Typeface.DEFAULT without deriving a style.
            if (style == 0 && weight == t_2.s && (familyName.isNullOrEmpty())) {
                return Typeface.DEFAULT
            }

            // P6.l.M folds style and weight into one Typeface style value; a null or empty family
            // uses defaultFromStyle, otherwise Typeface.create looks the family up by name.
            val typefaceStyle = P6.l.M(style, weight)
            return if (familyName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(familyName, typefaceStyle)
            }
        }

        /**
         * Twenty-six shared instances, one per kind from 0 to 25; VARIANT_25 is the only one that
         * reaches the else branch of zza.
         */
        @JvmField
        val VARIANT_0 = TypefaceFallbackResolver(0)

        @JvmField
        val VARIANT_1 = TypefaceFallbackResolver(1)

        @JvmField
        val VARIANT_2 = TypefaceFallbackResolver(2)

        @JvmField
        val VARIANT_3 = TypefaceFallbackResolver(3)

        @JvmField
        val VARIANT_4 = TypefaceFallbackResolver(4)

        @JvmField
        val VARIANT_5 = TypefaceFallbackResolver(5)

        @JvmField
        val VARIANT_6 = TypefaceFallbackResolver(6)

        @JvmField
        val VARIANT_7 = TypefaceFallbackResolver(7)

        @JvmField
        val VARIANT_8 = TypefaceFallbackResolver(8)

        @JvmField
        val VARIANT_9 = TypefaceFallbackResolver(9)

        @JvmField
        val VARIANT_10 = TypefaceFallbackResolver(10)

        @JvmField
        val VARIANT_11 = TypefaceFallbackResolver(11)

        @JvmField
        val VARIANT_12 = TypefaceFallbackResolver(12)

        @JvmField
        val VARIANT_13 = TypefaceFallbackResolver(13)

        @JvmField
        val VARIANT_14 = TypefaceFallbackResolver(14)

        @JvmField
        val VARIANT_15 = TypefaceFallbackResolver(15)

        @JvmField
        val VARIANT_16 = TypefaceFallbackResolver(16)

        @JvmField
        val VARIANT_17 = TypefaceFallbackResolver(17)

        @JvmField
        val VARIANT_18 = TypefaceFallbackResolver(18)

        @JvmField
        val VARIANT_19 = TypefaceFallbackResolver(19)

        @JvmField
        val VARIANT_20 = TypefaceFallbackResolver(20)

        @JvmField
        val VARIANT_21 = TypefaceFallbackResolver(21)

        @JvmField
        val VARIANT_22 = TypefaceFallbackResolver(22)

        @JvmField
        val VARIANT_23 = TypefaceFallbackResolver(23)

        @JvmField
        val VARIANT_24 = TypefaceFallbackResolver(24)

        @JvmField
        val VARIANT_25 = TypefaceFallbackResolver(25)

    }
}
