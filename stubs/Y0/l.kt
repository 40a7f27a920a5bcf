// Stands in for androidx.compose.ui.text.font.FontListFontFamily (R8 name Y0.l): holds the real family.
package Y0

import androidx.compose.ui.text.font.FontFamily

class l(fonts: List<z_2>) {
    @JvmField val f = FontFamily(fonts.map { it.f })
}
