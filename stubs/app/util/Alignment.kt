// Stands in for Compose's Alignment constants as the cards name them (invented app.util.Alignment).
package app.util

object Alignment {
    @JvmField val top = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start = androidx.compose.ui.Alignment.Start
    @JvmField val topStart = androidx.compose.ui.Alignment.TopStart
}
