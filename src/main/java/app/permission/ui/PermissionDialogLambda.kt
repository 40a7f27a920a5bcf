/*
 * Renders two Compose screen bodies from one three-argument function object, and the kind field
 * picks which one: kind 0 builds a delete-name confirmation column, and any other kind builds a
 * permission checklist card. Each constructor packs its seven arguments into the untyped
 * first..seventh fields, and invoke casts them back, so constructor argument order and the casts
 * in invoke must stay in step. invoke takes the padding value, the composer and a changed-bit mask
 * as p1, p2 and p3, then emits layout nodes, text and buttons. Each click callback is cached
 * through the composer and rebuilt only when one of its captured inputs is flagged. The checklist
 * reads grant flags from PermissionViewModel and pairs each row with one launcher through
 * PermissionToggleAction.
 */
package app.permission.ui

import B0.d_2
import E.T
import E.u_2
import F5.u0_2
import M2.t_2
import U0.L_2
import V.E1_2
import V.M1_2
import V.N1_2
import V.v0_2
import Y.O
import Y.P
import Y.p_2
import app.ui.components.AppComponents as Buttons
import app.compose.DelegatingAction
import app.concurrency.ComposerUtils
import app.ui.components.AppComponents as ConsentPageContent
import app.consent.PermissionToggleAction
import permission.PermissionState as PermissionViewModel
import app.state.ExecuteStatus
import app.state.VmState
import contact.delete.vm.DeleteContactViewModel
import bravifen.caller.ids.R
import app.search.ActionRouter as DialogAction
import f.j_2
import k0.m_2
import androidx.navigation.NavHostController
import r0.E_2

/**
 * Holds both branches' inputs as Any? fields; kind decides which branch invoke runs and therefore
 * which type each field is cast to.
 */
class PermissionDialogLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 1 constructor: first through seventh receive onDismiss through systemAlertLauncher in
     * parameter order, matching the casts at the top of the permission branch.
     */
    constructor(
        onDismiss: () -> Unit,
        viewModel: PermissionViewModel?,
        onAccept: () -> Unit,
        phoneStateLauncher: j_2,
        contactsLauncher: j_2,
        callLogLauncher: j_2,
        systemAlertLauncher: j_2,
    ) : this(1, onDismiss, viewModel, onAccept, phoneStateLauncher, contactsLauncher, callLogLauncher, systemAlertLauncher)

    /**
     * Kind 0 constructor: viewModel goes to sixth and navController to seventh, the reverse of
     * their parameter order. invoke reads sixth as DeleteContactViewModel? and seventh as
     * NavHostController, so swapping either side throws ClassCastException when the screen
     * renders.
     */
    internal constructor(
        contactName: String,
        phoneNumber: String,
        countryCode: String,
        contactId: String,
        contactAppId: String,
        navController: NavHostController,
        viewModel: DeleteContactViewModel?,
    ) : this(0, contactName, phoneNumber, countryCode, contactId, contactAppId, viewModel, navController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 selects the delete branch; 1 and every other value fall through to the permission
        // branch.
        when (kind) {
            0 -> {
                val contactName = first as String
                val viewModel = sixth as DeleteContactViewModel?
                val navController = seventh as NavHostController
                val phoneNumber = second as String
                val countryCode = third as String
                val contactId = fourth as String
                val contactAppId = fifth as String
                // p1 is read only in this branch; the permission branch never casts it.
                val innerPadding = p1 as T
                val composer = p2 as p_2
                var changed = p3 as Int
                // When none of the bits masked by 6 is set in the incoming mask, the branch sets
                // one itself: 4 if composer.g(innerPadding) returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(innerPadding)) 4 else 2
                }
                // Skips the content when nothing relevant changed
                if (composer.K(changed and 1, (changed and 0x13) != 18)) {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding)
                    // 18f serves both as the column's horizontal padding and as the spacer height
                    // between the name and the error/button area.
                    val horizontalPadding = 18f
                    val columnModifier = a.a_2.I(
                        androidx.compose.foundation.layout.b_2.k(paddedModifier, horizontalPadding, 0.0f, 2),
                        a.a_2.A(composer),
                    )
                    val alignment = k0.c_2.w
                    val measurePolicy = u_2.a(E.j_2.e, alignment, composer, 54)
                    // The hash, the locals and the materialized modifier are read before X() so
                    // they can be written into the node straight after it.
                    val compositeHash = composer.P
                    val localMap = composer.m()
                    val materialized = k0.a_2.c(composer, columnModifier)
                    val constructor = J0.j_2.b
                    // Emits the column layout node
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, J0.j_2.f, measurePolicy)
                    Y.b_2.w(composer, J0.j_2.e, localMap)
                    val setHash = J0.j_2.g
                    // The composite hash is rewritten when composer.O is true or when composer.H()
                    // differs from compositeHash; otherwise the stored value is left as is.
                    if (composer.O || composer.H() != compositeHash) {
                        ComposerUtils.updateCompositeHash(compositeHash, composer, compositeHash, setHash)
                    }
                    Y.b_2.w(composer, J0.j_2.d, materialized)
                    val topSpace = 25f
                    val modifier = m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, topSpace))
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val limitText = u0_2.D(R.string.you_can_delete_limit_names, composer)
                    val typographyKey = N1_2.a
                    val limitStyle = (composer.k(typographyKey) as M1_2).o
                    val limitColor = d_2.n(R.color.text_on_bg_body, composer)
                    val limitLineHeight = t_2.z(38)
                    // All four texts in this column pass f1.k_2(3) and a line height of t_2.z(38);
                    // only content, style, color and modifier differ between them.
                    E1_2.b(limitText, fillWidth, limitColor, 0L, null, 0L, f1.k_2(3), limitLineHeight, 0, false, 0, 0, limitStyle, composer, 48, 6, 63992)
                    // spacedString receives the modifier, 33f and the string id, with the composer
                    // passed twice.
                    val questionText = ComposerUtils.spacedString(modifier, 33f, composer, R.string.are_you_sure_you_want_to_delete_the_name, composer)
                    val questionStyle = (composer.k(typographyKey) as M1_2).m
                    val questionColor = d_2.n(R.color.text_on_bg_body, composer)
                    val questionLineHeight = t_2.z(38)
                    E1_2.b(questionText, fillWidth, questionColor, 0L, null, 0L, f1.k_2(3), questionLineHeight, 0, false, 0, 0, questionStyle, composer, 48, 6, 63992)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6f))
                    // Example: contactName "Home" gives "( Home )"; the name is neither trimmed
                    // nor escaped, so an empty name yields "(  )".
                    val nameText = "( $contactName )"
                    val nameStyle = (composer.k(typographyKey) as M1_2).m
                    val nameColor = d_2.n(R.color.primary_or_accent, composer)
                    val nameLineHeight = t_2.z(38)
                    E1_2.b(nameText, fillWidth, nameColor, 0L, null, 0L, f1.k_2(3), nameLineHeight, 0, false, 0, 0, nameStyle, composer, 48, 6, 63992)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, horizontalPadding))
                    // A null viewModel and a null or empty message both call T(-1833608513), so
                    // only a non-empty message reaches the -1827731037 path; p(false) follows
                    // whichever path ran.
                    if (viewModel != null) {
                        val stateHolder = viewModel.state
                        val error = (stateHolder.value as VmState).errorMessage
                        if (error != null && error.length > 0) {
                            composer.T(-1827731037)
                            // errorMessage is read a second time from the state holder instead of
                            // reusing error; the ?: "" fallback matters only if that second read
                            // returns null.
                            val message = (stateHolder.value as VmState).errorMessage ?: ""
                            val errorStyle = (composer.k(typographyKey) as M1_2).n
                            val errorLineHeight = t_2.z(38)
                            E1_2.b(message, null, d_2.n(R.color.color_error, composer), 0L, null, 0L, f1.k_2(3), errorLineHeight, 0,
                                false, 0, 0, errorStyle, composer, 0, 6, 63994)
                        } else {
                            composer.T(-1833608513)
                        }
                    } else {
                        composer.T(-1833608513)
                    }
                    composer.p(false)
                    val deleteText = ComposerUtils.spacedString(modifier, 15f, composer, R.string.yes_delete_the_name, composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 52f)
                    // With a null viewModel the status is null and isDeleting is false; it is true
                    // only when submissionState equals ExecuteStatus.Executing.
                    val deleteStatus = (viewModel?.state?.value as VmState?)?.submissionState
                    val executing = ExecuteStatus.Executing
                    val isDeleting = deleteStatus == executing
                    val accentColor = d_2.n(R.color.accent, composer)
                    // Kotlin's Boolean or evaluates every operand, so all seven inputs go through
                    // the composer on every pass, not only up to the first true one.
                    val deleteChanged = composer.i(viewModel) or composer.i(navController) or composer.g(phoneNumber) or
                        composer.g(countryCode) or composer.g(contactId) or composer.g(contactAppId) or composer.g(contactName)
                    var onDelete = composer.H()
                    val empty = Y.k_2.a
                    // The callback is built only when an input is flagged or when composer.H()
                    // returned the Y.k_2.a sentinel; otherwise the instance returned by
                    // composer.H() is reused.
                    if (deleteChanged || onDelete === empty) {
                        // DeleteNameAction captures the same seven values checked in
                        // deleteChanged. A capture added here without a matching check there would
                        // keep the old instance when that value changes.
                        onDelete = DeleteNameAction(phoneNumber, countryCode, contactId, contactAppId, contactName, navController, viewModel)
                        composer.e0(onDelete)
                    }
                    Buttons.accentButton(buttonModifier, deleteText, isDeleting, 0, 0, accentColor, onDelete as () -> Unit, composer, 3078, 48)
                    // topSpace (25f) is reused here as the spacing value for the back label.
                    val backText = ComposerUtils.spacedString(modifier, topSpace, composer, R.string.no_go_back, composer)
                    val backStatus = (viewModel?.state?.value as VmState?)?.submissionState
                    // The back button gets the same Executing test as the delete button, so both
                    // receive true together while a submission runs.
                    val backDisabled = backStatus == executing
                    val backChanged = composer.i(viewModel) or composer.i(navController)
                    var onBack = composer.H()
                    if (backChanged || onBack === empty) {
                        // DialogAction captures only viewModel and navController, which is why
                        // backChanged checks just those two.
                        onBack = DialogAction(8, viewModel, navController)
                        composer.e0(onBack)
                    }
                    Buttons.actionButton(null, backText, backDisabled, 0, 0L, onBack as () -> Unit, composer, 0, 25)
                    // This branch calls X() once and p(true) once; the permission branch calls
                    // each twice, so the shown code keeps the counts equal per branch.
                    composer.p(true)
                } else {
                    composer.N()
                }
                return Unit
            }
            else -> {
                // Casts mirror the kind 1 constructor's parameter order; p1 is never read in this
                // branch.
                val onDismiss = first as () -> Unit
                val viewModel = second as PermissionViewModel?
                val onAccept = third as () -> Unit
                val phoneStateLauncher = fourth as j_2
                val contactsLauncher = fifth as j_2
                val callLogLauncher = sixth as j_2
                val systemAlertLauncher = seventh as j_2
                val composer = p2 as p_2
                val changed = p3 as Int
                // Skips the content when nothing relevant changed
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val title = u0_2.D(R.string.permissions_acceptance, composer)
                    val closeChanged = composer.g(onDismiss)
                    var onClose = composer.H()
                    val empty = Y.k_2.a
                    if (closeChanged || onClose === empty) {
                        // DelegatingAction wraps onDismiss with the constant 4 and is rebuilt only
                        // when onDismiss is flagged.
                        onClose = DelegatingAction(onDismiss, 4)
                        composer.e0(onClose)
                    }
                    ConsentPageContent.titleBar(title, onClose as () -> Unit, composer, 0)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val edgePadding = 4f
                    // edgePadding (4f) is used three times: as the card's horizontal padding, as a
                    // b_2.l argument, and as the top spacer height inside the outer column.
                    val cardModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.k(fillWidth, edgePadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, edgePadding, 7,
                    )
                    val topCorner = 0f
                    // L.e_2.b receives 0f for the first two values and 12f for the last two.
                    val bottomCorner = 12f
                    val scrollModifier = a.a_2.I(
                        androidx.compose.foundation.a_2.a(
                            P6.l.B(cardModifier, L.e_2.b(topCorner, topCorner, bottomCorner, bottomCorner)),
                            d_2.n(R.color.bg_body, composer),
                            E_2.a,
                        ),
                        a.a_2.A(composer),
                    )
                    val top = E.j_2.c
                    val start = k0.c_2.v
                    // The outer column passes E.j_2.c, start alignment and 0; the inner column
                    // built below passes E.j_2.e, the same start alignment and 6.
                    val outerPolicy = u_2.a(top, start, composer, 0)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = k0.a_2.c(composer, scrollModifier)
                    // The same node constructor is reused when the inner column is emitted.
                    val constructor = J0.j_2.b
                    // Emits the outer column layout node
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = J0.j_2.f
                    Y.b_2.w(composer, setPolicy, outerPolicy)
                    val setLocals = J0.j_2.e
                    Y.b_2.w(composer, setLocals, outerLocals)
                    val setHash = J0.j_2.g
                    if (composer.O || composer.H() != outerHash) {
                        ComposerUtils.updateCompositeHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = J0.j_2.d
                    Y.b_2.w(composer, setModifier, outerMaterialized)
                    val modifier = m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, edgePadding))
                    val innerPadding = 8f
                    val innerModifier = androidx.compose.foundation.layout.b_2.k(modifier, innerPadding, 0.0f, 2)
                    val innerPolicy = u_2.a(E.j_2.e, start, composer, 6)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = k0.a_2.c(composer, innerModifier)
                    // Emits the inner column layout node
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, setPolicy, innerPolicy)
                    Y.b_2.w(composer, setLocals, innerLocals)
                    if (composer.O || composer.H() != innerHash) {
                        ComposerUtils.updateCompositeHash(innerHash, composer, innerHash, setHash)
                    }
                    Y.b_2.w(composer, setModifier, innerMaterialized)
                    val smallSpace = 2f
                    val hintText = ComposerUtils.spacedString(modifier, smallSpace, composer, R.string.accept_permission_hint, composer)
                    val typographyKey = N1_2.a
                    // The hint and all four reasons share one style built by L_2.a from typography
                    // field o with t_2.z(12) and the mask 16777213.
                    val hintStyle = L_2.a((composer.k(typographyKey) as M1_2).o, 0L, t_2.z(12), null, null, 0L, 0, 0L, null, 16777213)
                    val hintColor = d_2.n(R.color.text_on_bg_body_tertiary, composer)
                    // The hint's horizontal padding reuses topCorner, so the value passed is 0f.
                    E1_2.b(hintText, androidx.compose.foundation.layout.b_2.k(fillWidth, topCorner, 0.0f, 2), hintColor, 0L, null, 0L,
                        f1.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65016)
                    val phoneStateText = u0_2.D(R.string.check_box_phone_state, composer)
                    // Each grant flag falls back to false when viewModel or the flag's value is
                    // null, so checkBoxRow then receives false.
                    val phoneStateGranted = viewModel?.phoneStateGranted?.value ?: false
                    val phoneStateChanged = composer.i(viewModel) or composer.i(phoneStateLauncher)
                    var onPhoneStateToggle = composer.H()
                    if (phoneStateChanged || onPhoneStateToggle === empty) {
                        // Indices 0 to 3 tell the four rows apart, in the order phone state,
                        // contacts, call log, system alert. Each row's cached action is rebuilt
                        // when viewModel or that row's own launcher is flagged.
                        onPhoneStateToggle = PermissionToggleAction(viewModel, phoneStateLauncher, 0)
                        composer.e0(onPhoneStateToggle)
                    }
                    Buttons.checkBoxRow(phoneStateText, phoneStateGranted, onPhoneStateToggle as (Boolean) -> Unit, composer, 0)
                    val phoneStateReason = u0_2.D(R.string.why_request_phone_state_permission, composer)
                    val phoneStateStyle = L_2.a((composer.k(typographyKey) as M1_2).o, 0L, t_2.z(12), null, null, 0L, 0, 0L, null, 16777213)
                    // Reason texts take the tertiary color with 0.7f through r0.p_2.b, 16f
                    // horizontal padding, and -8f passed to b_2.g.
                    val phoneStateColor = r0.p_2.b(d_2.n(R.color.text_on_bg_body_tertiary, composer), 0.7f)
                    val reasonPadding = 16f
                    val phoneStateModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, reasonPadding, 0.0f, 2)
                    val reasonOffset = -8f
                    E1_2.b(phoneStateReason, androidx.compose.foundation.layout.b_2.g(phoneStateModifier, 0.0f, reasonOffset, 1), phoneStateColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, phoneStateStyle, composer, 48, 0, 65528)
                    // The contacts row repeats the phone-state pattern with contactsLauncher and
                    // index 1.
                    val contactsText = u0_2.D(R.string.check_box_contacts, composer)
                    val contactsGranted = viewModel?.contactsGranted?.value ?: false
                    val contactsChanged = composer.i(viewModel) or composer.i(contactsLauncher)
                    var onContactsToggle = composer.H()
                    if (contactsChanged || onContactsToggle === empty) {
                        onContactsToggle = PermissionToggleAction(viewModel, contactsLauncher, 1)
                        composer.e0(onContactsToggle)
                    }
                    Buttons.checkBoxRow(contactsText, contactsGranted, onContactsToggle as (Boolean) -> Unit, composer, 0)
                    val contactsReason = u0_2.D(R.string.why_request_contacts_permission, composer)
                    val contactsStyle = L_2.a((composer.k(typographyKey) as M1_2).o, 0L, t_2.z(12), null, null, 0L, 0, 0L, null, 16777213)
                    val contactsColor = r0.p_2.b(d_2.n(R.color.text_on_bg_body_tertiary, composer), 0.7f)
                    E1_2.b(contactsReason,
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.k(fillWidth,
                            reasonPadding, 0.0f, 2), 0.0f, reasonOffset, 1), contactsColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, contactsStyle, composer, 48, 0,
                        65528)
                    // The call-log row repeats the pattern with callLogLauncher and index 2.
                    val callLogText = u0_2.D(R.string.check_box_call_log, composer)
                    val callLogGranted = viewModel?.callLogGranted?.value ?: false
                    val callLogChanged = composer.i(viewModel) or composer.i(callLogLauncher)
                    var onCallLogToggle = composer.H()
                    if (callLogChanged || onCallLogToggle === empty) {
                        onCallLogToggle = PermissionToggleAction(viewModel, callLogLauncher, 2)
                        composer.e0(onCallLogToggle)
                    }
                    Buttons.checkBoxRow(callLogText, callLogGranted, onCallLogToggle as (Boolean) -> Unit, composer, 0)
                    val callLogReason = u0_2.D(R.string.why_request_call_log, composer)
                    val callLogStyle = L_2.a((composer.k(typographyKey) as M1_2).o, 0L, t_2.z(12), null, null, 0L, 0, 0L, null, 16777213)
                    val callLogColor = r0.p_2.b(d_2.n(R.color.text_on_bg_body_tertiary, composer), 0.7f)
                    E1_2.b(callLogReason,
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.k(fillWidth,
                            reasonPadding, 0.0f, 2), 0.0f, reasonOffset, 1), callLogColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, callLogStyle, composer, 48, 0,
                        65528)
                    // The system-alert row repeats the pattern with systemAlertLauncher and index
                    // 3.
                    val systemAlertText = u0_2.D(R.string.check_box_system_alert, composer)
                    val systemAlertGranted = viewModel?.systemAlertGranted?.value ?: false
                    val systemAlertChanged = composer.i(viewModel) or composer.i(systemAlertLauncher)
                    var onSystemAlertToggle = composer.H()
                    if (systemAlertChanged || onSystemAlertToggle === empty) {
                        onSystemAlertToggle = PermissionToggleAction(viewModel, systemAlertLauncher, 3)
                        composer.e0(onSystemAlertToggle)
                    }
                    Buttons.checkBoxRow(systemAlertText, systemAlertGranted, onSystemAlertToggle as (Boolean) -> Unit, composer, 0)
                    val systemAlertReason = u0_2.D(R.string.why_request_system_alert, composer)
                    val systemAlertStyle = L_2.a((composer.k(typographyKey) as M1_2).o, 0L, t_2.z(12), null, null, 0L, 0, 0L, null, 16777213)
                    val systemAlertColor = r0.p_2.b(d_2.n(R.color.text_on_bg_body_tertiary, composer), 0.7f)
                    E1_2.b(systemAlertReason,
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.k(fillWidth,
                            reasonPadding, 0.0f, 2), 0.0f, reasonOffset, 1), systemAlertColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, systemAlertStyle, composer, 48, 0,
                        65528)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpace))
                    // This is the first of two p(true) calls in this branch. The spacer, the
                    // v0_2.d call and the OK button are emitted after it.
                    composer.p(true)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpace))
                    // v0_2.d receives 16f horizontal padding and the body text color combined with
                    // 0.4f.
                    v0_2.d(androidx.compose.foundation.layout.b_2.k(modifier, reasonPadding, 0.0f, 2), 0.0f,
                        r0.p_2.b(d_2.n(R.color.text_on_bg_body, composer), 0.4f), composer, 6, 2)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, innerPadding))
                    val okModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, reasonPadding, 0.0f, 2)
                    val okText = u0_2.D(R.string.ok_alright, composer)
                    // The button takes no taps until every permission is granted (or while no state is available)
                    val canContinue = viewModel?.canContinue?.value?.not() ?: true
                    // ConfirmAction captures both callbacks, so it is rebuilt when either one
                    // changes.
                    val okChanged = composer.g(onDismiss) or composer.g(onAccept)
                    var onOk = composer.H()
                    if (okChanged || onOk === empty) {
                        onOk = ConfirmAction(onDismiss, onAccept, 5)
                        composer.e0(onOk)
                    }
                    // canContinue occupies the same argument slot where the back button passes
                    // backDisabled. A null viewModel yields true here, the same value as when
                    // canContinue holds false.
                    Buttons.actionButton(okModifier, okText, canContinue, 15, 0L, onOk as () -> Unit, composer, 3078, 16)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, innerPadding))
                    // This is the second p(true), emitted after the closing spacer and matching
                    // the second X() in this branch.
                    composer.p(true)
                } else {
                    composer.N()
                }
                // Both branches return Unit as the Any? result that Function3 requires.
                return Unit
            }
        }
    }
}
