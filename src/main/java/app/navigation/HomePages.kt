package app.navigation

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.callback.ContactsCallback
import app.compose.ConfirmDialogContent
import app.contacts.ContactsEvents
import app.incall.ui.ViewModelAction
import app.phone.CallLogItem
import app.ui.handlers.CallbackDispatcher
import app.contacts.ui.ContactsList
import app.contacts.ui.PermissionButton
import app.settings.ui.SettingsUi
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import app.mycontacts.MyContactsEvents
import app.mycontacts.MyContactsViewModel
import app.mycontacts.OnOpenActionDialog
import app.mycontacts.OnSearchTextChanged
import app.mycontacts.SearchClicked
import app.profilemenu.ProfileMenuViewModel
import app.signin.LoginScreens
import bravifen.caller.ids.R
import di.hiltViewModel
import m2.y_2
import torvoNor.renderCallLogs
import torvoNor.renderPermissionRequest
import viewmodels.ContactsViewModel
import app.contacts.ContactsViewModel as CallLogViewModel

/** Home page 1: my contacts and the unknown numbers of the call log, each behind its permission. */
@Composable
internal fun ContactsAndCallLogPage(
    navController: NavHostController,
    contactsViewModel: ContactsViewModel?,
    callLogViewModel: CallLogViewModel?,
    myContactsViewModel: MyContactsViewModel?,
    contactsCallback: ContactsCallback?,
) {
    // Each view model that is passed in is used. Any null one comes from Hilt.
    val pageVm = contactsViewModel ?: hiltViewModel<ContactsViewModel>()
    val callLogVm = callLogViewModel ?: hiltViewModel<CallLogViewModel>()
    val myContactsVm = myContactsViewModel ?: hiltViewModel<MyContactsViewModel>()
    val upload = contactsCallback ?: hiltViewModel<ContactsCallback>()
    // selectedTab follows the tab order below: 0 is my contacts, 1 is the call log.
    val selected = pageVm.state.value.selectedTab
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected) {
            listOf(R.string.my_contacts, R.string.call_log).forEachIndexed { index, label ->
                Tab(selected == index, onClick = ViewModelAction(index, 0, pageVm) as () -> Unit, text = { Text(stringResource(label)) })
            }
        }
        // Any value other than 0 shows the call log.
        if (selected == 0) MyContactsList(navController, myContactsVm, upload) else CallLogList(navController, callLogVm)
    }
}

/**
 * The contacts tab: the list once permitted and confirmed, otherwise a button that asks first.
 */
@Composable
private fun MyContactsList(navController: NavHostController, vm: MyContactsViewModel, upload: ContactsCallback) {
    val state = vm.state.value
    // The grant result goes to CallbackDispatcher 1 along with the view model and the upload
    // callback.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), CallbackDispatcher(1, vm, upload) as (Boolean) -> Unit)
    // The list needs both the grant and the user's confirmation. A null in either counts as false.
    if (state.isContactsPermissionGranted == true && state.confirmUpContactMsg == true) {
        ContactsList(
            vm.visibleContacts,
            onCardClick = { id -> vm.visibleContacts.firstOrNull { it.contactId == id }?.let { vm.onEvent(OnOpenActionDialog(it)) } },
            onSearchClick = { vm.onEvent(SearchClicked(it)) },
            searchText = state.searchText ?: "",
            onSearchTextChanged = { vm.onEvent(OnSearchTextChanged(it)) },
        )
    } else {
        PermissionButton { vm.onEvent(MyContactsEvents.ShowConfirmPermissionRequestDialog) }
    }
    // The explanation dialog comes before the system prompt. Only Yes launches the READ_CONTACTS
    // request.
    if (state.showConfirmPermissionRequestDialog) {
        ConfirmDialog(stringResource(R.string.confirm_read_contacts), { vm.onEvent(MyContactsEvents.HideConfirmPermissionRequestDialog) }) {
            launcher.launch(Manifest.permission.READ_CONTACTS)
        }
    }
    // Composed every time. showContactActionDialog decides whether it shows, and a picked number
    // goes to CallbackDispatcher 2.
    SettingsUi.showNumbers(state.showContactActionDialog, state.phonesList, { vm.onEvent(MyContactsEvents.CloseActionDialog) },
        CallbackDispatcher(2, vm, navController) as (PhoneInfo) -> Unit)
}

/**
 * The call-log tab follows the same pattern with the call-log permissions.
 */
@Composable
private fun CallLogList(navController: NavHostController, vm: CallLogViewModel) {
    val state = vm.callLogState.value
    // Any result, granted or not, sends permissionResult. The grant map is not passed on, so the
    // view model has to check the grants itself.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        vm.onEvent(ContactsEvents.permissionResult)
    }
    if (state.isCallLogPermissionGranted == true && state.isUserConfirmReadCallLogMsg == true) {
        renderCallLogs(state.phonesList, CallbackDispatcher(0, vm, navController) as (CallLogItem) -> Unit)
    } else {
        renderPermissionRequest { vm.onEvent(ContactsEvents.showConfirmPermissionDialog) }
    }
    if (state.showConfirmPermissionRequestDialog) {
        ConfirmDialog(stringResource(R.string.confirm_read_call_log), { vm.onEvent(ContactsEvents.dismissConfirmPermissionDialog) }) {
            // Call log and contacts are asked for together in one system prompt.
            launcher.launch(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS))
        }
    }
}

/** Asks before a permission request (ConfirmDialogContent's yes/no card); Yes closes the dialog and runs onConfirm. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmDialog(text: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Fixed at 300dp wide. A tap outside or the back button calls onDismiss.
    BasicAlertDialog(onDismiss, Modifier.width(300.dp)) {
        // The last argument, 0, picks the yes/no card.
        Column { ConfirmDialogContent(stringResource(R.string.permissions_acceptance), { onDismiss() }, text, { onConfirm() }, 0).b(this, Y.p_2(currentComposer), 0) }
    }
}

/** Home page 2: the signed-in account, or the sign-in screen when no one is signed in. */
@Composable
fun AccountOrSignInPage(viewModel: ProfileMenuViewModel?, navController: NavHostController) {
    val vm = viewModel ?: hiltViewModel<ProfileMenuViewModel>()
    // Being signed in is decided by loginEmail alone. A null or empty value shows the sign-in
    // screen.
    val email = vm.sharedViewModel.loginEmail
    if (email.isNullOrEmpty()) {
        LoginScreens.showLoginScreen(vm, y_2(navController))
    } else {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.the_gmail_account), style = MaterialTheme.typography.bodyLarge)
            Text(email, style = MaterialTheme.typography.titleMedium)
        }
    }
}
