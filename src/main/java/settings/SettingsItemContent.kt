/*
 * Draws one settings menu row whose label, icon and navigation action are picked by the index
 * given to the constructor. Item is an extension on LazyItemScope, so it can only be called from
 * inside a lazy list item.
 */
package settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import components.SettingsMenuItem
import bravifen.caller.ids.R
import app.search.NavigationAction
import m2.y_2

// Content of one settings list item, chosen by index
class SettingsItemContent(val navController: NavHostController, val index: Int) {
    @Composable
    fun LazyItemScope.Item() {
        // Indices 0 and 1 pick fixed rows; any other value, such as 2 or a negative number, falls
        // through to the account row.
        when (index) {
            // remember keyed on navController keeps one NavigationAction across recompositions and
            // rebuilds it only when a different controller arrives.
            0 -> SettingsMenuItem(
                label = stringResource(R.string.tech_support),
                drawableId = R.drawable.tech_support,
                navigationAction = remember(navController) { NavigationAction(y_2(navController), 16) }
            )
            1 -> SettingsMenuItem(
                label = stringResource(R.string.notifications_title),
                drawableId = R.drawable.bell,
                navigationAction = remember(navController) { NavigationAction(y_2(navController), 15) }
            )
            else -> SettingsMenuItem(
                label = stringResource(R.string.manage_my_account),
                drawableId = R.drawable.my_auth_info,
                navigationAction = remember(navController) { NavigationAction(y_2(navController), 17) }
            )
        }
    }
}
