/*
 * Emits the Compose body for one of seven screen sections, chosen by kind. The sections are a
 * settings card with a header and an item list, a rate-the-app row, a language list, a
 * delete-account confirmation, an account page with log-out and delete buttons, a support-message
 * form and, for any other kind, a panel with a number statistics hint and a watch-my-number status
 * line. The three constructor values are captured once and cast per branch, while invoke gets p1
 * (padding, read only from kind 2 upward), p2 and p3 on every call. Each branch first checks p3's
 * bits through composer.K and calls only composer.N when that returns false. Otherwise each
 * container is opened with composer.X, given its policy, localMap, key hash and modifier, filled
 * with children and closed with composer.p(true). Callbacks are built once, stored with
 * composer.e0 and rebuilt only when one of their captured inputs reports a change.
 */
package app.settings.ui

import E.T
import E.Y_2
import E.a0_2
import E.j_2
import E.u_2
import E.w_2
import F5.u0_2
import K0.d1
import M2.t_2
import androidx.compose.ui.text.TextStyle as L_2
import V.E1_2
import V.M1_2
import V.N1_2
import Y.U_2
import Y.V0_2
import Y.Z_2
import Y.h0_2
import Y.k0_2
import Y.k_2
import Y.O
import Y.P
import Y.a
import Y.p_2
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.Modifier
import app.search.ActionRouter as PairActionLambda
import app.registration.NumberRegistrationViewModel as DeleteAccountViewModel
import app.deleteaccount.ui.DeleteAccountClickLambda
import app.rating.RateClickLambda
import review.ReviewRepository as RatingHelper
import app.language.LanguageViewModel
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState
import app.compose.DelegatingAction as ActionLambda
import app.ui.components.AppComponents
import app.ui.cards.ComposeContentLambda as PairContentLambda
import app.settings.ui.SearchActionHandler as ListContentLambda
import app.welvelin.WelveLinState
import app.welvelin.WelveLinViewModel
import bravifen.caller.ids.R
import k0.d
import k0.m_2
import androidx.navigation.NavHostController
import manage.account.ManageMyAccountViewModel
import manage.account.ui.AccountActionLambda
import r0.E_2
import techsupport.TechSupportViewModel
import ui.nav.NavCallback as MessageChangeLambda
import techsupport.ui.TechSupportSingletons

