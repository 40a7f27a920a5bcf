// Stands in for androidx.compose.ui.focus.FocusRequester (R8 name p0.o_2): holds a real one; b() requests focus.
package p0

import androidx.compose.ui.focus.FocusRequester

class o_2 {
    val requester = FocusRequester()

    companion object {
        @JvmStatic fun b(r: o_2) = r.requester.requestFocus()
    }
}
