package app.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.state.ExecuteStatus
import bravifen.caller.ids.R
import di.hiltViewModel

/** SignInWithGoogleView: one button that signs in with the device's Google account. */
@Composable
fun SignInWithGoogleScreen(navController: NavHostController, viewModel: ErrorReporter? = null) {
    // A view model that is passed in is used as is. Otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel<ErrorReporter>()
    val context = LocalContext.current
    // Reading state.value makes this screen recompose whenever the view model replaces the state.
    val state = vm.state.value
    // busy disables the button and turns its label into a spinner. The view model also refuses a
    // second run.
    val busy = state.submissionState == ExecuteStatus.Executing
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bg_body))) {
        // Back pops one entry off the stack.
        TopBar(stringResource(R.string.btn_sign_in_by_gmail), true) { navController.popBackStack() }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 25.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.login_to_publish), Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium)
            // The policy name is appended as plain text, with a space before it and a period after
            // it. It is not a link.
            Text(stringResource(R.string.login_with_google_info) + " " + stringResource(R.string.privacy_policy) + ".",
                Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            // Shows only for a non-null, non-empty message. A failure with a null message shows
            // nothing.
            if (!state.errorMessage.isNullOrEmpty()) Text(state.errorMessage, color = MaterialTheme.colorScheme.error)
            OutlinedButton(
                onClick = { vm.signInWithGoogle(context, navController) },
                modifier = Modifier.fillMaxWidth().height(53.dp).testTag("signInWithGoogle"),
                enabled = !busy,
                border = BorderStroke(2.dp, colorResource(R.color.primary)),
            ) {
                if (busy) CircularProgressIndicator() else Text(stringResource(R.string.btn_sign_in_by_gmail))
            }
        }
    }
}
