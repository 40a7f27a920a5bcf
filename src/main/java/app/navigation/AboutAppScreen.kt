package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import bravifen.caller.ids.R

/** AboutAppView: the app's name, version and what it does, with a link to the privacy policy; showLightMode keeps it on white. */
@Composable
fun AboutAppScreen(navController: NavHostController, showLightMode: Boolean) {
    val context = LocalContext.current
    // A lookup failure or a null versionName leaves version empty. The line then shows the label
    // alone.
    val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    // With showLightMode the background is white instead of the theme's background.
    Scaffold(
        topBar = { TopBar(stringResource(R.string.about_app), true) { navController.popBackStack() } },
        containerColor = if (showLightMode) androidx.compose.ui.graphics.Color.White else MaterialTheme.colorScheme.background,
    ) { paddings ->
        Column(
            Modifier.padding(paddings).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.the_version) + " " + version)
            Text(stringResource(R.string.about_app_text), textAlign = TextAlign.Center)
            // "PrivacyPolicyView" must match a route that the nav graph registers.
            TextButton(onClick = { navController.navigate("PrivacyPolicyView") }) { Text(stringResource(R.string.privacy_policy)) }
        }
    }
}
