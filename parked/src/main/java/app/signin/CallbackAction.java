package app.signin;

import app.profilemenu.PrivacyPolicyEvent;
import app.profilemenu.ProfileMenuViewModel;
import app.profilemenu.SignInByGmailEvent;

import core.UnitObject;

import functions.Function0;

import navigation.ApiClient;

/**
 * Sends a profile menu event carrying the controller; the kind picks which event.
 */
public final class CallbackAction implements Function0 {
    /**
     * Kind 0 sends a PrivacyPolicyEvent, and every other kind sends a SignInByGmailEvent.
     */
    public final int kind;
    public final ProfileMenuViewModel viewModel;
    public final ApiClient controller;

    /**
     * The viewModel may be null, and invoke then does nothing.
     */
    public CallbackAction(ProfileMenuViewModel viewModel, ApiClient controller, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Both branches return UnitObject.INSTANCE even when no event is sent.
        switch (this.kind) {
            case 0:
                ProfileMenuViewModel profileMenuViewModel = this.viewModel;
                // With a null view model the call is silently dropped rather than failing.
                if (profileMenuViewModel != null) {
                    profileMenuViewModel.onEvent(new PrivacyPolicyEvent(this.controller));
                }
                return UnitObject.INSTANCE;
            default:
                ProfileMenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.onEvent(new SignInByGmailEvent(this.controller));
                }
                return UnitObject.INSTANCE;
        }
    }
}
