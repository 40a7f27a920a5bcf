/*
 * Turns one class into many two-argument callbacks. The kind field picks a branch of invoke, and
 * first and second carry the values that branch captured, cast back to the types it expects. Each
 * rendering branch reads p1 as a p_2 and p2 as an Int, calls K on that p_2 with bits from the Int,
 * and either emits its content or calls N instead. Kinds 1 and 14 place a country-code field and a
 * phone field in one row, bound to a PhoneEditViewModel and a ContactFormViewModel respectively;
 * kind 2 forwards a save pair to a CallbackContentLambda; kinds 7 and 8 emit text through E1_2.b;
 * kind 15 passes a checked flag and handler to an androidx.compose.material3 call. Callbacks are
 * kept across passes through H and e0 and rebuilt when their inputs change.
 */
package app.ui.cards

import E.Y_2
import E.j_2
import F5.u0_2
import K0.d1
import M.b0_2
import M.c0_2
import Y.O
import Y.P
import U0.L_2
import V.E1_2
import V.M1_2
import V.N1_2
import V.v0_2
import Y.p_2
import actions.ActionLambda
import layoutweight.LayoutWeightElement
import content.CallbackContentLambda
import contactformui.ContactFormLambda
import contactformui.ContactFormSingletons
import bravifen.caller.ids.R
import inputs.InputViews
import k0.c_2
import k0.m_2
import k0.d
import p0.o_2
import app.search.ActionRouter as BoundActionLambda
import app.search.KeyboardActionHandler as KeyboardLambda
import phone.PhoneActionLambda
import app.search.SearchResultCallback as PhoneValueLambda
import pageSearch.state.SearchByPhoneViewModel as PhoneEditViewModel
import pageSearch.state.SearchState as PhoneFieldsState
import androidx.navigation.NavHostController
import app.ui.handlers.CallbackDispatcher as BoundCallbackLambda
import app.welvelin.WelveLinState as ContactFormState
import app.welvelin.WelveLinViewModel as ContactFormViewModel

