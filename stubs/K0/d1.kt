// Stands in for androidx.compose.ui.platform.SoftwareKeyboardController (R8 names K0.d1, K0.w0_2); a = hide.
package K0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias d1 = SoftwareKeyboardController
typealias w0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
