// Stands in for androidx.compose.material3.Typography (R8 name V.M1_2): holds the real Typography.
package V

import U0.L_2
import androidx.compose.material3.Typography

class M1_2(@JvmField val t: Typography) {
    // The mask 3135 leaves styles 6-9 and 12-14 of the 15: titleLarge/Medium/Small, bodyLarge, labelLarge/Medium/Small.
    constructor(titleLarge: L_2, titleMedium: L_2, titleSmall: L_2, bodyLarge: L_2, labelLarge: L_2, labelMedium: L_2, labelSmall: L_2, mask: Int) :
        this(Typography(titleLarge = titleLarge.s, titleMedium = titleMedium.s, titleSmall = titleSmall.s, bodyLarge = bodyLarge.s,
            labelLarge = labelLarge.s, labelMedium = labelMedium.s, labelSmall = labelSmall.s))

    // The styles the texts read, R8 field names in Typography's order (a displayLarge .. o labelSmall).
    @JvmField val h = t.titleMedium
    @JvmField val m = t.labelLarge
    @JvmField val n = t.labelMedium
    @JvmField val o = t.labelSmall
}
