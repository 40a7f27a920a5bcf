// Stands in for androidx.compose.ui.text.font.FontFamily's constants (R8 name Y0.i): a = FontFamily.Default.
package Y0

import androidx.compose.ui.text.font.FontFamily

object i {
    @JvmField val a: FontFamily = FontFamily.Default
}
