package app.language

import Y.p_2
import android.app.Activity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.settings.ui.ScreenContentLambda
import app.signin.ComposableSwitch
import app.splash2.App
import runtime.UiComposer

/** LanguageView: its title bar over ScreenContentLambda kind 2, the app's languages; a tap saves the choice and the app goes on to SplashView. */
@Composable
fun LanguageScreen() {
    val context = LocalContext.current
    // The cast requires the application class to be App.
    val app = context.applicationContext as App
    // viewModel() keeps one instance per owner, so the initializer only runs when the view model
    // is first created.
    val viewModel: LanguageViewModel = viewModel(factory = viewModelFactory {
        initializer {
            val component = app.component
            LanguageViewModel(app, component.sessionProvider.get(), component.preferencesProvider.get(), component.errorHandlerProvider.get())
        }
    })
    Scaffold(topBar = { ComposableSwitch(28).invoke(UiComposer(currentComposer), 0) }) {
        // The context must be an Activity, because choosing a language recreates it.
        ScreenContentLambda(viewModel, context, context as Activity, 2)(it, p_2(currentComposer), 0)
    }
}
