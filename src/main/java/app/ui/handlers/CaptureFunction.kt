package app.ui.handlers

import android.view.WindowManager
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.callsettings.CallNotificationSettingsViewModel
import app.callsettings.IncomingCallsToggle
import app.callsettings.KnownNumberToggle
import app.callsettings.UnknownNumberToggle
import app.state.CustomResult
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService
import contact.delete.vm.BtnDeleteNameClicked

/**
 * The merged result lambda: kind says what target is and where the result goes.
 * 9: a failed settings fetch (its error text) goes to the splash handler as a failed result;
 * 10: the session's initialize result goes on to the splash handler.
 * 5: an interstitial's load or show message goes on to the search's result callback;
 * 6, 7: an interstitial's or rewarded interstitial's show message goes on to the load-failure handler.
 * 13: the caller popup's drag moves its window; 18: the "name deleted" message's navigation
 * options take the delete screen off the back stack.
 * As composable content (kinds 0-2) it draws one of the popup settings' switches: 0 the popup
 * itself, 1 unknown numbers, 2 known numbers.
 */
class CaptureFunction(val target: Any?, val kind: Int) : (Any?) -> Unit, (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            9 -> (target as (CustomResult) -> Unit)(CustomResult(isSuccessful = false, isFail = true, errorMessage = p1 as String?))
            10 -> (target as (CustomResult) -> Unit)(p1 as CustomResult)
            5, 6, 7 -> (target as (Any?) -> Unit)(p1 as String)
            13 -> (target as IncomingCallDialogService).move(p1 as WindowManager.LayoutParams)
            18 -> (p1 as m2.B_2).apply {
                popUpToId = (target as BtnDeleteNameClicked).navController.currentDestination!!.id
                inclusive = true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = target as CallNotificationSettingsViewModel?
        val state = viewModel?.state?.value
        val switch: @Composable () -> Unit = {
            when (kind) {
                0 -> Switch(state?.activeIncomingCallsDialog == true, { viewModel?.onIntent(IncomingCallsToggle) }, Modifier.testTag("incomingCalls"))
                1 -> Switch(state?.showDialogIfUnknownNumber == true, { viewModel?.onIntent(UnknownNumberToggle) }, Modifier.testTag("unknownNumber"))
                else -> Switch(state?.showDialogIfKnownNumber == true, { viewModel?.onIntent(KnownNumberToggle) }, Modifier.testTag("knownNumber"))
            }
        }
        (switch as (Composer, Int) -> Unit)(composer, changed)
    }
}
