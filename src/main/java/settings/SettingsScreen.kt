/*
 * Lays out the settings screen as a full-size box holding a lazy column with rows spaced 12 dp
 * apart: three fixed rows built from indices 0 to 2.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

@Composable
fun showContent(navController: NavHostController) {
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { with(SettingsItemContent(navController, 0)) { Item() } }
            item { with(SettingsItemContent(navController, 1)) { Item() } }
            item { with(SettingsItemContent(navController, 2)) { Item() } }
            // Runs after the three fixed items, so any rows it adds appear below them in the same
            // column.
            otherSettingsRows(navController)
        }
    }
}
