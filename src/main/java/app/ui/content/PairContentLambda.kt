package app.ui.content

import Y.p_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.handlers.CallbackDispatcher
import app.welvelin.TxtCountryCodeValueChanged
import app.welvelin.TxtPhoneValueChanged
import app.welvelin.WelveLinViewModel
import bravifen.caller.ids.R
import androidx.navigation.NavHostController

/**
 * The watch-my-number blocks (WelveLinView, ScreenContentLambda's last kind): kind 14 the user's own
 * code and number, kind 15 the switch of the periodic check; both read the view model's state.
 */
class PairContentLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val viewModel = first as WelveLinViewModel?
        val content: @Composable () -> Unit = if (kind == 14) { { NumberFields(viewModel, second as SoftwareKeyboardController?) } }
            else { { WatchSwitch(viewModel, second as NavHostController) } }
        (content as (Composer, Int) -> Unit)((composer as p_2).c, 0)
        return Unit
    }
}

@Composable
private fun NumberFields(viewModel: WelveLinViewModel?, keyboard: SoftwareKeyboardController?) {
    val state = viewModel?.state?.value
    val phone = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(state?.countryCode.orEmpty(), { viewModel?.dispatch(TxtCountryCodeValueChanged(it)) },
            Modifier.width(90.dp).testTag("countryCode"), enabled = state?.welveLinStatus != true, singleLine = true,
            keyboardOptions = phone, keyboardActions = KeyboardActions { keyboard?.hide() })
        OutlinedTextField(state?.phoneNumber.orEmpty(), { viewModel?.dispatch(TxtPhoneValueChanged(it)) },
            Modifier.weight(1f).testTag("phoneNumber"), enabled = state?.welveLinStatus != true, singleLine = true,
            placeholder = { Text(stringResource(R.string.placeholder_enter_the_phone)) },
            keyboardOptions = phone, keyboardActions = KeyboardActions { keyboard?.hide() })
    }
}

@Composable
private fun WatchSwitch(viewModel: WelveLinViewModel?, navController: NavHostController) {
    Switch(viewModel?.state?.value?.welveLinStatus == true, CallbackDispatcher(12, viewModel, navController) as (Boolean) -> Unit,
        Modifier.testTag("watchSwitch"))
}
