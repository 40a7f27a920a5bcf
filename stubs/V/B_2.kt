// Stands in for androidx.compose.material3.ColorSchemeKt (R8 name V.B_2): c = darkColorScheme, f = lightColorScheme.
package V

import androidx.compose.material3.ColorScheme

object B_2 {
    // R8 dropped error, onError, errorContainer, onErrorContainer (params 22-25, always default):
    // 32 colours + the two default masks of the real 36-parameter function.
    private fun scheme(name: String, v: LongArray, mask0: Int, mask1: Int): z_2 {
        // first throws NoSuchElementException if the library has no matching method.
        val m = Class.forName("androidx.compose.material3.ColorSchemeKt").methods
            .first { it.name.startsWith("$name-") && it.name.endsWith("\$default") && it.parameterCount == 39 }
        val args = (0 until 36).map { if (it in 22..25) 0L else v[if (it < 22) it else it - 4] } + listOf(mask0, mask1, null)
        return z_2(m.invoke(null, *args.toTypedArray()) as ColorScheme)
    }

    @JvmStatic fun c(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long,
                     a10: Long, a11: Long, a12: Long, a13: Long, a14: Long, a15: Long, a16: Long, a17: Long, a18: Long, a19: Long,
                     a20: Long, a21: Long, a22: Long, a23: Long, a24: Long, a25: Long, a26: Long, a27: Long, a28: Long, a29: Long,
                     a30: Long, a31: Long, mask0: Int, mask1: Int) = scheme("darkColorScheme", longArrayOf(a0, a1, a2, a3, a4, a5, a6, a7,
        a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31), mask0, mask1)

    @JvmStatic fun f(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long,
                     a10: Long, a11: Long, a12: Long, a13: Long, a14: Long, a15: Long, a16: Long, a17: Long, a18: Long, a19: Long,
                     a20: Long, a21: Long, a22: Long, a23: Long, a24: Long, a25: Long, a26: Long, a27: Long, a28: Long, a29: Long,
                     a30: Long, a31: Long, mask0: Int, mask1: Int) = scheme("lightColorScheme", longArrayOf(a0, a1, a2, a3, a4, a5, a6, a7,
        a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31), mask0, mask1)
}
