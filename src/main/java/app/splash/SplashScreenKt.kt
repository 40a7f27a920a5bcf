/*
 * Draws the splash screen: a logo centred on the primary colour, and at the bottom the app version
 * above a progress indicator. On every composition it reads the version through the view model's
 * data manager and stores it in splashState. Once, in a launched effect, it applies the saved
 * locale and then starts the view model's init with the navigator, the AdMob view model and the
 * context. Both view models default to Hilt instances but may be null; a null one skips its steps.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import di.hiltViewModel
import androidx.navigation.NavHostController
import app.ads2.AdmobViewModel
import app.ads2.LocaleUpdateCoroutine
import app.splash2.SplashViewModel
import bravifen.caller.ids.R

// Content shown below the version text, always laid out left to right
val splashContent: @Composable () -> Unit = {
    CircularProgressIndicator()
}

@Composable
fun SplashScreen(navigator: NavHostController?, viewModel: SplashViewModel? = hiltViewModel(), adLoader: AdmobViewModel? = hiltViewModel()) {
    // Read here because LocalContext is a composition local, which the suspend block of
    // LaunchedEffect cannot read.
    val ctx = LocalContext.current // Get the context
    if(viewModel != null) {
        val dm = viewModel.dataManager

        // This block runs on each recomposition, not once. If it fails, the error is logged and
        // the screen still draws with whatever version the state already holds.
        try {
            val context = viewModel.context.applicationContext
            dm.loadAppVersionInfo(context)
            // copy keeps every other field of the current state and swaps only appVersion.
            val oldSettings = viewModel.splashState.value

            val newVersionName = dm.appVersionName

            // Update the state with the new settings
            val updatedSettings = oldSettings.copy(appVersion = newVersionName)

            // Update the state
            viewModel.splashState.value = updatedSettings
        }
        catch(ex: Exception){
            viewModel.errorHandler.logError(ex, "getApplicationVersion", "SplashViewModel")
        }
    }

    // Keyed on Unit, so the block runs once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        // The saved language's locale first, so the texts the splash routes on to are read in it.
        adLoader?.let { LocaleUpdateCoroutine(it, ctx)() }
        // Runs after the locale update has finished, because both calls are in the same coroutine.
        // It is skipped when viewModel is null, and adLoader may be passed on as null.
        viewModel?.init(navigator, adLoader, ctx)
    }

    // UI design
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.primary))
    ) {
        // Center Content (Logo)
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The bottom padding makes this column 25 dp taller, so centring it lifts the logo
            // about 12.5 dp above the true centre.
            Column(
                modifier = Modifier
                    .padding(bottom = 25.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // App Logo
                Image(
                    painter = painterResource(id = R.drawable.logo),
                    contentDescription = "Application Logo", // A description for the logo image
                    modifier = Modifier
                        .fillMaxWidth().padding(horizontal = 45.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    // Bottom Section (Text)
    Box {
        // A second Box drawn over the first. Its full-size column pins the text to the bottom
        // edge, 15 dp up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 15.dp), // Padding at the bottom of the screen
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The version label and value are joined with a single space, for example the label, a
            // space, then the stored appVersion.
            Text(text = stringResource(R.string.the_version) +" "+ viewModel?.splashState?.value?.appVersion, color = colorResource(id = R.color.text_on_primary), style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(10.dp))
            // Only splashContent is forced left to right, so right-to-left locales do not mirror
            // the indicator area.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = splashContent)
        }
    }
}
