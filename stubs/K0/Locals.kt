// Stands in for androidx.compose.ui.platform's CompositionLocals holder (R8 name K0.u0_2): n = LocalLayoutDirection.
package K0

import androidx.compose.ui.platform.LocalLayoutDirection

object u0_2 { @JvmField val n = LocalLayoutDirection }
