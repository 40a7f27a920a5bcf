package settings

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import bravifen.caller.ids.R
import components.SettingsMenuItem

/** The settings list (page 3 of the home pager) and its shared footer. */
object SettingsScreen {
    /** Shared footer of the list: the installed version; it needs no navigation. */
    val content: @Composable LazyItemScope.() -> Unit = {
        val context = LocalContext.current
        val version = remember(context) {
            val info = if (Build.VERSION.SDK_INT >= 33) context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            else context.packageManager.getPackageInfo(context.packageName, 0)
            info.versionName ?: ""
        }
        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.the_version) + " " + version, style = MaterialTheme.typography.bodySmall)
        }
    }

    @Composable
    fun show(navController: NavHostController) = showContent(navController)
}

/** The rows after tech support, notifications and my account: each opens its route above the list (Back returns to it). */
internal fun LazyListScope.otherSettingsRows(navController: NavHostController) {
    val rows = listOf(
        R.string.settings_call_popup to "CallNotificationSettingsView",
        R.string.settings_watch_my_number to "WelveLinView",
        R.string.settings_language to "LanguageView",
        R.string.settings_country to "CountriesView",
        R.string.settings_privacy_policy to "PrivacyPolicyView",
        R.string.settings_about to "AboutAppView",
    )
    rows.forEach { (label, route) ->
        item {
            SettingsMenuItem(stringResource(label), R.drawable.settings_row, remember(navController) { { navController.navigate(route) } })
        }
    }
    item(content = SettingsScreen.content)
}
