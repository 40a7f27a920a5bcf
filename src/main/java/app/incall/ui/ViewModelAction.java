/*
 * Runs one deferred action that carries an int. Arity 0 replaces the contacts view model's state
 * with a new ContactsState built from that int. Any other arity passes the boxed int to a
 * Function1 held in context.
 */
package app.incall.ui;

import viewmodels.ContactsState;
import viewmodels.ContactsViewModel;

import core.UnitObject;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelAction implements Function0 {
    public final int arity;
    public final Object context;
    public final int value;

    public ViewModelAction(int value, int arity, Object context) {
        this.arity = arity;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.context;
                int newValue = this.value;
                // A null view model makes the action do nothing. A null current state, or any
                // other exception, is caught and reported with the onEvent tag instead of
                // escaping.
                if (contactsViewModel != null) {
                    try {
                        MutableState state = contactsViewModel.state;
                        ((ContactsState) state.getValue()).getClass();
                        state.setValue(new ContactsState(newValue));
                    } catch (Exception e) {
                        contactsViewModel.logger.report(e, "onEvent", "MyContactsViewModel");
                    }
                }
                return UnitObject.INSTANCE;
            default:
                ((Function1) this.context).invoke(Integer.valueOf(this.value));
                return UnitObject.INSTANCE;
        }
    }
}
