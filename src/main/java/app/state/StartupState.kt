package app.state

import androidx.compose.ui.unit.LayoutDirection

/** What the start screen needs from the saved session: the language code and its layout direction. */
class StartupState(val languageCode: String?, val providedValue: LayoutDirection)
