// Stands in for androidx.compose.ui.text.font.Font (R8 name Y0.z_2): holds the real font.
package Y0

import androidx.compose.ui.text.font.Font

class z_2(@JvmField val f: Font)
