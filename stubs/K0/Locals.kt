// Stand in for androidx.compose.ui.platform under R8 names: d1 (SoftwareKeyboardController), u0_2.n (LocalLayoutDirection).
package K0

import Y.V0_2
import androidx.compose.ui.platform.LocalLayoutDirection

typealias d1 = androidx.compose.ui.platform.SoftwareKeyboardController

object u0_2 { @JvmField val n = V0_2(LocalLayoutDirection) }
