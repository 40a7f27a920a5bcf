package app.navigation

import app.search.ActionRouter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.update.BtnUpdateLaterClicked
import app.update.BtnUpdateNowClicked
import app.update.UpdateViewModel
import bravifen.caller.ids.R
import di.hiltViewModel

/** UpdateView: the app is older than the server's minimum; "update now" opens the store, "later" returns to SplashView. */
@Composable
fun UpdateScreen(navController: NavHostController, viewModel: UpdateViewModel? = null, modifier: Modifier? = null) {
    // A passed view model is used as is; otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel()
    // Unlike MainScreen, a passed modifier keeps fillMaxSize and padding, which are added after
    // it.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.update_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.new_version_available), textAlign = TextAlign.Center)
        // Opening the store is left to the view model's event handling.
        Button(onClick = { vm.onEvent(BtnUpdateNowClicked) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.btn_update_now))
        }
        // ActionRouter kind 3 does the return to SplashView that the doc comment names.
        OutlinedButton(onClick = { ActionRouter(3, vm, navController)() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.btn_update_later))
        }
    }
}
