// Stands in for androidx.compose.material3.Typography (R8 name V.M1_2): holds the real Typography.
package V

import U0.L_2
import androidx.compose.material3.Typography

// The mask 3135 leaves styles 6-9 and 12-14 of the 15: titleLarge/Medium/Small, bodyLarge, labelLarge/Medium/Small.
class M1_2(titleLarge: L_2, titleMedium: L_2, titleSmall: L_2, bodyLarge: L_2, labelLarge: L_2, labelMedium: L_2, labelSmall: L_2, mask: Int) {
    @JvmField val t = Typography(titleLarge = titleLarge.s, titleMedium = titleMedium.s, titleSmall = titleSmall.s, bodyLarge = bodyLarge.s,
        labelLarge = labelLarge.s, labelMedium = labelMedium.s, labelSmall = labelSmall.s)

    // Appended: n = labelMedium (R8's field order), and an M1_2 holding a real Typography (V.N1_2 wraps the theme's).
    @JvmField val n = labelMedium
    constructor(t: Typography) : this(L_2(t.titleLarge), L_2(t.titleMedium), L_2(t.titleSmall), L_2(t.bodyLarge), L_2(t.labelLarge),
        L_2(t.labelMedium), L_2(t.labelSmall), 3135)
}
