package app.search

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads2.BannerAdStore
import app.ads3.CloseHeader
import app.ads3.TitleActionBar
import bravifen.caller.ids.R
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import pageSearch.state.NavigationEvent
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.ShowContactActionDialog
import splash.SharedViewModel as SplashViewModel

/** The country code field (120dp) and the number field; the number field can paste from the clipboard. */
@Composable
fun SearchInputFields(vm: SearchByPhoneViewModel?, keyboardController: SoftwareKeyboardController?) {
    val form = vm?.formState?.value
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = form?.countryCode ?: "",
            onValueChange = { SearchResultCallback(vm, 1)(it) },
            modifier = Modifier.width(120.dp).focusRequester(form?.txtCountryCodeFocusRequester?.requester ?: androidx.compose.ui.focus.FocusRequester()),
            placeholder = { Text(stringResource(R.string.placeholder_enter_the_country_code)) },
            enabled = form?.screenIsEnabled ?: true,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            trailingIcon = { IconButton({ vm?.onEvent(NavigationEvent.ClearFnClick) }) { Text("×") } },
        )
        Spacer(Modifier.width(8.dp))
        OutlinedTextField(
            value = form?.phoneNumber ?: "",
            onValueChange = { SearchResultCallback(vm, 2)(it) },
            modifier = Modifier.weight(1f).focusRequester(form?.txtPhoneFocusRequester?.requester ?: androidx.compose.ui.focus.FocusRequester()),
            placeholder = { Text(stringResource(R.string.placeholder_enter_the_phone)) },
            enabled = form?.screenIsEnabled ?: true,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            trailingIcon = {
                if ((form?.phoneNumber ?: "").isEmpty()) TextButton({ vm?.onEvent(NavigationEvent.ClipBoardActionClick) }) { Text(stringResource(R.string.paste)) }
                else IconButton({ vm?.onEvent(NavigationEvent.SearchFnClick) }) { Text("×") }
            },
        )
    }
}

/** One result row by card type: DEFAULT (position and name, a tap opens the action dialog), ERROR (the message), AD (a banner when one is loaded). */
@Composable
fun SearchResultItem(
    result: Any,
    itemExpanded: MutableState<Boolean>,
    splashVm: SplashViewModel?,
    vm: SearchByPhoneViewModel?,
    nativeAdModel: BannerAdStore?,
    activity: Activity?,
) {
    val model = result as SearchByPhoneResponseModel
    when (model.cardType) {
        "DEFAULT" -> Card(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp).clickable { vm?.onEvent(ShowContactActionDialog(model)) },
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body_secondary)),
        ) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${model.rowNumber ?: 0}", color = colorResource(R.color.text_on_bg_body_tertiary), fontSize = 13.sp)
                Spacer(Modifier.width(12.dp))
                Text(model.contactName ?: "", color = colorResource(R.color.text_on_bg_body), fontSize = 16.sp)
            }
        }
        "ERROR" -> cards.ErrorCard.show(model, Y.p_2(androidx.compose.runtime.currentComposer), 0)
        // AD rows: BannerAdStore holds no loaded banner view, so the row stays empty.
        else -> Unit
    }
}

/** Few results for a signed-out user: 1 to 5 results whose first card is DEFAULT. */
fun showFewResultsOffer(vm: SearchByPhoneViewModel?, splashVm: SplashViewModel?): Boolean {
    val results = vm?.results ?: return false
    return results.size in 1..5 && splashVm?.loginEmail.isNullOrEmpty() &&
        (results[0] as SearchByPhoneResponseModel).cardType == "DEFAULT"
}

/** Offers sign-in (more names are shown to signed-in members); onNavigate gets the sign-in route. */
@Composable
fun InfoDialog(show: Boolean, onDismiss: () -> Unit, onNavigate: (String) -> Unit) {
    if (show) AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.few_results_sign_in_hint)) },
        confirmButton = { TextButton({ onNavigate("SignInWithGoogleView") }) { Text(stringResource(R.string.sign_in)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/** The action dialog's cards: 0 adds the name to the phone's contacts, 1 deletes the name. */
@Composable
fun ContactActionCards(onClose: () -> Unit, onSelectCard: (Int) -> Unit) {
    Column {
        CloseHeader(onClose)
        TitleActionBar(stringResource(R.string.add_to_contacts), R.drawable.add_contact) { onSelectCard(0) }
        Spacer(Modifier.height(8.dp))
        TitleActionBar(stringResource(R.string.delete_name), R.drawable.delete_name) { onSelectCard(1) }
        Spacer(Modifier.height(8.dp))
    }
}
