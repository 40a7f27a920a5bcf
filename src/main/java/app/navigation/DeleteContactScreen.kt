package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.state.ExecuteStatus
import bravifen.caller.ids.R
import contact.delete.vm.BtnDeleteNameClicked
import contact.delete.vm.BtnGoBack
import contact.delete.vm.DeleteContactViewModel
import di.hiltViewModel

/**
 * DeleteContactView (the content PermissionDialogLambda kind 0 draws): asks to confirm deleting
 * contactName saved for the number; the view model needs a signed-in member and shows its error here.
 */
@Composable
internal fun DeleteContactScreen(
    viewModel: DeleteContactViewModel?,
    navController: NavHostController,
    contactName: String,
    phoneNumber: String,
    countryCode: String,
    contactId: String,
    contactAppId: String,
) {
    val vm = viewModel ?: hiltViewModel()
    val state = vm.state.value
    val deleting = state.submissionState == ExecuteStatus.Executing
    Scaffold(topBar = { TopBar(stringResource(R.string.delete_name_title), true) { vm.onEvent(BtnGoBack(navController)) } }) { paddings ->
        Column(
            Modifier.padding(paddings).fillMaxSize().padding(horizontal = 18.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.you_can_delete_limit_names), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            Text(stringResource(R.string.are_you_sure_you_want_to_delete_the_name), style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            Text("( $contactName )", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
            if (!state.errorMessage.isNullOrEmpty()) Text(state.errorMessage, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            Button(
                onClick = { vm.onEvent(BtnDeleteNameClicked(navController, contactId, contactAppId, phoneNumber, countryCode, contactName)) },
                enabled = !deleting,
                modifier = Modifier.fillMaxWidth().height(52.dp),
            ) {
                if (deleting) CircularProgressIndicator(strokeWidth = 2.dp) else Text(stringResource(R.string.yes_delete_the_name))
            }
            TextButton(onClick = { vm.onEvent(BtnGoBack(navController)) }, enabled = !deleting) { Text(stringResource(R.string.no_go_back)) }
        }
    }
}
