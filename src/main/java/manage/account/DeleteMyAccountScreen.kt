package manage.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.registration.NumberRegistrationViewModel as DeleteMyAccountViewModel
import app.state.ExecuteStatus
import bravifen.caller.ids.R
import di.hiltViewModel

/** DeleteMyAccountView: asks for confirmation, then deletes the account through the view model. */
@Composable
fun DeleteMyAccountContent(navController: NavHostController, viewModel: DeleteMyAccountViewModel) {
    val state = viewModel.state.value
    val busy = state.submissionState == ExecuteStatus.Executing
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bg_body))) {
        TopBar(stringResource(R.string.btn_delete_my_account), true) { navController.popBackStack() }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 25.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.are_you_sure_you_want_to_delete_your_account), Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.delete_account_hint), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            if (!state.errorMessage.isNullOrEmpty()) {
                Text(state.errorMessage, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            }
            Button(
                onClick = { viewModel.deleteMyAccountApi(navController) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !busy,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) {
                if (busy) CircularProgressIndicator() else Text(stringResource(R.string.yes_delete_my_account))
            }
            TextButton(onClick = { navController.popBackStack() }, enabled = !busy) {
                Text(stringResource(R.string.no_go_back))
            }
        }
    }
}

/** The route's screen; without a view model it comes from the app's graph. */
@Composable
fun DeleteMyAccountScreen(navController: NavHostController, viewModel: DeleteMyAccountViewModel?) =
    DeleteMyAccountContent(navController, viewModel ?: hiltViewModel())
