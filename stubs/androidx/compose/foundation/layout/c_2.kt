// Stands in for androidx.compose.foundation.layout.SizeKt (R8 name layout.c_2): a = Modifier.fillMaxWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val a = Modifier.fillMaxWidth()
}
