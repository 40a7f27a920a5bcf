package app.ui.handlers

import android.content.Context
import android.content.Intent

import app.calllog.CallLogItem

import app.calldialog.IncomingCallDialogLauncher
import app.calldialog.PhoneNumberLookup

import app.concurrent.AppDispatchers
import app.concurrent.CoroutineBuilderKt
import app.concurrent.TaskJob

import app.contacts.ContactsViewModel
import app.contacts.SearchForPhoneAction

import app.coroutines.EmptyContext

import app.countries.CountriesViewModel
import app.countries.SearchValueChanged as CountryAction

import app.effects.EffectCallback

import app.keyboard.KeyboardController
import app.keyboard.KeyboardControllerImpl

import app.lifecycle.ScreenOwner
import app.lifecycle.ViewModelKt

import app.mycontacts.MyContactsEvents
import app.mycontacts.MyContactsViewModel
import app.mycontacts.PhoneInfoAction

import app.navhost.DestinationPredicate
import app.navhost.DisposeHandle

import app.navigation.ApiClient
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.DestinationHierarchy
import app.navigation.NavActionBuilder

import app.permissions.ContactsCallback

import app.prefs.PreferencesStore

import app.sequences.Sequences

import app.splash.SplashLambda

import app.splash2.ConsentCheckCoroutine
import app.splash2.SplashFunctions
import app.splash2.SplashViewModel

import app.state.StateHolder

import app.welvelin.ActiveWelveLin
import app.welvelin.WelveLinViewModel

import bravifen.caller.ids.receivers.PhoneCallReceiver
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2

import pageSearch.state.PhoneAction
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.SearchState

