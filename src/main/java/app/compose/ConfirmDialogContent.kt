/*
 * Renders the card body of a dialog by making composition calls directly: a header, then a column
 * holding spaced text and a divider, then a row of buttons. ConfirmDialogContent holds the two
 * strings and the two callbacks, and its b method picks one of two branches by variant. Each
 * branch builds its button actions as CallbackLambda or ConfirmLambda objects that wrap onDismiss
 * and onConfirm. Both branches keep the same order: header action lookup, header, column node with
 * its setters, children, row node with its setters, buttons, then two closing composer.p(true)
 * calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import E.Y_2
import E.a0_2
import E.u_2
import E.w_2
import F5.u0_2
import M2.t_2
import androidx.compose.ui.text.TextStyle
import V.E1_2
import V.M1_2
import V.N1_2
import V.v0_2
import Y.O
import Y.P
import Y.U_2
import Y.k0_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.CallbackLambda
import bravifen.caller.ids.R
import handlers.ConfirmLambda
import r0.E_2

/**
 * Card body of a dialog. Variant 0 shows a yes/no pair of buttons,
 * any other variant shows a single OK button.
 */
class ConfirmDialogContent(
    @JvmField val message: String,
    @JvmField val onDismiss: j9.a_2,
    @JvmField val text: String,
    @JvmField val onConfirm: j9.a_2,
    @JvmField val variant: Int,
) : j9.f_2 {

    /**
     * Casts composerArg to Y.p_2 and changedArg to Int, so arguments of any other type throw
     * ClassCastException, and scope is never read. Both branches return W8.p_2.a, whether the body
     * ran or composer.N was called instead.
     */
    override fun b(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Y.p_2
                val changed = changedArg as Int
                // The body runs only when composer.K returns true. K gets the low bit of changed
                // and whether changed masked with 0x11 differs from 16. For example, changed = 16
                // gives 16 and 0x11 = 16, so false is passed, while 17 gives 17 and true is
                // passed.
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val dismissChanged = composer.g(onDismiss)
                    var headerAction = composer.H()
                    val empty: U_2 = Y.k_2.a
                    // A new CallbackLambda over onDismiss is built and passed to composer.e0 only
                    // when composer.g flags onDismiss or composer.H returned the empty marker.
                    // Otherwise the object read from composer.H becomes the header action
                    // unchanged.
                    if (dismissChanged || headerAction === empty) {
                        headerAction = CallbackLambda(onDismiss, 19)
                        composer.e0(headerAction)
                    }
                    DialogComponents.confirmHeader(message, headerAction as j9.a_2, composer, 0)
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val edgePadding = 4f
                    // edgePadding (4) goes in twice: as the second argument of the inner call and
                    // as the fifth argument of the outer one.
                    val paddedCard: k0.p_2 = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.k(fillWidth, edgePadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, edgePadding, 7
                    )
                    val topRadius = 0f
                    val bottomRadius = 12f
                    // The four radii reach L.e_2.b in the order 0, 0, 12, 12, and the result wraps
                    // paddedCard before the bg_body colour is applied on top.
                    val cardBackground: k0.p_2 = androidx.compose.foundation.a_2.a(
                        P6.l.B(paddedCard, L.e_2.b(topRadius, topRadius, bottomRadius, bottomRadius)),
                        B0.d_2.n(R.color.bg_body, composer), E_2.a
                    )

                    // Column node
                    val columnMeasure: w_2 = u_2.a(E.j_2.c, k0.c_2.v, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: k0_2 = composer.m()
                    val columnModifier: k0.p_2 = k0.a_2.c(composer, cardBackground)
                    val nodeFactory: J0.i = J0.j_2.b
                    // Opens the column node. composer.X comes first, then composer.l with
                    // nodeFactory when composer.O is true, else composer.h0. The measure, locals,
                    // key hash and modifier setters must follow in this order, and the second
                    // composer.p(true) near the end of this branch belongs to this opening.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasure: J0.h_2 = J0.j_2.f
                    Y.b_2.w(composer, setMeasure, columnMeasure)
                    val setLocals: J0.h_2 = J0.j_2.e
                    Y.b_2.w(composer, setLocals, columnLocals)
                    val setKeyHash: J0.h_2 = J0.j_2.g
                    // columnKeyHash was read from composer.P before the node was opened.
                    // setKeyHash therefore runs only on a composer.O pass or when composer.H now
                    // returns a different value.
                    if (composer.O || composer.H() != columnKeyHash) {
                        n6.c_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: J0.h_2 = J0.j_2.d
                    Y.b_2.w(composer, setModifier, columnModifier)

                    // The column's children are spaced as 20 above the text, 20 below it, the
                    // divider, then 8 before the button row.
                    val largeGap = 20f
                    val baseModifier: k0.m_2 = k0.m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, largeGap))
                    val textModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(fillWidth, edgePadding, 0.0f, 2)
                    val textColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val textStyle: TextStyle = (composer.k(N1_2.a) as M1_2).n
                    val textAlign = f1.k_2(3)
                    // The text gets horizontal padding 4, text_on_bg_body colour, f1.k_2(3) as
                    // alignment and 0L in the line-height slot, with style taken from
                    // composer.k(N1_2.a).
                    E1_2.b(text, textModifier, textColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65016)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, largeGap))
                    val sidePadding = 16f
                    // The divider colour is text_on_bg_body passed through r0.p_2.b with 0.4, and
                    // the divider is inset by sidePadding 16.
                    v0_2.d(
                        androidx.compose.foundation.layout.b_2.k(baseModifier, sidePadding, 0.0f, 2), 0.0f,
                        r0.p_2.b(B0.d_2.n(R.color.text_on_bg_body, composer), 0.4f), composer, 6, 2
                    )
                    val smallGap = 8f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, smallGap))

                    // Row node holding the buttons
                    val rowModifierBase: k0.p_2 = androidx.compose.foundation.layout.b_2.k(fillWidth, sidePadding, 0.0f, 2)
                    // The row reuses nodeFactory and the four setters already fetched for the
                    // column, so the same setter order must hold here.
                    val rowMeasure: a0_2 = Y_2.a(E.j_2.e, k0.c_2.t, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals: k0_2 = composer.m()
                    val rowModifier: k0.p_2 = k0.a_2.c(composer, rowModifierBase)
                    // Same open sequence as the column. The first composer.p(true) below belongs
                    // to this opening and must come before the trailing gap, so that the gap lands
                    // in the column and not in the row.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, setMeasure, rowMeasure)
                    Y.b_2.w(composer, setLocals, rowLocals)
                    if (composer.O || composer.H() != rowKeyHash) {
                        n6.c_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Y.b_2.w(composer, setModifier, rowModifier)

                    // accentColor is used only by the yes button; the no button passes 0L in that
                    // slot.
                    val accentColor = B0.d_2.n(R.color.accent, composer)
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val yesWeight = LayoutWeightElement(1.0f, true)
                    val yesLabel = u0_2.D(R.string.yes_button, composer)
                    val dismissChangedForYes = composer.g(onDismiss)
                    val confirm = onConfirm
                    // `or` is used rather than `||`, so composer.g runs for both onDismiss and
                    // onConfirm on every pass, whatever the first result is.
                    val yesInputsChanged = dismissChangedForYes or composer.g(confirm)
                    var yesAction = composer.H()
                    if (yesInputsChanged || yesAction === empty) {
                        // Rebuilt when either callback is flagged or the slot holds the empty
                        // marker. ConfirmLambda gets both callbacks and tag 2.
                        yesAction = ConfirmLambda(onDismiss, confirm, 2)
                        composer.e0(yesAction)
                    }
                    DialogComponents.dialogButton(yesWeight, yesLabel, false, 15, accentColor, yesAction as j9.a_2, composer, 3072, 4)
                    // The gap between the two buttons goes through c_2.k with 8, unlike the
                    // vertical gaps, which go through c_2.b.
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(baseModifier, smallGap))
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val noWeight = LayoutWeightElement(1.0f, true)
                    val noLabel = u0_2.D(R.string.no_button, composer)
                    val dismissChangedForNo = composer.g(onDismiss)
                    var noAction = composer.H()
                    if (dismissChangedForNo || noAction === empty) {
                        // The no action wraps only onDismiss, so it depends on a single composer.g
                        // check. Its tag is 20 here, against 19 for the header.
                        noAction = CallbackLambda(onDismiss, 20)
                        composer.e0(noAction)
                    }
                    // Compared with the yes button, this call passes 0L as the colour and 20
                    // rather than 4 as the last argument.
                    DialogComponents.dialogButton(noWeight, noLabel, false, 15, 0L, noAction as j9.a_2, composer, 3072, 20)
                    // Closes the row; the next gap and the final composer.p(true) belong to the
                    // column.
                    composer.p(true)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, smallGap))
                    // Closes the column opened at the top of this branch.
                    composer.p(true)
                } else {
                    composer.N()
                }
                return W8.p_2.a
            }
            else -> {
                // The single-button branch differs from branch 0 in several places: infoHeader
                // with tag 28, an extra wrapper on the card modifier, text padding 10 with a line
                // height, and one OK button.
                val composer = composerArg as Y.p_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val dismissChanged = composer.g(onDismiss)
                    var headerAction = composer.H()
                    val empty: U_2 = Y.k_2.a
                    if (dismissChanged || headerAction === empty) {
                        headerAction = CallbackLambda(onDismiss, 28)
                        composer.e0(headerAction)
                    }
                    DialogComponents.infoHeader(message, headerAction as j9.a_2, composer, 0)
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    val edgePadding = 4f
                    val paddedCard: k0.p_2 = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.k(fillWidth, edgePadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, edgePadding, 7
                    )
                    val topRadius = 0f
                    val bottomRadius = 12f
                    // Wraps the coloured, shaped card modifier again through a.a_2.I, using a
                    // value from a.a_2.A(composer).
                    val cardBackground: k0.p_2 = a.a_2.I(
                        androidx.compose.foundation.a_2.a(
                            P6.l.B(paddedCard, L.e_2.b(topRadius, topRadius, bottomRadius, bottomRadius)),
                            B0.d_2.n(R.color.bg_body, composer), E_2.a
                        ),
                        a.a_2.A(composer)
                    )

                    // Column node
                    val columnMeasure: w_2 = u_2.a(E.j_2.c, k0.c_2.v, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: k0_2 = composer.m()
                    val columnModifier: k0.p_2 = k0.a_2.c(composer, cardBackground)
                    val nodeFactory: J0.i = J0.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasure: J0.h_2 = J0.j_2.f
                    Y.b_2.w(composer, setMeasure, columnMeasure)
                    val setLocals: J0.h_2 = J0.j_2.e
                    Y.b_2.w(composer, setLocals, columnLocals)
                    val setKeyHash: J0.h_2 = J0.j_2.g
                    if (composer.O || composer.H() != columnKeyHash) {
                        n6.c_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: J0.h_2 = J0.j_2.d
                    Y.b_2.w(composer, setModifier, columnModifier)

                    val largeGap = 20f
                    val baseModifier: k0.m_2 = k0.m_2.a
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, largeGap))
                    // Horizontal padding here is 10 rather than the edgePadding of 4 used for the
                    // card.
                    val textModifier: k0.p_2 = androidx.compose.foundation.layout.b_2.k(fillWidth, 10f, 0.0f, 2)
                    val textColor = B0.d_2.n(R.color.text_on_bg_body, composer)
                    val textStyle: TextStyle = (composer.k(N1_2.a) as M1_2).n
                    // The line height comes from t_2.z(28). It fills the slot that branch 0 leaves
                    // at 0L, and the trailing integer arguments of the text call change with it.
                    val lineHeight = t_2.z(28)
                    val textAlign = f1.k_2(3)
                    E1_2.b(text, textModifier, textColor, 0L, null, 0L, textAlign, lineHeight, 0, false, 0, 0, textStyle, composer, 48, 6, 63992)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, largeGap))
                    val sidePadding = 16f
                    v0_2.d(
                        androidx.compose.foundation.layout.b_2.k(baseModifier, sidePadding, 0.0f, 2), 0.0f,
                        r0.p_2.b(B0.d_2.n(R.color.text_on_bg_body, composer), 0.4f), composer, 6, 2
                    )
                    val smallGap = 8f
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, smallGap))

                    // Row node holding the button
                    val rowModifierBase: k0.p_2 = androidx.compose.foundation.layout.b_2.k(fillWidth, sidePadding, 0.0f, 2)
                    val rowMeasure: a0_2 = Y_2.a(E.j_2.e, k0.c_2.t, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals: k0_2 = composer.m()
                    val rowModifier: k0.p_2 = k0.a_2.c(composer, rowModifierBase)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    Y.b_2.w(composer, setMeasure, rowMeasure)
                    Y.b_2.w(composer, setLocals, rowLocals)
                    if (composer.O || composer.H() != rowKeyHash) {
                        n6.c_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Y.b_2.w(composer, setModifier, rowModifier)

                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    val okWeight = LayoutWeightElement(1.0f, true)
                    val okLabel = u0_2.D(R.string.ok_alright, composer)
                    val dismissChangedForOk = composer.g(onDismiss)
                    val confirm = onConfirm
                    // Same non-short-circuit `or` as the yes button, so both composer.g calls
                    // always run.
                    val okInputsChanged = dismissChangedForOk or composer.g(confirm)
                    var okAction = composer.H()
                    if (okInputsChanged || okAction === empty) {
                        // ConfirmLambda with tag 3 receives the same onDismiss and onConfirm as
                        // the yes button, but this action is rebuilt under its own check.
                        okAction = ConfirmLambda(onDismiss, confirm, 3)
                        composer.e0(okAction)
                    }
                    // The OK button takes the full row width through weight 1. It passes 0L colour
                    // and 20 as the last argument, like the no button.
                    DialogComponents.dialogButton(okWeight, okLabel, false, 15, 0L, okAction as j9.a_2, composer, 3072, 20)
                    // Closes the row node, before the trailing 8 gap.
                    composer.p(true)
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, smallGap))
                    // Closes the column node, matching the composer.X at its opening.
                    composer.p(true)
                } else {
                    composer.N()
                }
                return W8.p_2.a
            }
        }
    }
}
