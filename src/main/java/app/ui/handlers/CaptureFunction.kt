package app.ui.handlers

import android.view.WindowManager
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.callsettings.CallNotificationSettingsViewModel
import app.callsettings.IncomingCallsToggle
import app.callsettings.KnownNumberToggle
import app.callsettings.UnknownNumberToggle
import app.state.CustomResult
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService
import contact.delete.vm.BtnDeleteNameClicked
import kotlin.jvm.internal.Lambda

/**
 * The merged result lambda: kind says what target is and where the result goes.
 * 9: a failed settings fetch (its error text) goes to the splash handler as a failed result;
 * 10: the session's initialize result goes on to the splash handler.
 * 5: an interstitial's load or show message goes on to the search's result callback;
 * 6, 7: an interstitial's or rewarded interstitial's show message goes on to the load-failure handler.
 * 13: the caller popup's drag moves its window; 18: the "name deleted" message's navigation
 * options take the delete screen off the back stack.
 * 0-2 are composable (the popup settings' switches, CardContent kind 5, over target the settings view model):
 * 0 the popup itself, 1 for unknown numbers, 2 for known numbers. The arity (Lambda) follows the kind.
 */
class CaptureFunction(val target: Any?, val kind: Int) : Lambda<Unit>(if (kind <= 2) 2 else 1), (Any?) -> Unit, (Any?, Any?) -> Unit {
    /**
     * Kinds not listed do nothing. The Lambda arity is 2 only for kinds 0-2, the composable ones.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // A null arg gives a null errorMessage; a non-String arg throws.
            9 -> (target as (CustomResult) -> Unit)(CustomResult(isSuccessful = false, isFail = true, errorMessage = arg as String?))
            10 -> (target as (CustomResult) -> Unit)(arg as CustomResult)
            // The cast is to a non-null String, so a null message throws here.
            5, 6, 7 -> (target as (Any?) -> Unit)(arg as String)
            13 -> (target as IncomingCallDialogService).move(arg as WindowManager.LayoutParams)
            // With no current destination the options are left unchanged. inclusive also pops the
            // current screen itself.
            18 -> (target as BtnDeleteNameClicked).navController.currentDestination?.let { screen ->
                (arg as m2.B_2).apply { popUpToId = screen.id; inclusive = true }
            }
        }
    }

    /** The composable kinds: composer is the Composer, changed the change flags. */
    override fun invoke(composer: Any?, changed: Any?) = runtime.Composer(composer as Composer).call { SettingSwitch(target as CallNotificationSettingsViewModel?, kind) }
}

/**
 * kind indexes both lists (0 popup, 1 unknown numbers, 2 known numbers); a kind above 2 throws. A
 * null view model or state shows the switch off, and a tap then does nothing.
 */
@Composable
private fun SettingSwitch(vm: CallNotificationSettingsViewModel?, kind: Int) {
    val state = vm?.state?.value
    val checked = listOf(state?.activeIncomingCallsDialog, state?.showDialogIfUnknownNumber, state?.showDialogIfKnownNumber)[kind] ?: false
    Switch(checked, { vm?.onIntent(listOf(IncomingCallsToggle, UnknownNumberToggle, KnownNumberToggle)[kind]) })
}
