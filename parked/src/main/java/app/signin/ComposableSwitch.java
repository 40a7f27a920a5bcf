package app.signin;

import app.profilemenu.ActionFunction;
import app.compose.ComposableFunctionsKt;
import app.contacts.ui.ContactsScreenKt;
import app.search.SearchScreen;
import app.settings.ui.SettingsUi;
import app.splash.SplashScreenKt;
import app.support.AppUtils;
import app.util.NavUtils;

import actions.NoopAction;

import resources.ColorResources;

import consent.ConsentPageContentKt;

import torvoNor.CallLogScreenKt;

import searchevent.SearchEvent;

import layouts.ScreenLayouts;

import toolbar.ToolbarComposables;

import widgets.IconComposable;
import widgets.TextComposable;

import overlay.OverlayComposables;

import settingscontent.SettingsContentKt;

import core.UnitObject;

import runtime.ComposerUtils;
import runtime.UiComposer;
import runtime.ComposerSentinels;
import runtime.EmptySlot;

import dimensions.DimensionValues;

import androidx.compose.foundation.layout.FillElement;

import bravifen.caller.ids.R;
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo;
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import modifier.EmptyModifier;
import modifier.UiModifier;

import calllog.CallLogItem;

import navigation.NavBackStackController;

import shape.ShapeDefaults;

import text.SemanticsBlock;

/**
 * Composable bodies selected by {@link #kind}; each renders its content unless the composer
 * reports that it can be skipped.
 */
public final class ComposableSwitch implements Function2 {
    /**
     * Picks the body that invoke runs. Values 0 to 28 have their own case. Every other value,
     * including negative ones, falls to the default case.
     */
    public final int kind;

