package app.welvelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.ui.handlers.CallbackDispatcher
import bravifen.caller.ids.R
import di.hiltViewModel

/** WelveLinView ("watch my number"): the user's own code and number, and the switch of the periodic check. */
@Composable
fun WelveLinContent(viewModel: WelveLinViewModel, navController: NavHostController) {
    val state = viewModel.state.value
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bg_body))) {
        TopBar(stringResource(R.string.watch), true) { navController.popBackStack() }
        Column(Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(state.countryCode.orEmpty(), { viewModel.dispatch(TxtCountryCodeValueChanged(it)) },
                    Modifier.width(90.dp).testTag("countryCode"), enabled = !state.welveLinStatus, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
                OutlinedTextField(state.phoneNumber.orEmpty(), { viewModel.dispatch(TxtPhoneValueChanged(it)) },
                    Modifier.weight(1f).testTag("phoneNumber"), enabled = !state.welveLinStatus, singleLine = true,
                    placeholder = { Text(stringResource(R.string.placeholder_enter_the_phone)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
            }
            if (!state.errorMessage.isNullOrEmpty()) Text(state.errorMessage, color = MaterialTheme.colorScheme.error)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(if (state.welveLinStatus) R.string.active_watch_my_number_activated else R.string.active_watch_my_number),
                    Modifier.weight(1f))
                Switch(state.welveLinStatus, CallbackDispatcher(12, viewModel, navController) as (Boolean) -> Unit, Modifier.testTag("watchSwitch"))
            }
        }
    }
}

/** The route's screen, its view model from the app's graph. */
@Composable
fun WelveLinScreen(navController: NavHostController, viewModel: WelveLinViewModel = hiltViewModel()) =
    WelveLinContent(viewModel, navController)