/**
 * One callable serves many callbacks. `kind` picks the branch, and each branch casts `target`,
 * `extra` and the argument to fixed types, so a mismatched combination throws ClassCastException
 * only when invoked.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except 10 (an EffectCallback) and 11 (a DisposeHandle). Any kind
     * outside 0..11 falls to the watch-my-number branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = target as ContactsViewModel
                val controller = extra as ApiClient
                val item = arg as CallLogItem
                viewModel.dispatch(SearchForPhoneAction(item, controller))
                Unit
            }
            1 -> {
                val viewModel = target as MyContactsViewModel?
                val callback = extra as ContactsCallback?
                if (arg as Boolean) {
                    // A false argument does nothing. When it is true, both view model and callback
                    // must be non-null, and the event is dispatched before the callback proceeds.
                    viewModel!!.dispatch(MyContactsEvents.permissionGranted)
                    callback!!.proceed()
                }
                Unit
            }
            2 -> {
                val viewModel = target as MyContactsViewModel
                val controller = extra as ApiClient
                val info = arg as PhoneInfo
                viewModel.dispatch(PhoneInfoAction(info, controller))
                Unit
            }
            3 -> {
                val viewModel = target as SearchByPhoneViewModel
                val numbers = extra as List<*>?
                viewModel.search(numbers)
                Unit
            }
            4 -> {
                val viewModel = target as SearchByPhoneViewModel?
                val controller = extra as ApiClient?
                val actionName = arg as String
                // With no view model this is a no-op. The current state must be a SearchState, but
                // its result may be null.
                if (viewModel != null) {
                    val result: SearchByPhoneResponseModel? = (viewModel.state.value as SearchState).result
                    viewModel.dispatch(PhoneAction(actionName, result, controller))
                }
                Unit
            }
            5 -> {
                val viewModel = target as CountriesViewModel?
                val keyboard = extra as KeyboardController?
                val value = arg as String
                // The view model and the keyboard may each be null on their own. A non-null
                // keyboard must be a KeyboardControllerImpl.
                viewModel?.handleEvent(CountryAction(value))
                if (keyboard != null) {
                    (keyboard as KeyboardControllerImpl).hide()
                }
                Unit
            }
            6 -> {
                val onAction = target as (String?) -> Any?
                val text = extra as String?
                onAction(text)
                Unit
            }
            7 -> {
                val viewModel = target as SplashViewModel
                val splashLambda = extra as SplashLambda?
                CoroutineBuilderKt.launch(
                    ViewModelKt.viewModelScope(viewModel),
                    null,
                    null,
                    ConsentCheckCoroutine(viewModel, splashLambda, null),
                    3
                )
                Unit
            }
            8 -> {
                val context = target as Context
                val receiver = extra as PhoneCallReceiver?
                val incomingNumber = arg as String?
                if (incomingNumber != null) {
                    // The lookup runs only for a non-null number and only while
                    // PhoneCallReceiver.lastIntent is null.
                    if (PhoneCallReceiver.lastIntent == null) {
                        val prefs = PreferencesStore(context)
                        val blockSms = s_2()
                        val info = s_2()
                        val callLog = w_2()
                        // The call-log holder starts with a placeholder item. The lookup and the
                        // dialog launcher receive the same holders.
                        callLog.a = CallLogItem(null, null, null, false, false, 31)
                        val deferredResult: TaskJob = CoroutineBuilderKt.launch(
                            CoroutineBuilderKt.scope(AppDispatchers.background),
                            null,
                            null,
                            PhoneNumberLookup(blockSms, prefs, info, callLog, incomingNumber, receiver, null),
                            3
                        )
                        val action = IncomingCallDialogLauncher(deferredResult, callLog, context, incomingNumber, blockSms, info, null)
                        // This blocks the calling thread until the launcher finishes. The launcher
                        // is handed the job of the lookup, which runs on the background
                        // dispatcher.
                        CoroutineBuilderKt.runBlocking(EmptyContext.INSTANCE, action)
                    }
                } else {
                    val pendingIntent: Intent? = PhoneCallReceiver.lastIntent
                }
                Unit
            }
            9 -> {
                val destination = target as Destination?
                val navState = (extra as ApiClient).controllerState
                val builder = arg as NavActionBuilder
                val anim = builder.anim
                // Enter and exit animations are always cleared. The pop-up target is changed only
                // for graph destinations.
                anim.enter = 0
                anim.exit = 0
                if (destination is DestinationGraph) {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (iterator.hasNext()) {
                        val current = iterator.next() as Destination
                        // Nothing to change when the current destination's parent is already in this hierarchy
                        if (current == navState.currentDestination()?.parent) {
                            // This returns from invoke itself, leaving popUpTo unset.
                            return Unit
                        }
                    }
                    val graph: DestinationGraph = navState.graph()
                    val startIterator = Sequences.generate(SplashFunctions(13), graph).iterator()
                    if (!startIterator.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    // Only the last element of the sequence generated from the navigation graph is
                    // kept as the pop-up target.
                    var last = startIterator.next()
                    while (startIterator.hasNext()) {
                        last = startIterator.next()
                    }
                    builder.popUpToId = (last as Destination).info.id
                    builder.popUpToSet = true
                }
                Unit
            }
            10 -> {
                val holder = target as StateHolder?
                val predicate = extra as DestinationPredicate?
                EffectCallback(7, holder, predicate)
            }
            11 -> {
                val controller = extra as ApiClient
                val owner = target as ScreenOwner
                val navState = controller.controllerState
                val observer = navState.observer
                // The observer is moved only when the owner changes. It is removed from the
                // previous owner before being added, so no registry holds it twice.
                if (owner != navState.owner) {
                    val previous = navState.owner
                    if (previous != null) {
                        previous.registry()?.remove(observer)
                    }
                    navState.owner = owner
                    owner.registry().add(observer)
                }
                DisposeHandle()
            }
            else -> {
                val viewModel = target as WelveLinViewModel?
                val controller = extra as ApiClient?
                val enabled = arg as Boolean
                viewModel?.dispatch(ActiveWelveLin(enabled, controller))
                Unit
            }
        }
    }

    /**
     * This fixes kind 11 and swaps the order: the owner becomes `target` and the controller
     * `extra`.
     */
    constructor(controller: ApiClient?, owner: ScreenOwner?) : this(11, owner, controller)
}
