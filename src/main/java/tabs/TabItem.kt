/*
 * Holds a tab's title and the icons shown when it is unselected or selected.
 */
package tabs

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem (
    val title: String,
    val unselectedIcon : ImageVector,
    val selectedIcon : ImageVector
)
