package techsupport.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.state.ExecuteStatus
import bravifen.caller.ids.R
import techsupport.BtnSubmitClicked
import techsupport.TechSupportViewModel
import ui.nav.NavCallback

/** The tech support screen's title bar (ui.nav.NavHost's top bar): back returns to the settings. */
@Composable
fun TechSupportTopBar(navController: NavHostController) {
    TopBar(stringResource(R.string.tech_support), true) { navController.popBackStack() }
}

/** The tech support form: the message (up to 1000 characters), its error, and the send button (busy while sending). */
@Composable
fun TechSupportContent(viewModel: TechSupportViewModel, context: Context, navController: NavHostController, paddings: PaddingValues) {
    val screen = viewModel.screenState.value
    val submit = viewModel.submitState.value
    val error = screen.errorMessage.ifEmpty { if (submit.submissionState == ExecuteStatus.ExecuteFail) submit.errorMessage ?: "" else "" }
    val sending = submit.submissionState == ExecuteStatus.Executing
    val onMessageChange = remember(viewModel) { NavCallback(viewModel, 0) }
    Column(Modifier.padding(paddings).fillMaxSize().padding(horizontal = 18.dp).verticalScroll(rememberScrollState())) {
        Spacer(Modifier.height(18.dp))
        Text(stringResource(R.string.send_your_questions_and_suggestions), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(10.dp))
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        OutlinedTextField(
            value = screen.messageText,
            onValueChange = { onMessageChange(it) },
            enabled = screen.screenIsEnabled,
            isError = submit.submissionState == ExecuteStatus.ExecuteFail,
            placeholder = { Text(context.getString(R.string.enter_the_message)) },
            modifier = Modifier.fillMaxWidth().height(200.dp).testTag("supportMessage"),
        )
        Spacer(Modifier.height(20.dp))
        Button(onClick = { viewModel.onEvent(BtnSubmitClicked(navController)) }, enabled = !sending,
            modifier = Modifier.fillMaxWidth().height(52.dp)) {
            if (sending) CircularProgressIndicator(strokeWidth = 2.dp) else Text(stringResource(R.string.send_message))
        }
    }
}