/**
 * kind selects the branch of invoke, and first and second hold that branch's two captured values.
 * The expected types differ per kind, and nothing is checked at construction, so a mismatched pair
 * only fails with a cast exception the first time invoke runs that branch.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Shorthand for kind 2. The stored order is swapped against the parameter order: saveData
     * lands in first and onSaveClick in second, which is what the casts in branch 2 read back.
     */
    constructor(
        onSaveClick: Function0<*>,
        saveData: Function1<*, *>,
    ) : this(
        kind = 2,
        first = saveData,
        second = onSaveClick
    )

    /**
     * Takes the captured values before the selector, so a call such as (title, value, 0, 8) builds
     * a kind 8 instance with title in first and value in second.
     */
    constructor(
        first: Any?,
        second: Any?,
        flags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        first = first,
        second = second
    )

    /**
     * p1 and p2 are the two Function2 arguments. Each implemented branch casts p1 to p_2 and p2 to
     * Int, so any other argument types throw before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // CommonViews.SerialOneContactCard is not part of this build; nothing builds kind 0.
                TODO("kind 0")
            }
            1 -> {
                val phoneEditViewModel = first as PhoneEditViewModel?
                val keyboard = second as d1
                val composer = p1 as p_2
                val changed = p2 as Int

                // K receives the low bit of changed and whether its two low bits differ from 2.
                // For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 0 gives (0, true). When K returns false, the whole row is skipped and
                // only N runs.
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Row node holding the country code and phone fields
                    val rowPolicy = Y_2.a(j_2.a, c_2.t, composer, 0)
                    // keyHash is read before the node starts. Below, it is compared with what H
                    // returns, so n6.c_2.m runs when O is set or the stored value no longer equals
                    // keyHash.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val companion = m_2.a
                    val materialized = k0.a_2.c(composer, companion)
                    val nodeFactory = J0.j_2.b
                    // Opens a block: l is called with the node factory when O is true, otherwise
                    // h0. The four w calls, the two fields and the spacer all run before p(true)
                    // at the end of this branch, so every child emitted here lies inside this
                    // block.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, rowPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setKeyHash = J0.j_2.g
                    if (composer.O || composer.H() != keyHash) {
                        n6.c_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)

                    // Each property falls back when the view model or its formState value is null:
                    // empty text, enabled true and a fresh o_2 focus object. formState.value is
                    // re-read for every property instead of once, so each read sees the value
                    // current at that point.
                    val countryCode = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.countryCode ?: ""
                    val countryCodeHint = u0_2.D(R.string.placeholder_enter_the_country_code, composer)
                    val countryCodeEnabled = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.screenIsEnabled ?: true
                    val countryCodeFocus = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.txtCountryCodeFocusRequester
                        ?: o_2()
                    val countryCodeOptions = c0_2(6, 115)
                    // This pattern repeats for each callback below. H yields the stored value; if
                    // the input check (g for keyboard, i for the view model) reports a change, or
                    // the value is the sentinel Y.k_2.a, a new callback is built and passed to e0,
                    // otherwise the stored one is reused. The casts that follow depend on the
                    // stored value being that callback type.
                    val keyboardChanged = composer.g(keyboard)
                    var countryCodeNext = composer.H()
                    val empty = Y.k_2.a
                    if (keyboardChanged || countryCodeNext === empty) {
                        countryCodeNext = KeyboardLambda(keyboard, 0)
                        composer.e0(countryCodeNext)
                    }
                    val onCountryCodeNext = countryCodeNext as Function1<*, *>
                    // The country-code callback sits in b0_2's second slot, while the phone field
                    // puts its callback in the first slot.
                    val countryCodeActions = b0_2(null, onCountryCodeNext, null, 59)
                    // The country-code field gets a fixed 120f size here (130f in kind 14), while
                    // the phone field gets a LayoutWeightElement of 1.0f instead.
                    val countryCodeModifier = androidx.compose.foundation.layout.c_2.k(companion, 120f)
                    val countryCodeChanged = composer.i(phoneEditViewModel)
                    var countryCodeChange = composer.H()
                    if (countryCodeChanged || countryCodeChange === empty) {
                        countryCodeChange = PhoneValueLambda(phoneEditViewModel, 1)
                        composer.e0(countryCodeChange)
                    }
                    val onCountryCodeChange = countryCodeChange as Function1<*, *>
                    val countryCodeClearChanged = composer.i(phoneEditViewModel)
                    var countryCodeClear = composer.H()
                    if (countryCodeClearChanged || countryCodeClear === empty) {
                        countryCodeClear = PhoneActionLambda(phoneEditViewModel, 0)
                        composer.e0(countryCodeClear)
                    }
                    val onCountryCodeClear = countryCodeClear as Function0<*>
                    // This callback has no input check. ActionLambda(6) is built only when H
                    // returns the sentinel and is reused on every later pass.
                    var countryCodeDone = composer.H()
                    if (countryCodeDone === empty) {
                        countryCodeDone = ActionLambda(6)
                        composer.e0(countryCodeDone)
                    }
                    InputViews.InputTextField(
                        countryCodeModifier,
                        countryCode,
                        countryCodeHint,
                        false,
                        countryCodeEnabled,
                        countryCodeOptions,
                        countryCodeActions,
                        onCountryCodeChange,
                        onCountryCodeClear,
                        countryCodeFocus,
                        countryCodeDone as Function0<*>,
                        composer,
                        3078,
                        48,
                        0
                    )
                    // Spacer-like call with an 8f modifier, placed between the two fields in the
                    // row.
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(companion, 8f))

                    // Same null fallbacks as the country-code field, but the value is taken from
                    // phoneNumber and the focus object from txtPhoneFocusRequester.
                    val phone = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.phoneNumber ?: ""
                    val phoneHint = u0_2.D(R.string.placeholder_enter_the_phone, composer)
                    val phoneEnabled = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.screenIsEnabled ?: true
                    val phoneFocus = (phoneEditViewModel?.formState?.value as PhoneFieldsState?)?.txtPhoneFocusRequester ?: o_2()
                    val phoneOptions = c0_2(7, 115)
                    val phoneKeyboardChanged = composer.g(keyboard)
                    var phoneDoneAction = composer.H()
                    if (phoneKeyboardChanged || phoneDoneAction === empty) {
                        phoneDoneAction = KeyboardLambda(keyboard, 1)
                        composer.e0(phoneDoneAction)
                    }
                    val onPhoneDoneAction = phoneDoneAction as Function1<*, *>
                    val phoneActions = b0_2(onPhoneDoneAction, null, null, 62)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val phoneChanged = composer.i(phoneEditViewModel)
                    var phoneChange = composer.H()
                    if (phoneChanged || phoneChange === empty) {
                        phoneChange = PhoneValueLambda(phoneEditViewModel, 2)
                        composer.e0(phoneChange)
                    }
                    val onPhoneChange = phoneChange as Function1<*, *>
                    val phoneClearChanged = composer.i(phoneEditViewModel)
                    var phoneClear = composer.H()
                    if (phoneClearChanged || phoneClear === empty) {
                        phoneClear = PhoneActionLambda(phoneEditViewModel, 1)
                        composer.e0(phoneClear)
                    }
                    val onPhoneClear = phoneClear as Function0<*>
                    // The done callback depends on both the view model and the keyboard. Because
                    // the checks are joined with or rather than ||, both i and g are always
                    // called; a change in either rebuilds BoundActionLambda(0, ...).
                    val phoneDoneChanged = composer.i(phoneEditViewModel) or composer.g(keyboard)
                    var phoneDone = composer.H()
                    if (phoneDoneChanged || phoneDone === empty) {
                        phoneDone = BoundActionLambda(0, phoneEditViewModel, keyboard)
                        composer.e0(phoneDone)
                    }
                    // Unlike the country-code field, the fourth argument is true here and the done
                    // callback is the bound BoundActionLambda instead of ActionLambda(6).
                    InputViews.InputTextField(
                        element,
                        phone,
                        phoneHint,
                        true,
                        phoneEnabled,
                        phoneOptions,
                        phoneActions,
                        onPhoneChange,
                        onPhoneClear,
                        phoneFocus,
                        phoneDone as Function0<*>,
                        composer,
                        3072,
                        0,
                        0
                    )
                    // Closes the block opened by X, after both fields and the spacer have been
                    // emitted.
                    composer.p(true)
                } else {
                    // Reached when K returns false. In that pass none of the callbacks above are
                    // read, built or stored.
                    composer.N()
                }
            }
            2 -> {
                // Reads back the swapped order set by the two-argument constructor: second is the
                // click callback and first is the one-argument save function.
                val onSaveClick = second as Function0<*>
                val saveData = first as Function1<*, *>
                val composer = p1 as p_2
                val changed = p2 as Int

                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // v0_2.b gets the c_2.a modifier, a 16f value from L.e_2.a, a color built from
                    // R.color.primary through B0.d_2.n and v0_2.g, and the
                    // CallbackContentLambda(1, onSaveClick, saveData) wrapped by g0.d_2.d under a
                    // fixed integer key.
                    v0_2.b(
                        androidx.compose.foundation.layout.c_2.a,
                        L.e_2.a(16f),
                        v0_2.g(B0.d_2.n(R.color.primary, composer), composer, 0),
                        null,
                        g0.d_2.d(250528612, CallbackContentLambda(1, onSaveClick, saveData), composer),
                        composer,
                        196614,
                        24
                    )
                } else {
                    composer.N()
                }
            }
            3 -> {
                // Its button label (DialogSingletons.buttonContent) is not part of this build; nothing builds kind 3.
                TODO("kind 3")
            }
            4 -> {
                // ShopsViewModel and its dialog are not part of this app.
                TODO("kind 4")
            }
            5 -> {
                // ShopsState and its list are not part of this app.
                TODO("kind 5")
            }
            6 -> {
                // AccountViewModel and ProfileViews are not part of this app.
                TODO("kind 6")
            }
            7 -> {
                // first must be a k0.p_2 and second a non-null String; a null title fails the
                // cast.
                val modifier = first as k0.p_2
                val title = second as String
                val composer = p1 as p_2
                val changed = p2 as Int

                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Style is field n of the M1_2 read through k with N1_2.a. The color is
                    // R.color.text_on_bg_body passed through r0.p_2.b together with 0.7f.
                    val style = (composer.k(N1_2.a) as M1_2).n
                    val color = r0.p_2.b(B0.d_2.n(R.color.text_on_bg_body, composer), 0.7f)
                    // The caller's modifier is combined with c_2.a through d, so layout settings
                    // from both apply to the text.
                    E1_2.b(
                        title,
                        modifier.d(androidx.compose.foundation.layout.c_2.a),
                        color,
                        0L,
                        null,
                        0L,
                        f1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        65016
                    )
                } else {
                    composer.N()
                }
            }
            8 -> {
                // Both first and second must be non-null Strings, so a missing title or value
                // throws here instead of printing an empty string.
                val title = first as String
                val value = second as String
                val composer = p1 as p_2
                val changed = p2 as Int

                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Builds the text modifier from c_2.a with 4f and 0.0f through b_2.k; unlike
                    // kind 7, no modifier comes from the caller.
                    val modifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.a,
                        4f,
                        0.0f,
                        2
                    )
                    // The displayed text comes from a_2.j applied to title, a single space and
                    // value.
                    val text = com.google.android.gms.ads.internal.client.a_2.j(title, " ", value)
                    val color = B0.d_2.n(R.color.text_on_bg_body, composer)
                    // Starts from field m of the M1_2 read through N1_2.a and passes Y0.t_2.u
                    // through L_2.a, whereas kind 7 uses field n unchanged.
                    val style = L_2.a(
                        (composer.k(N1_2.a) as M1_2).m,
                        0L,
                        0L,
                        Y0.t_2.u,
                        null,
                        0L,
                        0,
                        0L,
                        null,
                        16777211
                    )
                    E1_2.b(
                        text,
                        modifier,
                        color,
                        0L,
                        null,
                        0L,
                        f1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        48,
                        0,
                        65016
                    )
                } else {
                    composer.N()
                }
            }
            9 -> {
                // RouteViews is not part of this app.
                TODO("kind 9")
            }
            10 -> {
                // PaymentsViewModel and UploadViews are not part of this app.
                TODO("kind 10")
            }
            11 -> {
                // GeneralNotificationsView is not part of this build; nothing builds kind 11.
                TODO("kind 11")
            }
            12 -> {
                // The payment views are not part of this app.
                TODO("kind 12")
            }
            13 -> {
                // FieldViews is not part of this app.
                TODO("kind 13")
            }
            14 -> {
                // Mirrors kind 1 but reads ContactFormViewModel.state. Enabled is always true,
                // focus objects are always new, keyboard callbacks use KeyboardLambda indexes 2
                // and 3, and both clear callbacks and both done callbacks are ActionLambda(6)
                // built once without input checks.
                val viewModel = first as ContactFormViewModel?
                val keyboard = second as d1
                val composer = p1 as p_2
                val changed = p2 as Int

                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Row node holding the country code and phone fields
                    val rowPolicy = Y_2.a(j_2.a, c_2.t, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val companion = m_2.a
                    val materialized = k0.a_2.c(composer, companion)
                    val nodeFactory = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, rowPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setKeyHash = J0.j_2.g
                    if (composer.O || composer.H() != keyHash) {
                        n6.c_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)

                    // Falls back to an empty string when the view model or its state value is
                    // null.
                    val countryCode = (viewModel?.state?.value as ContactFormState?)?.countryCode ?: ""
                    val countryCodeHint = u0_2.D(R.string.placeholder_enter_the_country_code, composer)
                    // No focus object comes from state, so a new o_2 is made on every pass through
                    // this branch, unlike in kind 1.
                    val countryCodeFocus = o_2()
                    val countryCodeOptions = c0_2(6, 115)
                    val keyboardChanged = composer.g(keyboard)
                    var countryCodeNext = composer.H()
                    val empty = Y.k_2.a
                    if (keyboardChanged || countryCodeNext === empty) {
                        countryCodeNext = KeyboardLambda(keyboard, 2)
                        composer.e0(countryCodeNext)
                    }
                    val onCountryCodeNext = countryCodeNext as Function1<*, *>
                    val countryCodeActions = b0_2(null, onCountryCodeNext, null, 59)
                    val countryCodeModifier = androidx.compose.foundation.layout.c_2.k(companion, 130f)
                    // ContactFormLambda index 1 feeds the country code; the phone field below uses
                    // index 0 with the same view model.
                    val countryCodeChanged = composer.i(viewModel)
                    var countryCodeChange = composer.H()
                    if (countryCodeChanged || countryCodeChange === empty) {
                        countryCodeChange = ContactFormLambda(viewModel, 1)
                        composer.e0(countryCodeChange)
                    }
                    val onCountryCodeChange = countryCodeChange as Function1<*, *>
                    // No view-model check here, unlike kind 1: the clear callback is created only
                    // when H returns the sentinel.
                    var countryCodeClear = composer.H()
                    if (countryCodeClear === empty) {
                        countryCodeClear = ActionLambda(6)
                        composer.e0(countryCodeClear)
                    }
                    val onCountryCodeClear = countryCodeClear as Function0<*>
                    var countryCodeDone = composer.H()
                    if (countryCodeDone === empty) {
                        countryCodeDone = ActionLambda(6)
                        composer.e0(countryCodeDone)
                    }
                    InputViews.InputTextField(
                        countryCodeModifier,
                        countryCode,
                        countryCodeHint,
                        false,
                        true,
                        countryCodeOptions,
                        countryCodeActions,
                        onCountryCodeChange,
                        onCountryCodeClear,
                        countryCodeFocus,
                        countryCodeDone as Function0<*>,
                        composer,
                        805334022,
                        48,
                        0
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(companion, 8f))

                    // Same fallback as the country code: empty text when the view model or its
                    // state value is null.
                    val phone = (viewModel?.state?.value as ContactFormState?)?.phoneNumber ?: ""
                    val phoneHint = u0_2.D(R.string.placeholder_enter_the_phone, composer)
                    val phoneFocus = o_2()
                    val phoneOptions = c0_2(7, 115)
                    val phoneKeyboardChanged = composer.g(keyboard)
                    var phoneDoneAction = composer.H()
                    if (phoneKeyboardChanged || phoneDoneAction === empty) {
                        phoneDoneAction = KeyboardLambda(keyboard, 3)
                        composer.e0(phoneDoneAction)
                    }
                    val onPhoneDoneAction = phoneDoneAction as Function1<*, *>
                    val phoneActions = b0_2(onPhoneDoneAction, null, null, 62)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The phone field takes weight 1.0f next to the 130f country-code field.
                    val element = LayoutWeightElement(1.0f, true)
                    val phoneChanged = composer.i(viewModel)
                    var phoneChange = composer.H()
                    if (phoneChanged || phoneChange === empty) {
                        phoneChange = ContactFormLambda(viewModel, 0)
                        composer.e0(phoneChange)
                    }
                    val onPhoneChange = phoneChange as Function1<*, *>
                    var phoneClear = composer.H()
                    if (phoneClear === empty) {
                        phoneClear = ActionLambda(6)
                        composer.e0(phoneClear)
                    }
                    val onPhoneClear = phoneClear as Function0<*>
                    var phoneDone = composer.H()
                    if (phoneDone === empty) {
                        phoneDone = ActionLambda(6)
                        composer.e0(phoneDone)
                    }
                    // The fourth argument is false here, unlike kind 1's phone field, so both
                    // fields in this row pass false.
                    InputViews.InputTextField(
                        element,
                        phone,
                        phoneHint,
                        false,
                        true,
                        phoneOptions,
                        phoneActions,
                        onPhoneChange,
                        onPhoneClear,
                        phoneFocus,
                        phoneDone as Function0<*>,
                        composer,
                        805334016,
                        48,
                        0
                    )
                    // Closes the block opened by X for kind 14.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            15 -> {
                // first may be null, but second must be a non-null NavHostController or the cast
                // throws.
                val contactFormViewModel = first as ContactFormViewModel?
                val navController = second as NavHostController
                val composer = p1 as p_2
                val changed = p2 as Int

                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // checked defaults to false when the view model or its state value is null.
                    val checked = (contactFormViewModel?.state?.value as ContactFormState?)?.welveLinStatus ?: false
                    // Joined with or rather than ||, so i runs for both objects; a change in
                    // either rebuilds BoundCallbackLambda(12, ...) with the current pair.
                    val instanceChanged = composer.i(contactFormViewModel) or composer.i(navController)
                    var checkedChange = composer.H()
                    if (instanceChanged || checkedChange === Y.k_2.a) {
                        checkedChange = BoundCallbackLambda(12, contactFormViewModel, navController)
                        composer.e0(checkedChange)
                    }
                    val onCheckedChange = checkedChange as Function1<*, *>
                    // Non-null only when welveLinStatus is exactly true. A null state and false
                    // both yield null, so this always agrees with checked.
                    val checkedContent: g0.c_2? =
                        if ((contactFormViewModel?.state?.value as ContactFormState?)?.welveLinStatus == true) {
                            ContactFormSingletons.checkedContent
                        } else {
                            null
                        }
                    androidx.compose.material3.a_2.a(
                        checked,
                        onCheckedChange,
                        null,
                        checkedContent,
                        false,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.N()
                }
            }
            16 -> {
                // MyBlocksViewModel and BlockViews are not part of this app.
                TODO("kind 16")
            }
            else -> {
                // InvoiceViewModel and its screen are not part of this app.
                TODO("kind $kind")
            }
        }
        // Every branch that completes returns Unit, so callers get no value back from invoke.
        return Unit
    }
}
