package app.uilocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** The local the start content provides: the chosen language's layout direction. */
val LocalProvidedValue: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
