package language

import androidx.compose.ui.unit.LayoutDirection

/** A chosen language: its code, its name and the layout direction it reads in. */
data class LanguageInfo(val code: String?, val name: String?, val direction: LayoutDirection)
