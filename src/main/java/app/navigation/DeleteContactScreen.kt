package app.navigation

import Y.p_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.permission.ui.PermissionDialogLambda
import bravifen.caller.ids.R
import contact.delete.vm.BtnGoBack
import contact.delete.vm.DeleteContactViewModel
import di.hiltViewModel

/** DeleteContactView: its title bar over PermissionDialogLambda kind 0 (confirm deleting contactName saved for the number). */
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
    // A view model that is passed in is used. Otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel()
    // Back is sent as a BtnGoBack event to the view model instead of popping the stack here.
    Scaffold(topBar = { TopBar(stringResource(R.string.delete_name_title), true) { vm.onEvent(BtnGoBack(navController)) } }) {
        // The Scaffold's padding is passed to the content as its first argument.
        PermissionDialogLambda(contactName, phoneNumber, countryCode, contactId, contactAppId, navController, vm)(it, p_2(currentComposer), 0)
    }
}