    /**
     * Each kind stays fixed for the life of the instance.
     */
    public ComposableSwitch(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a UiComposer and the second a boxed Integer of change flags. Any
     * other types throw ClassCastException. Every path returns UnitObject.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                // Only the low two flag bits matter here. When they equal 2 (bit 0 clear, bit 1
                // set), the second argument is false and the composer may skip. For example, flags
                // 2 gives shouldExecute(0, false), while flags 3 gives shouldExecute(1, true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LoginScreens.showLoginScreen(null, NavUtils.rememberController(new NavBackStackController[0], composer), composer, 6);
                } else {
                    // Skipping must still close the group so the composer's slot positions stay in
                    // step with the rendered path.
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LoginScreens.showLoginScreen(null, NavUtils.rememberController(new NavBackStackController[0], composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            // The incoming flags are unboxed but not used. The callee always gets changedFlags(1),
            // so bit 0 is always set whatever the caller passed.
            case 2: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ScreenLayouts.showPreview(ComposerUtils.changedFlags(1), composer);
                return UnitObject.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List callLogItems = ConsentPageContentKt.listOf(new CallLogItem[]{new CallLogItem(null, "700111222", "967", true, false, 17), new CallLogItem(null, "700111333", "967", true, false, 17)});
                    // A remembered slot reads as ComposerSentinels.EMPTY only on first
                    // composition. The handler is created and stored once, then reused on later
                    // recompositions, so the callee keeps getting the same instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new ActionFunction(3);
                        composer.updateRememberedValue(remembered);
                    }
                    CallLogScreenKt.renderCallLogs(callLogItems, (Function1) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The same numbers as kind 3 are used, but the entries differ in their fifth
                    // and last arguments: here the first item's flag is true and both items end in
                    // 1 instead of 17.
                    List callLogItemsMissed = ConsentPageContentKt.listOf(new CallLogItem[]{new CallLogItem(null, "700111222", "967", true, true, 1), new CallLogItem(null, "700111333", "967", true, false, 1)});
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new ActionFunction(2);
                        composer.updateRememberedValue(remembered);
                    }
                    CallLogScreenKt.renderCallLogs(callLogItemsMissed, (Function1) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // This follows the same pattern as kinds 2 and 15: the flags are ignored and
                // changedFlags(1) is passed through.
                android.support.v4.media.session.b_2.f(ComposerUtils.changedFlags(1), composer);
                return UnitObject.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List numbers = ConsentPageContentKt.listOf(new PhoneInfo[]{new PhoneInfo(null, "700111222", "700111222", "967", false, 17, null), new PhoneInfo(null, "700111333", "700111333", "967", false, 17, null)});
                    // Each rememberedValue call reads the next slot, so the read order
                    // (afterConfirm, then afterSave) must match the order values were first
                    // stored. Swapping them would hand a NoopAction where a Function1 is cast and
                    // throw ClassCastException.
                    Object afterConfirm = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (afterConfirm == empty) {
                        afterConfirm = new NoopAction(6);
                        composer.updateRememberedValue(afterConfirm);
                    }
                    Function0 onDismiss = (Function0) afterConfirm;
                    Object afterSave = composer.rememberedValue();
                    if (afterSave == empty) {
                        afterSave = new ActionFunction(5);
                        composer.updateRememberedValue(afterSave);
                    }
                    SettingsUi.showNumbers(true, numbers, onDismiss, (Function1) afterSave, composer, 3510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This differs from kind 6 in the fifth and sixth PhoneInfo arguments (true
                    // and 1 instead of false and 17) and in the save handler's ActionFunction
                    // kind.
                    List numbers = ConsentPageContentKt.listOf(new PhoneInfo[]{new PhoneInfo(null, "700111222", "700111222", "967", true, 1, null), new PhoneInfo(null, "700111333", "700111333", "967", true, 1, null)});
                    Object afterConfirm = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (afterConfirm == empty) {
                        afterConfirm = new NoopAction(6);
                        composer.updateRememberedValue(afterConfirm);
                    }
                    Function0 onDismiss = (Function0) afterConfirm;
                    Object afterSave = composer.rememberedValue();
                    if (afterSave == empty) {
                        afterSave = new ActionFunction(6);
                        composer.updateRememberedValue(afterSave);
                    }
                    SettingsUi.showNumbers(true, numbers, onDismiss, (Function1) afterSave, composer, 3510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 8, 18 and 21 build the same icon with the same modifier chain. The
                    // R.color.primary and R.color.text_on_primary colours are resolved through the
                    // composer on each run.
                    UiModifier scrollModifier = androidx.compose.foundation.a_2.a(ScreenLayouts.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.INSTANCE, 28), DimensionValues.rounded(8)), ColorResources.color(R.color.primary, composer), ShapeDefaults.DEFAULT);
                    IconComposable.show(NavUtils.arrowIcon(), "scroll to the right", scrollModifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List contacts = ConsentPageContentKt.listOf(new OneContactInfo[]{new OneContactInfo(null, "Karim Youssef Nader", null, null, false, 29, null), new OneContactInfo(null, "Omar Tarek Nader", null, null, false, 29, null)});
                    // The three handlers are read from consecutive slots in a fixed order.
                    // Reordering these blocks would mismatch the slots against the casts to
                    // Function1.
                    Object firstRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (firstRemembered == empty) {
                        firstRemembered = new ActionFunction(8);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstHandler = (Function1) firstRemembered;
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new ActionFunction(9);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondHandler = (Function1) secondRemembered;
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new ActionFunction(10);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    // The empty string is passed as a fixed argument between the second and third
                    // handlers.
                    ContactsScreenKt.contactsList(contacts, firstHandler, secondHandler, "", (Function1) thirdRemembered, composer, 28080);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This matches kind 9 except for the ActionFunction kinds given to the three
                    // handlers (11, 12 and 7).
                    List contacts = ConsentPageContentKt.listOf(new OneContactInfo[]{new OneContactInfo(null, "Karim Youssef Nader", null, null, false, 29, null), new OneContactInfo(null, "Omar Tarek Nader", null, null, false, 29, null)});
                    Object firstRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (firstRemembered == empty) {
                        firstRemembered = new ActionFunction(11);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstHandler = (Function1) firstRemembered;
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new ActionFunction(12);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondHandler = (Function1) secondRemembered;
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new ActionFunction(7);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    ContactsScreenKt.contactsList(contacts, firstHandler, secondHandler, "", (Function1) thirdRemembered, composer, 28080);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 11 and 24 differ only in the string resource shown.
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    long subtitle = SearchEvent.textSize(14);
                    TextComposable.show(ConsentPageContentKt.stringResource(R.string.search_by_contact_name_or_phone, composer), fillModifier, 0L, subtitle, null, 0L, new SemanticsBlock(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130548);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposable.show(AppUtils.searchIcon(), "Search", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 13 and 14 differ only in the second argument, false here and true
                    // there.
                    SearchScreen.searchScreen(NavUtils.rememberController(new NavBackStackController[0], composer), false, null, null, null, null, null, null, null, null, null, composer, 920346672, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SearchScreen.searchScreen(NavUtils.rememberController(new NavBackStackController[0], composer), true, null, null, null, null, null, null, null, null, null, composer, 920346672, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                SearchScreen.preview(ComposerUtils.changedFlags(1), composer);
                return UnitObject.INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The dismiss slot is read before the action slot. Casts rely on that order,
                    // with Function0 first and Function1 second.
                    Object dismissRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new NoopAction(6);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismiss = (Function0) dismissRemembered;
                    Object actionRemembered = composer.rememberedValue();
                    if (actionRemembered == empty) {
                        actionRemembered = new ActionFunction(16);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    // Kinds 16 and 17 differ only in the ActionFunction kind, 16 and 15.
                    ToolbarComposables.toolbar(true, onDismiss, (Function1) actionRemembered, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object dismissRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new NoopAction(6);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismiss = (Function0) dismissRemembered;
                    Object actionRemembered = composer.rememberedValue();
                    if (actionRemembered == empty) {
                        actionRemembered = new ActionFunction(15);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    ToolbarComposables.toolbar(true, onDismiss, (Function1) actionRemembered, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 18: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    UiModifier scrollModifier = androidx.compose.foundation.a_2.a(ScreenLayouts.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.INSTANCE, 28), DimensionValues.rounded(8)), ColorResources.color(R.color.primary, composer), ShapeDefaults.DEFAULT);
                    IconComposable.show(NavUtils.arrowIcon(), "scroll to the right", scrollModifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 19: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // All three slots hold a NoopAction(6), but each must still be read in turn.
                    // This keeps the slot sequence aligned across recompositions.
                    Object firstRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (firstRemembered == empty) {
                        firstRemembered = new NoopAction(6);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new NoopAction(6);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new NoopAction(6);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    ToolbarComposables.pageBar(true, 20, firstAction, secondAction, (Function0) thirdRemembered, composer, 28086);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object firstRemembered = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (firstRemembered == empty) {
                        firstRemembered = new NoopAction(6);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    Object secondRemembered = composer.rememberedValue();
                    if (secondRemembered == empty) {
                        secondRemembered = new NoopAction(6);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdRemembered == empty) {
                        thirdRemembered = new NoopAction(6);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    ToolbarComposables.pageBar(true, 20, firstAction, secondAction, (Function0) thirdRemembered, composer, 28086);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 21: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    UiModifier scrollModifier = androidx.compose.foundation.a_2.a(ScreenLayouts.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.INSTANCE, 28), DimensionValues.rounded(8)), ColorResources.color(R.color.primary, composer), ShapeDefaults.DEFAULT);
                    IconComposable.show(NavUtils.arrowIcon(), "scroll to the right", scrollModifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 22: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 22 and 23 run identical bodies.
                    SettingsContentKt.settingsContent(null, null, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 23: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SettingsContentKt.settingsContent(null, null, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 24: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    long subtitle2 = SearchEvent.textSize(14);
                    TextComposable.show(ConsentPageContentKt.stringResource(R.string.search_by_country_code_or_name, composer), fillModifier, 0L, subtitle2, null, 0L, new SemanticsBlock(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130548);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 25: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposable.show(AppUtils.searchIcon(), "Search", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 26: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 26 and 27 run identical bodies.
                    OverlayComposables.overlay(null, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 27: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    OverlayComposables.overlay(null, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 28: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = ConsentPageContentKt.stringResource(R.string.select_your_language, composer);
                    Object onDismiss3 = composer.rememberedValue();
                    // There is a single remembered slot here, so there is no ordering constraint
                    // with other slots.
                    if (onDismiss3 == ComposerSentinels.EMPTY) {
                        onDismiss3 = new NoopAction(6);
                        composer.updateRememberedValue(onDismiss3);
                    }
                    ComposableFunctionsKt.header(title, false, (Function0) onDismiss3, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            // This covers kind 29 and any value outside 0 to 28.
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SplashScreenKt.SplashScreen(null, null, null, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }

    // The first argument is not used; only the kind is stored.
    public ComposableSwitch(int ignored, int kind) {
        // The first argument never affects behaviour. Callers passing different values get
        // identical instances for the same kind.
        this.kind = kind;
    }
}
