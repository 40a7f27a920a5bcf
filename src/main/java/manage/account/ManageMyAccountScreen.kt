package manage.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import bravifen.caller.ids.R
import di.hiltViewModel
import splash.SharedViewModel

/** ManageMyAccountView: the account the app is registered with, "log out" and "delete my account". */
@Composable
fun ManageMyAccountContent(viewModel: ManageMyAccountViewModel, navController: NavHostController) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bg_body))) {
        TopBar(stringResource(R.string.manage_my_account), true) { navController.popBackStack() }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 25.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(viewModel.accountType.value.registeredByAccountType, Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { viewModel.onEvent(BtnLogOut(navController)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.btn_log_out))
            }
            TextButton(onClick = { viewModel.onEvent(BtnDeleteMyAccount(navController)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.btn_delete_my_account), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

/** The route's screen; view models not given come from the app's graph. */
@Composable
fun ManageMyAccountScreen(sharedViewModel: SharedViewModel?, viewModel: ManageMyAccountViewModel?, navController: NavHostController) =
    ManageMyAccountContent(viewModel ?: hiltViewModel(), navController)