/**
 * Composable content for several screens; [kind] selects which one is emitted.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 is always cast to p_2 and p3 to Int. p1 is cast to T only in kinds 2 through 5 and the
     * final branch, where it is the inner padding. Kinds 0 and 1 never read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Only 0 through 5 have their own branch. Any other value, including negatives, falls into
        // the final else branch. Each branch expects first, second and third to have the types
        // cast below, and a value of another class makes the cast fail with ClassCastException.
        when (kind) {
            // Settings card: a header driven by action, then a padded card body that lists items
            // and reports a chosen item through onItemSelected.
            0 -> {
                val action = first as () -> Unit
                val items = second as List<*>
                val onItemSelected = third as (Any?) -> Unit
                val composer = p2 as p_2
                val changed = p3 as Int
                // Worked example of the test: with changed = 16, 16 and 0x11 is 16, so composer.K
                // gets false as its second argument. With changed = 17, the masked value is 17, so
                // it gets true.
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val actionChanged = composer.g(action)
                    var headerAction = composer.H()
                    val empty: U_2 = k_2.a
                    // This cache pattern recurs throughout the file. A new lambda is built only
                    // when a change check returns true or when composer.H returns the same object
                    // as k_2.a. Otherwise the object H returned is reused, so the header keeps the
                    // same callback instance between calls.
                    if (actionChanged || headerAction === empty) {
                        headerAction = ActionLambda(action, 5)
                        composer.e0(headerAction)
                    }
                    // The header is emitted before the card container is opened, so it sits
                    // outside the container that the later composer.p(true) closes.
                    SettingsCardParts.header(headerAction as () -> Unit, composer, 6)
                    val modifierCompanion = m_2.a
                    val paddedModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.k(modifierCompanion, 5f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 8f, 7
                    )
                    val zeroSize = 0f
                    val largeSize = 12f
                    // zeroSize and largeSize go to L.e_2.b as (0, 0, 12, 12), and the result is
                    // combined with the padded modifier and the bg_body color to give the card
                    // body's modifier.
                    val cardBodyModifier: k0.p_2 = androidx.compose.foundation.a_2.a(
                        P6.l.B(paddedModifier, L.e_2.b(zeroSize, zeroSize, largeSize, largeSize)),
                        B0.d_2.n(R.color.bg_body, composer), E_2.a
                    )
                    val columnPolicy: w_2 = u_2.a(j_2.c, k0.c_2.v, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, cardBodyModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    // Each container opening follows this order: composer.X, then
                    // composer.l(nodeFactory) when composer.O is true or composer.h0 otherwise,
                    // then the policy, localMap, key hash and materialized modifier are written in
                    // turn through Y.b_2.w and n6.c_2.m.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, columnPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    // The hash is written when composer.O is true or when the value from
                    // composer.H differs from compositeKeyHash. When it matches, the write is
                    // skipped.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeSize))
                    val arrangement: E.g_2 = j_2.g(10f)
                    // Boolean `or` does not short-circuit, so composer.i and both composer.g calls
                    // always run, even when an earlier one has already returned true.
                    val listChanged = composer.i(items) or composer.g(action) or composer.g(onItemSelected)
                    var listContent = composer.H()
                    if (listChanged || listContent === empty) {
                        // The trailing 0 is the kind tag that ListContentLambda receives for this
                        // card's item list. Kind 2 below passes 3 to the same class with a
                        // different set of captured values.
                        listContent = ListContentLambda(items, action, onItemSelected, 0)
                        composer.e0(listContent)
                    }
                    // The list gets 10f spacing from j_2.g and the cached listContent. Every other
                    // optional argument is passed as null or false.
                    m5.b_2.g(null, null, null, arrangement, null, null, false, null, listContent as (Any?) -> Unit, composer, 24576)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeSize))
                    // Closes the container opened at composer.X above. The spacers placed before
                    // and after the list are of equal height, largeSize (12f).
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Rate row: one text button whose click goes to RateClickLambda with the activity, the
            // rating helper and a Boolean state holder.
            1 -> {
                val activity = first as Activity
                val stateHolder = second as Z_2<Boolean>
                val ratingHelper = third as RatingHelper
                val composer = p2 as p_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.a, 0.0f, 8f, 1
                    )
                    val rowPolicy: a0_2 = Y_2.a(j_2.e, k0.c_2.t, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, rowModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, rowPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    val rateText = u0_2.D(R.string.rate_the_app, composer)
                    val clickChanged = composer.i(activity) or composer.g(stateHolder) or composer.i(ratingHelper)
                    var onRateClick = composer.H()
                    if (clickChanged || onRateClick === k_2.a) {
                        // The constructor takes activity, ratingHelper, stateHolder in that order,
                        // not the order in which they are captured in first, second and third. The
                        // trailing 1 is RateClickLambda's own kind tag.
                        onRateClick = RateClickLambda(activity, ratingHelper, stateHolder, 1)
                        composer.e0(onRateClick)
                    }
                    // The button gets no modifier, the rate_the_app text and a false loading flag.
                    // The flags value is 29.
                    AppComponents.textButton(null, rateText, false, 0, 0L, onRateClick as () -> Unit, composer, 0, 29)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Language list: a column, padded by innerPadding and 33f, whose content is a list
            // built by ListContentLambda from the language view model, context and activity.
            2 -> {
                val languageViewModel = first as LanguageViewModel
                val context = second as Context
                val activity = third as Activity
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                // When neither bit 2 nor bit 4 of changed is set yet, this sets 4 if composer.g
                // reports innerPadding as changed and 2 if not. Example: changed = 16 with no
                // change becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                // Continuing the example: 18 and 0x13 is 18, so composer.K gets false. Had
                // composer.g returned true, changed would be 20, 20 and 0x13 is 16, and K would
                // get true.
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val contentModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(m_2.a, innerPadding)
                            .d(androidx.compose.foundation.layout.c_2.c),
                        33f, 0.0f, 2
                    )
                    val columnPolicy: w_2 = u_2.a(j_2.e, k0.c_2.v, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, contentModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, columnPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    val arrangement: E.g_2 = j_2.g(10f)
                    // The list callback is rebuilt when composer.i reports any of the view model,
                    // context or activity as changed.
                    val listChanged = composer.i(languageViewModel) or composer.i(context) or composer.i(activity)
                    var listContent = composer.H()
                    if (listChanged || listContent === k_2.a) {
                        listContent = ListContentLambda(languageViewModel, context, activity, 3)
                        composer.e0(listContent)
                    }
                    m5.b_2.g(null, null, null, arrangement, null, null, false, null, listContent as (Any?) -> Unit, composer, 24576)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Delete-account confirmation: image, question, hint, an optional error line, then a
            // confirm button and a go-back button, all centered horizontally.
            3 -> {
                val viewModel = first as DeleteAccountViewModel?
                val context = second as Context
                val navController = third as NavHostController
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    // The padded modifier is wrapped by a.a_2.I together with the value from
                    // a.a_2.A(composer). The final branch applies the same wrapping to its own
                    // column.
                    val contentModifier: k0.p_2 = a.a_2.I(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding),
                            18f, 0.0f, 2
                        ),
                        a.a_2.A(composer)
                    )
                    val centerHorizontally: k0.f_2 = k0.c_2.w
                    val columnPolicy: w_2 = u_2.a(j_2.e, centerHorizontally, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, contentModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, columnPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    // The delete_account_img drawable is shown at 100f with ContentScale.Fit and
                    // the content description "Application Logo".
                    val logo: androidx.compose.ui.graphics.painter.Painter = D4.b_2.C(R.drawable.delete_account_img, composer)
                    val modifierCompanion = m_2.a
                    V4.b_2.b(
                        logo, "Application Logo", androidx.compose.foundation.layout.c_2.h(modifierCompanion, 100f), null,
                        androidx.compose.ui.layout.ContentScale.Fit, 0.0f, composer, 25008, 104
                    )
                    val largeSpace = 25f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeSpace))
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val question = u0_2.D(R.string.are_you_sure_you_want_to_delete_your_account, composer)
                    val typographyLocal: V0_2 = N1_2.a
                    val titleStyle: L_2 = (composer.k(typographyLocal) as M1_2).m
                    val textColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val lineHeight = t_2.z(38)
                    // The question and the hint below it share the text_on_bg_body color and
                    // t_2.z(38) as line height, but use different typography fields: m for the
                    // question and o for the hint.
                    E1_2.b(question, fillWidth, textColor, 0L, null, 0L, f1.k_2(3), lineHeight, 0, false, 0, 0, titleStyle, composer, 48, 6, 63992)
                    // n6.c_2.j receives the spacer modifier, 10f and the delete_account_hint
                    // resource, and returns the hint string passed to the next text call.
                    val hint = n6.c_2.j(modifierCompanion, 10f, composer, R.string.delete_account_hint, composer)
                    val hintStyle: L_2 = (composer.k(typographyLocal) as M1_2).o
                    val hintColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val hintLineHeight = t_2.z(38)
                    E1_2.b(hint, fillWidth, hintColor, 0L, null, 0L, f1.k_2(3), hintLineHeight, 0, false, 0, 0, hintStyle, composer, 48, 6, 63992)
                    val mediumSpace = 15f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, mediumSpace))
                    // Every step is null-safe. A null viewModel, a null state value or a null
                    // errorMessage all leave currentMessage null, and then no error line is shown.
                    val stateHolder: h0_2? = viewModel?.state
                    val currentState = stateHolder?.value as VmState?
                    val currentMessage = currentState?.errorMessage
                    // The error line appears only for a non-null, non-empty message. Both outcomes
                    // call composer.T, each with its own fixed number, and both are followed by
                    // the single composer.p(false) below.
                    if (currentMessage != null && currentMessage.length > 0) {
                        composer.T(-466005301)
                        // The value is read again from the holder, and a null message falls back
                        // to an empty string before the rewriting below.
                        var errorText: String = (stateHolder!!.value as VmState).errorMessage ?: ""
                        // The check is case-sensitive. Any message containing "traceId" is
                        // replaced whole by the fixed text "not found the destination".
                        if (errorText.contains("traceId", false)) {
                            errorText = "not found the destination"
                        } else if (!errorText.isBlank()) {
                            // A message made only of digits is a string resource id
                            var index = 0
                            // Trace: "2131" passes all four digit checks, index reaches 4, which
                            // equals the length, and the text is replaced by
                            // context.getString(2131). "21a" stops at 'a' and is shown unchanged.
                            while (true) {
                                if (index >= errorText.length) {
                                    errorText = context.getString(errorText.toInt())
                                    break
                                }
                                if (!Character.isDigit(errorText[index])) {
                                    break
                                }
                                index++
                            }
                        }
                        val errorStyle: L_2 = (composer.k(N1_2.a) as M1_2).m
                        E1_2.b(
                            errorText, null, B0.d_2.n(R.color.color_error, composer), 0L, null, 0L, f1.k_2(3), 0L, 0,
                            false, 0, 0, errorStyle, composer, 0, 0, 65018
                        )
                        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, mediumSpace))
                    } else {
                        // The number passed here differs from the one in the error branch, so the
                        // two outcomes call composer.T with different values.
                        composer.T(-471538646)
                    }
                    // Closes whichever of the two T calls above ran.
                    composer.p(false)
                    // n6.c_2.j gets mediumSpace and the yes_delete_my_account resource, and the
                    // confirm label comes from its result.
                    val confirmText = n6.c_2.j(modifierCompanion, mediumSpace, composer, R.string.yes_delete_my_account, composer)
                    val buttonModifier: k0.p_2 = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.a, 52f
                    )
                    // confirmLoading is true only when submissionState equals
                    // ExecuteStatus.Executing. A null viewModel or state gives null, so the
                    // loading flag is false.
                    val confirmStatus = viewModel?.state?.value?.submissionState
                    val executing = ExecuteStatus.Executing
                    val confirmLoading = confirmStatus == executing
                    val errorColor = B0.d_2.n(R.color.color_error, composer)
                    val confirmChanged = composer.i(viewModel) or composer.i(navController)
                    var onConfirm = composer.H()
                    val empty: U_2 = k_2.a
                    if (confirmChanged || onConfirm === empty) {
                        // Both buttons use DeleteAccountClickLambda with the same viewModel and
                        // navController. Only the trailing tag differs: 0 for confirm and 1 for go
                        // back.
                        onConfirm = DeleteAccountClickLambda(viewModel, navController, 0)
                        composer.e0(onConfirm)
                    }
                    // The confirm button has a full-width 52f modifier and the color_error color,
                    // and shows its loading state while the submission is executing.
                    AppComponents.loadingButton(buttonModifier, confirmText, confirmLoading, 0, 0, errorColor, onConfirm as () -> Unit, composer, 3078, 48)
                    val backText = n6.c_2.j(modifierCompanion, largeSpace, composer, R.string.no_go_back, composer)
                    val backStatus = viewModel?.state?.value?.submissionState
                    val backLoading = backStatus == executing
                    val backChanged = composer.i(viewModel) or composer.i(navController)
                    var onBack = composer.H()
                    if (backChanged || onBack === empty) {
                        onBack = DeleteAccountClickLambda(viewModel, navController, 1)
                        composer.e0(onBack)
                    }
                    // The go-back button receives the same Executing-based flag as the confirm
                    // button, so both show their busy state together.
                    AppComponents.textButton(null, backText, backLoading, 0, 0L, onBack as () -> Unit, composer, 0, 25)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Account page: an optional profile image, the "registered by" label and value, then a
            // column holding log-out and delete buttons.
            4 -> {
                val splashViewModel = first as SplashViewModel?
                val accountViewModel = second as ManageMyAccountViewModel?
                val navController = third as NavHostController
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val contentModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.c, innerPadding
                    )
                    val verticalCenter: E.e_2 = j_2.e
                    val centerHorizontally: k0.f_2 = k0.c_2.w
                    // Vertically centered and horizontally centered policy. The key hash, locals
                    // and modifier setters are kept in locals so that the nested button column
                    // below can use them again.
                    val columnPolicy: w_2 = u_2.a(verticalCenter, centerHorizontally, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, contentModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy: J0.h_2 = J0.j_2.f
                    Y.b_2.w(composer, setPolicy, columnPolicy)
                    val setLocals: J0.h_2 = J0.j_2.e
                    Y.b_2.w(composer, setLocals, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    val setModifier: J0.h_2 = J0.j_2.d
                    Y.b_2.w(composer, setModifier, materialized)
                    val mediumSpace = 15f
                    val modifierCompanion = m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, mediumSpace))
                    val imageUri = splashViewModel?.imageUri
                    // The image is shown only for a non-null view model and a URI that is
                    // non-null, non-empty and not "-". The "-" check ignores case. The URI string
                    // goes to Uri.parse and is drawn at size 90.
                    if (splashViewModel != null && imageUri != null && imageUri.length != 0 && !imageUri.equals("-", true)) {
                        composer.T(-1946883025)
                        AppComponents.uriImage(Uri.parse(imageUri), 90, composer, 48)
                    } else {
                        composer.T(-1950436493)
                    }
                    // Closes the image group, whether or not the image was drawn.
                    composer.p(false)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, mediumSpace))
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val registeredByText = u0_2.D(R.string.you_are_registered_by, composer)
                    val typographyLocal: V0_2 = N1_2.a
                    val titleStyle: L_2 = (composer.k(typographyLocal) as M1_2).m
                    E1_2.b(
                        registeredByText, fillWidth, B0.d_2.n(R.color.text_on_bg_body, composer), 0L, null, 0L, f1.k_2(3), 0L, 0, false,
                        0, 0, titleStyle, composer, 48, 0, 65016
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10f))
                    // Any null along the chain (view model, accountType, its value or the field)
                    // makes the line show "???".
                    val registeredBy: String =
                        accountViewModel?.accountType?.value?.registeredByAccountType ?: "???"
                    val registeredStyle: L_2 = (composer.k(typographyLocal) as M1_2).m
                    E1_2.b(
                        registeredBy, fillWidth, B0.d_2.n(R.color.text_on_bg_body, composer), 0L, null, 0L, f1.k_2(3), 0L, 0, false,
                        0, 0, registeredStyle, composer, 48, 0, 65016
                    )
                    val largeSpace = 25f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, largeSpace))
                    // A second container nested inside the first, with 16f spacing from j_2.g. It
                    // reuses nodeFactory and the setters from the outer one.
                    val buttonsModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(modifierCompanion, largeSpace, 0.0f, 2)
                    val buttonsPolicy: w_2 = u_2.a(j_2.g(16f), centerHorizontally, composer, 54)
                    val buttonsKeyHash = composer.P
                    val buttonsLocalMap: k0_2 = composer.m()
                    val buttonsMaterialized: k0.p_2 = k0.a_2.c(composer, buttonsModifier)
                    // Second composer.X in this branch. It is matched by the second of the two
                    // composer.p(true) calls at the end.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, setPolicy, buttonsPolicy)
                    Y.b_2.w(composer, setLocals, buttonsLocalMap)
                    if (composer.O || composer.H() != buttonsKeyHash) {
                        n6.c_2.m(buttonsKeyHash, composer, buttonsKeyHash, setHash)
                    }
                    Y.b_2.w(composer, setModifier, buttonsMaterialized)
                    val accentColor = B0.d_2.n(R.color.accent, composer)
                    val logOutText = u0_2.D(R.string.btn_log_out, composer)
                    val logOutChanged = composer.i(accountViewModel) or composer.i(navController)
                    var onLogOut = composer.H()
                    val empty: U_2 = k_2.a
                    if (logOutChanged || onLogOut === empty) {
                        // Log out and delete both use AccountActionLambda with the same account
                        // view model and navController, and differ only by the trailing tag, 0 or
                        // 1.
                        onLogOut = AccountActionLambda(accountViewModel, navController, 0)
                        composer.e0(onLogOut)
                    }
                    // Full-width text button tinted with the accent color. The delete button below
                    // differs only in its text, its color_error tint and its callback.
                    AppComponents.textButton(fillWidth, logOutText, false, 0, accentColor, onLogOut as () -> Unit, composer, 6, 12)
                    val deleteText = u0_2.D(R.string.btn_delete_my_account, composer)
                    val errorColor = B0.d_2.n(R.color.color_error, composer)
                    val deleteChanged = composer.i(accountViewModel) or composer.i(navController)
                    var onDelete = composer.H()
                    if (deleteChanged || onDelete === empty) {
                        onDelete = AccountActionLambda(accountViewModel, navController, 1)
                        composer.e0(onDelete)
                    }
                    AppComponents.textButton(fillWidth, deleteText, false, 0, errorColor, onDelete as () -> Unit, composer, 6, 12)
                    // Two closes for the two containers opened in this branch: the first ends the
                    // button column, the second ends the outer column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Support form: an intro text, an optional error line, a 200f message field, and a
            // send button that shows progress while submitting.
            5 -> {
                val viewModel = first as TechSupportViewModel?
                val context = second as Context
                val navController = third as NavHostController
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val contentModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding),
                        18f, 0.0f, 2
                    )
                    val centerHorizontally: k0.f_2 = k0.c_2.w
                    val columnPolicy: w_2 = u_2.a(j_2.e, centerHorizontally, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, contentModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, columnPolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    val intro = u0_2.D(R.string.send_your_questions_and_suggestions, composer)
                    val introStyle: L_2 = (composer.k(N1_2.a) as M1_2).m
                    val textColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val lineHeight = t_2.z(38)
                    E1_2.b(intro, null, textColor, 0L, null, 0L, f1.k_2(3), lineHeight, 0, false, 0, 0, introStyle, composer, 0, 6, 63994)
                    val modifierCompanion = m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10f))
                    // Unlike kind 3, errorMessage is read here without a null check. The error
                    // line requires a non-null view model and a non-empty message. It has the same
                    // traceId and all-digit rewriting as kind 3, but no spacer after it.
                    if (viewModel != null && viewModel.screenState.value.errorMessage.length > 0) {
                        composer.T(478151849)
                        var errorText: String = viewModel.screenState.value.errorMessage
                        if (errorText.contains("traceId", false)) {
                            errorText = "not found the destination"
                        } else if (!errorText.isBlank()) {
                            // A message made only of digits is a string resource id
                            var index = 0
                            while (true) {
                                if (index >= errorText.length) {
                                    errorText = context.getString(errorText.toInt())
                                    break
                                }
                                if (!Character.isDigit(errorText[index])) {
                                    break
                                }
                                index++
                            }
                        }
                        val errorStyle: L_2 = (composer.k(N1_2.a) as M1_2).m
                        E1_2.b(
                            errorText, null, B0.d_2.n(R.color.color_error, composer), 0L, null, 0L, f1.k_2(3), 0L, 0,
                            false, 0, 0, errorStyle, composer, 0, 0, 65018
                        )
                    } else {
                        // The number passed here differs from the one in the error branch, and
                        // both branches are closed by the composer.p(false) that follows.
                        composer.T(473860271)
                    }
                    composer.p(false)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 5f))
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val fieldModifier: k0.p_2 = androidx.compose.foundation.layout.c_2.b(fillWidth, 200f)
                    val supportState = viewModel?.screenState?.value
                    // A null view model or screen state gives an empty field, so the field still
                    // renders.
                    val messageText = if (supportState != null) supportState.messageText else ""
                    val sendStatus = viewModel?.submitState?.value?.submissionState
                    // The field's error flag comes from the submit state, not the screen state. It
                    // is true only when submissionState is ExecuteFail.
                    val sendFailed = sendStatus == ExecuteStatus.ExecuteFail
                    val fieldStyle: L_2 = (composer.k(N1_2.a) as M1_2).m
                    val viewModelChanged = composer.i(viewModel)
                    var onMessageChange = composer.H()
                    val empty: U_2 = k_2.a
                    if (viewModelChanged || onMessageChange === empty) {
                        // The edit callback depends only on viewModel, so a change to
                        // navController alone keeps the cached instance.
                        onMessageChange = MessageChangeLambda(viewModel, 0)
                        composer.e0(onMessageChange)
                    }
                    // The message field gets the current text, the cached change callback, the
                    // 200f-high full-width modifier, a placeholder from TechSupportSingletons and
                    // the ExecuteFail flag.
                    V.k0_2.a(
                        messageText, onMessageChange as (Any?) -> Unit, fieldModifier, false, fieldStyle, TechSupportSingletons.placeholder,
                        sendFailed, null, null, null, 6, 0, null, null, composer, 1573248
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20f))
                    val accentColor = B0.d_2.n(R.color.accent, composer)
                    val sendText = u0_2.D(R.string.send_message, composer)
                    val buttonModifier: k0.p_2 = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.b_2.k(fillWidth, 4f, 0.0f, 2), 52f
                    )
                    val sendingStatus = viewModel?.submitState?.value?.submissionState
                    // The send button shows loading only while submissionState equals Executing. A
                    // null viewModel keeps it false.
                    val sending = sendingStatus == ExecuteStatus.Executing
                    val sendChanged = composer.i(viewModel) or composer.i(navController)
                    var onSend = composer.H()
                    if (sendChanged || onSend === empty) {
                        // The first argument, 10, is PairActionLambda's own selector, and the view
                        // model and navController are passed after it.
                        onSend = PairActionLambda(10, viewModel, navController)
                        composer.e0(onSend)
                    }
                    AppComponents.loadingButton(buttonModifier, sendText, sending, 0, 0, accentColor, onSend as () -> Unit, composer, 3078, 48)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            else -> {
                // Number-watch panel, reached by every kind not matched above: a hint, an input
                // section, a row with a control and a status text, then an optional error.
                val viewModel = first as WelveLinViewModel?
                val keyboardController = second as d1
                val navController = third as NavHostController
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val modifierCompanion = m_2.a
                    val contentModifier: k0.p_2 = a.a_2.I(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.b_2.h(modifierCompanion, innerPadding)
                                .d(androidx.compose.foundation.layout.c_2.c),
                            28f, 0.0f, 2
                        ),
                        a.a_2.A(composer)
                    )
                    val verticalCenter: E.e_2 = j_2.e
                    // A vertically centered column that uses the k0.c_2.v alignment instead of the
                    // centered one used by kinds 3 to 5.
                    val columnPolicy: w_2 = u_2.a(verticalCenter, k0.c_2.v, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap: k0_2 = composer.m()
                    val materialized: k0.p_2 = k0.a_2.c(composer, contentModifier)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy: J0.h_2 = J0.j_2.f
                    Y.b_2.w(composer, setPolicy, columnPolicy)
                    val setLocals: J0.h_2 = J0.j_2.e
                    Y.b_2.w(composer, setLocals, localMap)
                    val setHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        n6.c_2.m(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    val setModifier: J0.h_2 = J0.j_2.d
                    Y.b_2.w(composer, setModifier, materialized)
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val hint = u0_2.D(R.string.my_number_statistics_hint, composer)
                    val typographyLocal: V0_2 = N1_2.a
                    val bodyStyle: L_2 = (composer.k(typographyLocal) as M1_2).n
                    val textColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val lineHeight = t_2.z(38)
                    E1_2.b(hint, fillWidth, textColor, 0L, null, 0L, f1.k_2(3), lineHeight, 0, false, 0, 0, bodyStyle, composer, 48, 6, 63992)
                    val sectionSpace = 18f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, sectionSpace))
                    val layoutDirectionLocal: V0_2 = androidx.compose.ui.platform.LocalLayoutDirection
                    val leftToRight: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
                    // PairContentLambda with selector 14 receives the view model and keyboard
                    // controller. It is wrapped with the value of LocalLayoutDirection.a(Ltr) and
                    // keyed by g0.d_2.d with a fixed number.
                    Y.b_2.a(
                        layoutDirectionLocal.a(leftToRight),
                        g0.d_2.d(-602028137, PairContentLambda(14, viewModel, keyboardController), composer),
                        composer, 56
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, sectionSpace))
                    // The row uses the same vertical value as the outer column and the k0.c_2.u
                    // alignment. Its modifier is just fillWidth.
                    val rowPolicy: a0_2 = Y_2.a(verticalCenter, k0.c_2.u, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocalMap: k0_2 = composer.m()
                    val rowMaterialized: k0.p_2 = k0.a_2.c(composer, fillWidth)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, setPolicy, rowPolicy)
                    Y.b_2.w(composer, setLocals, rowLocalMap)
                    if (composer.O || composer.H() != rowKeyHash) {
                        n6.c_2.m(rowKeyHash, composer, rowKeyHash, setHash)
                    }
                    Y.b_2.w(composer, setModifier, rowMaterialized)
                    // The second content block is wrapped the same way. This one gets selector 15
                    // with the view model and navController instead of the keyboard controller.
                    Y.b_2.a(
                        layoutDirectionLocal.a(leftToRight),
                        g0.d_2.d(1001137915, PairContentLambda(15, viewModel, navController), composer),
                        composer, 56
                    )
                    val smallSpace = 12f
                    // This spacer uses c_2.k instead of c_2.b, which the other spacers use, and
                    // sits between the wrapped block and the status text inside the row.
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, smallSpace))
                    // Only an exact true counts as activated. A null view model, state or status
                    // takes the not-activated text.
                    val activated = viewModel?.state?.value?.welveLinStatus == true
                    val watchText: String
                    if (activated) {
                        composer.T(-395787431)
                        watchText = u0_2.D(R.string.active_watch_my_number_activated, composer)
                    } else {
                        composer.T(-395785265)
                        watchText = u0_2.D(R.string.active_watch_my_number, composer)
                    }
                    // Closes whichever of the two T calls picked the status text.
                    composer.p(false)
                    val watchStyle: L_2 = (composer.k(typographyLocal) as M1_2).n
                    E1_2.b(
                        watchText, null, B0.d_2.n(R.color.text_on_bg_body, composer), 0L, null, 0L, null, t_2.z(38), 0, false,
                        0, 0, watchStyle, composer, 0, 6, 64506
                    )
                    // Closes the row opened by the second composer.X in this branch.
                    composer.p(true)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallSpace))
                    // A null view model and an empty or null message both call composer.T with the
                    // same number, so either case gives the same call.
                    if (viewModel != null) {
                        val stateHolder: h0_2 = viewModel.state
                        val error = (stateHolder.value as WelveLinState).errorMessage
                        if (error != null && error.length > 0) {
                            composer.T(1516044884)
                            val currentError = (stateHolder.value as WelveLinState).errorMessage
                            // The message was already checked non-empty, but the value is read
                            // again from stateHolder and a null still falls back to an empty
                            // string.
                            val errorText = if (currentError == null) "" else currentError
                            val errorStyle: L_2 = (composer.k(typographyLocal) as M1_2).n
                            val errorLineHeight = t_2.z(38)
                            E1_2.b(
                                errorText, fillWidth, B0.d_2.n(R.color.color_error, composer), 0L, null, 0L, f1.k_2(3), errorLineHeight, 0,
                                false, 0, 0, errorStyle, composer, 48, 6, 63992
                            )
                        } else {
                            composer.T(1505904939)
                        }
                    } else {
                        composer.T(1505904939)
                    }
                    // The first call closes the error-line group and the second closes the outer
                    // column opened at the start of this branch.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
    }
}
