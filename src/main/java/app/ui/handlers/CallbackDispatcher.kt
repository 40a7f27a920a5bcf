/*
 * Routes one-argument callbacks to view models, callbacks and platform actions, with the
 * constructor's kind picking a branch and target and extra carrying the objects that branch casts
 * to its expected types. invoke casts arg and the stored objects separately in each branch, so a
 * kind that does not match what was stored shows up as a cast failure or a null assertion when the
 * callback runs. The secondary constructor fixes kind to 11, with the owner as target and the
 * controller as extra.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent

import app.phone.CallLogItem

import app.calldialog.IncomingCallDialogLauncher
import app.calldialog.PhoneNumberLookup

import app.concurrent.AppDispatchers
import app.concurrent.CoroutineBuilderKt
import app.concurrent.TaskJob

import app.contacts.ContactsViewModel
import app.contacts.SearchForPhoneAction

import kotlin.coroutines.EmptyCoroutineContext

import app.countries.CountriesViewModel
import app.countries.SearchValueChanged as CountryAction

import androidx.compose.ui.platform.SoftwareKeyboardController

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.mycontacts.MyContactsEvents
import app.mycontacts.MyContactsViewModel
import app.mycontacts.ActionDialogOnClickSearchForPhone as PhoneInfoAction

import androidx.navigation.NavHostController

import app.callback.ContactsCallback

import app.prefs.PreferencesStore

import app.splash.SplashLambda

import app.splash2.ConsentCheckCoroutine
import app.splash2.SplashViewModel

import app.welvelin.ActiveWelveLin
import app.welvelin.WelveLinViewModel

import bravifen.caller.ids.receivers.PhoneCallReceiver
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2

import pageSearch.state.OnClickContactActionCard as PhoneAction
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.SearchState

@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit. Any kind outside 0..11 falls to the watch-my-number branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as ContactsViewModel
                val controller = extra as NavHostController
                val item = arg as CallLogItem
                viewModel.onEvent(SearchForPhoneAction(item, controller))
                Unit
            }
            // Nothing happens when arg is false; when it is true, both the view model and the
            // callback must be non-null, and the permission event is sent before proceed() is
            // called.
            1 -> {
                val viewModel = target as MyContactsViewModel?
                val callback = extra as ContactsCallback?
                if (arg as Boolean) {
                    viewModel!!.onEvent(MyContactsEvents.CheckContactsPermission)
                    callback!!.proceed()
                }
                Unit
            }
            2 -> {
                val viewModel = target as MyContactsViewModel
                val controller = extra as NavHostController
                val info = arg as PhoneInfo
                viewModel.onEvent(PhoneInfoAction(info, controller))
                Unit
            }
            3 -> {
                val viewModel = target as SearchByPhoneViewModel
                // The list may be null here, but the cast to List<Any> that follows then fails.
                val numbers = extra as List<*>?
                viewModel.updateResults(numbers as List<Any>)
                Unit
            }
            4 -> {
                val viewModel = target as SearchByPhoneViewModel?
                val controller = extra as NavHostController?
                val actionName = arg as String
                // A null view model skips the event without touching the controller; otherwise the
                // controller must be non-null, and the current contact, which may be null, is read
                // from the form state at the moment of the click.
                if (viewModel != null) {
                    val result: SearchByPhoneResponseModel? = (viewModel.formState.value as SearchState).currentContact
                    viewModel.onEvent(PhoneAction(actionName, result, controller!!))
                }
                Unit
            }
            5 -> {
                val viewModel = target as CountriesViewModel?
                val keyboard = extra as SoftwareKeyboardController?
                val value = arg as String
                // The view model and the keyboard may each be null on their own.
                viewModel?.handleEvent(CountryAction(value))
                if (keyboard != null) {
                    keyboard.hide()
                }
                Unit
            }
            6 -> {
                // arg is ignored; the stored text is passed to the stored function instead.
                val onAction = target as (String?) -> Any?
                val text = extra as String?
                onAction(text)
                Unit
            }
            7 -> {
                // The consent check runs inside the view model's scope, so it belongs to that view
                // model's lifetime; the splash lambda is asserted non-null only when the coroutine
                // body runs.
                val viewModel = target as SplashViewModel
                val splashLambda = extra as SplashLambda?
                CoroutineBuilderKt.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { ConsentCheckCoroutine(viewModel, splashLambda!!)() },
                    3
                )
                Unit
            }
            8 -> {
                val context = target as Context
                val receiver = extra as PhoneCallReceiver?
                val incomingNumber = arg as String?
                if (incomingNumber != null) {
                    if (PhoneCallReceiver.lastIntent == null) {
                        val prefs = PreferencesStore(context)
                        val blockSms = s_2()
                        val info = s_2()
                        val callLog = w_2<CallLogItem>()
                        // The call log holder starts with an empty item, so the launcher has a
                        // value to read before the lookup fills it in.
                        callLog.a = CallLogItem(null, null, null, false, false)
                        // The lookup runs on the background dispatcher and writes into the same
                        // holders and call log that are handed to the launcher below, which also
                        // receives this job.
                        val deferredResult: TaskJob = CoroutineBuilderKt.launch(
                            CoroutineBuilderKt.scope(AppDispatchers.background),
                            null,
                            null,
                            { PhoneNumberLookup(blockSms, prefs, info, callLog, incomingNumber, receiver!!).lookup() },
                            3
                        )
                        val action = IncomingCallDialogLauncher(deferredResult, callLog, context, incomingNumber, blockSms, info)
                        // The dialog launch goes through CoroutineBuilderKt.runBlocking with an
                        // empty context.
                        CoroutineBuilderKt.runBlocking(EmptyCoroutineContext) { action.launch() }
                    }
                } else {
                    val pendingIntent: Intent? = PhoneCallReceiver.lastIntent
                }
                Unit
            }
            // 9, 10, 11: navigation-compose's own lambdas (the navigate options, the back-stack effect, the
            // lifecycle owner's observer), which the library runs itself.
            9, 10, 11 -> TODO("navigation-compose internal")
            else -> {
                // arg must be a Boolean; a null view model skips dispatch, and only then is the
                // controller allowed to be null.
                val viewModel = target as WelveLinViewModel?
                val controller = extra as NavHostController?
                val enabled = arg as Boolean
                viewModel?.dispatch(ActiveWelveLin(enabled, controller!!))
                Unit
            }
        }
    }

    /**
     * The owner and controller swap order here: the owner becomes target and the controller
     * becomes extra.
     */
    constructor(controller: NavHostController?, owner: LifecycleOwner?) : this(11, owner, controller)
}
