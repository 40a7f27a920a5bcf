/*
 * Draws one of two Compose screens, chosen by the arity set in the constructor. Arity 0 shows the
 * contacts and call log page from a NavHostController and three view models. Arity 1 shows the
 * incoming-call search dialog for an IncomingCallDialogService. Both paths reuse the five Object
 * fields and cast them back to the types the matching constructor stored, so a field must only be
 * read on the path whose constructor filled it. The dialog path remembers its callbacks in
 * composition slots, so they survive recomposition and are rebuilt only when the service or caller
 * details change.
 */
package app.incall.ui;

import viewmodels.ContactsViewModel;

import app.contacts.ui.CallerActionHandler;

import app.mycontacts.MyContactsViewModel;

import app.splash2.DestinationLambdas;

import app.ui.handlers.CaptureFunction;

import services.ServiceFactory;

import app.callback.ContactsCallback;

import core.UnitObject;

import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import app.navigation.HomePagesKt;

import ui.search.SearchDialogContent;

import android.view.WindowManager;

import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService;

public final class IncomingCallDialogAction implements Function2 {
    public final Object context;
    public final Object callerName;
    public final Object callerNumber;
    public final Object subscriptionId;
    public final Object callType;
    /**
     * Fixed by whichever constructor is used: 1 for the dialog constructor and 0 for the contacts
     * page constructor.
     */
    public final int arity;

    public IncomingCallDialogAction(IncomingCallDialogService service, String callerName, String callerNumber, Integer subscriptionId, String callType) {
        this.arity = 1;
        this.context = service;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.subscriptionId = subscriptionId;
        this.callType = callType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.arity;
        kotlin.Unit unitObject = UnitObject.INSTANCE;
        Object contextValue = this.context;
        switch (selector) {
            case 0:
                NavHostController navController = (NavHostController) contextValue;
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.callerName;
                app.contacts.ContactsViewModel screenViewModel = (app.contacts.ContactsViewModel) this.callerNumber;
                MyContactsViewModel myContactsViewModel = (MyContactsViewModel) this.subscriptionId;
                ContactsCallback contactsCallback = (ContactsCallback) this.callType;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                HomePagesKt.ContactsAndCallLogPage(navController, contactsViewModel, screenViewModel, myContactsViewModel, contactsCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitObject;
            default:
                IncomingCallDialogService incomingCallDialogService = (IncomingCallDialogService) contextValue;
                String name = (String) this.callerName;
                String number = (String) this.callerNumber;
                Integer subscription = (Integer) this.subscriptionId;
                String type = (String) this.callType;
                Composer dialogComposer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int initialState = IncomingCallDialogService.$stable;
                // Skips only when the low two bits of changed equal 2 and the composer reports it
                // is skipping. For changed 0 or 1, or for a composer that is not skipping, the
                // dialog is composed again.
                if ((changed & 3) != 2 || !dialogComposer.getSkipping()) {
                    WindowManager.LayoutParams layoutParams = incomingCallDialogService.layoutParams;
                    // Uses bitwise or, not ||, so all three changed checks run. Each check records
                    // its argument in the composer, which keeps the slot positions aligned on the
                    // next pass.
                    boolean callerChanged = dialogComposer.changedInstance(incomingCallDialogService) | dialogComposer.changed(name) | dialogComposer.changed(number);
                    // The five rememberedValue reads happen in a fixed order and are matched to
                    // slots by position. Reordering them, or reading one only conditionally, would
                    // hand each callback the wrong stored value.
                    Object callerAction = dialogComposer.rememberedValue();
                    // EMPTY marks a slot that has never been filled. The caller action is
                    // therefore built on first composition and again whenever the service, name or
                    // number differs.
                    if (callerChanged || callerAction == ComposerSentinels.EMPTY) {
                        callerAction = new CallerActionHandler(incomingCallDialogService, name, number);
                        dialogComposer.updateRememberedValue(callerAction);
                    }
                    boolean serviceChanged = dialogComposer.changedInstance(incomingCallDialogService);
                    Object serviceAction = dialogComposer.rememberedValue();
                    if (serviceChanged || serviceAction == ComposerSentinels.EMPTY) {
                        serviceAction = new ServiceFactory(incomingCallDialogService, 7);
                        dialogComposer.updateRememberedValue(serviceAction);
                    }
                    // Has no key, so this callback is created once and reused for the life of its
                    // composition slot.
                    Object destinationCallback = dialogComposer.rememberedValue();
                    if (destinationCallback == ComposerSentinels.EMPTY) {
                        destinationCallback = new DestinationLambdas(4);
                        dialogComposer.updateRememberedValue(destinationCallback);
                    }
                    boolean captureServiceChanged = dialogComposer.changedInstance(incomingCallDialogService);
                    Object captureCallback = dialogComposer.rememberedValue();
                    if (captureServiceChanged || captureCallback == ComposerSentinels.EMPTY) {
                        captureCallback = new CaptureFunction(incomingCallDialogService, 13);
                        dialogComposer.updateRememberedValue(captureCallback);
                    }
                    Object otherDestinationCallback = dialogComposer.rememberedValue();
                    if (otherDestinationCallback == ComposerSentinels.EMPTY) {
                        otherDestinationCallback = new DestinationLambdas(5);
                        dialogComposer.updateRememberedValue(otherDestinationCallback);
                    }
                    // Passes the remembered callbacks together with the service's layout params.
                    // The constant mask and the trailing 0 are handed to the dialog composable
                    // unchanged.
                    SearchDialogContent.INSTANCE.searchDialog(name, number, subscription, type, (Function0) callerAction, (Function0) serviceAction, layoutParams, (Function1) destinationCallback, (Function1) captureCallback, (Function1) otherDestinationCallback, dialogComposer, 817889280, 0);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return unitObject;
        }
    }

    /**
     * Sets arity 0 and fills the five fields with the navigation controller, the view models and
     * the callback. The trailing flags value is not stored.
     */
    public IncomingCallDialogAction(NavHostController navController, ContactsViewModel contactsViewModel, app.contacts.ContactsViewModel screenViewModel, MyContactsViewModel myContactsViewModel, ContactsCallback contactsCallback, int flags) {
        this.arity = 0;
        this.context = navController;
        this.callerName = contactsViewModel;
        this.callerNumber = screenViewModel;
        this.subscriptionId = myContactsViewModel;
        this.callType = contactsCallback;
    }
}
