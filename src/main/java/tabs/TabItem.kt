package tabs

import androidx.compose.ui.graphics.vector.ImageVector as f_2

/**
 * Holds one tab's label and the two icons shown for its unselected and selected states.
 */
data class TabItem (
    val title: String,
    val unselectedIcon : f_2,
    val selectedIcon : f_2
)
