package app.signin;

import app.profilemenu.ProfileMenuViewModel;
import app.support.AppUtils;

import searchevent.SearchEvent;

import layouts.ScreenLayouts;

import runtime.UiComposer;
import runtime.ComposerUtils;

import core.UnitObject;

import screens.ScreenModel;

import state.ScreenState;

import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import navigation.ApiClient;

/**
 * Composable bodies that call a screen with stored arguments; the kind picks the screen.
 */
public final class ComposableDispatch implements Function2 {
    /**
     * The kind selects which screen invoke calls and how target and subject are cast. Each
     * constructor fixes the kind it pairs with.
     */
    public final int kind;
    /**
     * For kinds 0 and 1, this value has bit 0 forced on before it is passed as flags. For example,
     * 6 becomes 7.
     */
    public final int number;
    public final Object target;
    public final Object subject;

    /**
     * This always builds kind 3. The last argument is ignored.
     */
    public ComposableDispatch(int number, ApiClient target, Function1 subject, int ignored) {
        kind = 3;
        this.number = number;
        this.target = target;
        this.subject = subject;
    }

    /**
     * The incoming flags are unboxed but never used. Kinds 2 and 3 always pass changedFlags(1),
     * while kinds 0 and 1 derive flags from number.
     */
    @Override
    public final Object invoke(Object composer, Object changedMask) {
        switch (this.kind) {
            case 0:
                ((Integer) changedMask).intValue();
                // This cast requires subject to be a ProfileMenuViewModel, or it throws
                // ClassCastException.
                LoginScreens.showLoginScreen((ProfileMenuViewModel) this.subject, (ApiClient) this.target, (UiComposer) composer, ComposerUtils.changedFlags(this.number | 1));
                break;
            case 1:
                ((Integer) changedMask).intValue();
                // This cast requires subject to be a ScreenModel, or it throws ClassCastException.
                ScreenLayouts.showScreen((ScreenModel) this.subject, (ApiClient) this.target, (UiComposer) composer, ComposerUtils.changedFlags(this.number | 1));
                break;
            case 2:
                ((Integer) changedMask).intValue();
                SearchEvent.searchResult((SearchByPhoneResponseModel) this.subject, this.number, (Function0) this.target, (UiComposer) composer, ComposerUtils.changedFlags(1));
                break;
            default:
                ((Integer) changedMask).intValue();
                AppUtils.showContent(this.number, (ApiClient) this.target, (Function1) this.subject, (UiComposer) composer, ComposerUtils.changedFlags(1));
                break;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * The caller supplies the kind. Kinds 0 and 1 cast subject to a ProfileMenuViewModel or a
     * ScreenModel, so the ScreenState passed here must also be of that type.
     */
    public ComposableDispatch(ScreenState screenState, ApiClient apiClient, int number, int kind) {
        this.kind = kind;
        subject = screenState;
        target = apiClient;
        this.number = number;
    }

    /**
     * This always builds kind 2. The last argument is ignored, and number is passed to
     * searchResult as a plain argument rather than as flags.
     */
    public ComposableDispatch(SearchByPhoneResponseModel searchByPhoneResponseModel, int number, Function0 function0, int ignored) {
        kind = 2;
        this.subject = searchByPhoneResponseModel;
        this.number = number;
        this.target = function0;
    }
}
