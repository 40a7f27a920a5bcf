// Stands in for androidx.compose.ui.layout.ContentScale.Companion (R8 name H0.i): b = Fit.
package H0

import androidx.compose.ui.layout.ContentScale

object i { @JvmField val b: ContentScale = ContentScale.Fit }
