package app.language

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.country.LanguageSelectAction
import app.signin.ComposableSwitch
import app.splash2.App
import runtime.UiComposer

/** LanguageView: the app's languages; a tap saves the choice and the app goes on to SplashView. */
@Composable
fun LanguageScreen() {
    val context = LocalContext.current
    val app = context.applicationContext as App
    val viewModel: LanguageViewModel = viewModel(factory = viewModelFactory {
        initializer {
            val c = app.component
            LanguageViewModel(app, c.sessionProvider.get(), c.networkProvider.get(), c.errorHandlerProvider.get())
        }
    })
    Column(Modifier.fillMaxSize()) {
        ComposableSwitch(28).invoke(UiComposer(currentComposer), 0)
        LazyColumn(Modifier.fillMaxSize()) {
            items(viewModel.languages) { option ->
                Text(
                    option.name,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = LanguageSelectAction(viewModel, option, context, context as Activity, 1))
                        .padding(20.dp)
                )
                HorizontalDivider()
            }
        }
    }
}
