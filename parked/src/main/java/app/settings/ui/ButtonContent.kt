/*
 * Builds one of three pieces of UI for the text in content, and variant picks the branch on every
 * invoke. Each branch casts the second argument to p_2 and the third to Int. It then either emits
 * its layout or, when p2.K returns false, only calls p2.N(). Variant 0 puts a search icon, a
 * spacer, the text in a weighted slot and a second spacer inside one layout node. Variant 1 shows
 * the text alone with a padded modifier, and any other value puts a gift icon before 12-size text.
 */
package app.settings.ui

import E.Y_2
import E.j_2

import M2.t_2

import U0.L_2

import V.B_2
import V.E1_2
import V.M1_2
import V.N1_2
import V.z_2

import Y.p_2

import androidx.compose.foundation.layout.LayoutWeightElement

import bravifen.caller.ids.R

import k0.m_2

import outlines.ComposerOutlines

/**
 * Both values are fixed at construction. content is the only text each variant shows, and any
 * variant other than 0 or 1 falls to the gift-icon branch.
 */
class ButtonContent(val content: String, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * o1 is never read, and a wrong type for o2 or o3 fails its cast with ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                // Card row: search icon, the text and spacing on both sides
                val p2 = o2 as p_2
                val p3 = o3 as Int

                // p2.K gets bit 0 of p3 and a flag that is false only when bits 0 and 4 read 0 and
                // 1. For example, p3 = 16 gives 16 and 17 = 16, so the flag is false, while p3 = 0
                // or 17 makes it true.
                if (p2.K(p3 and 1, (p3 and 17) != 16)) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The same 8 goes to the layout modifier below and to both spacers, so
                    // changing it shifts all three.
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(fill, spacing, 0.0f, 2)
                    val verticalAlignment = k0.c_2.u
                    val measurePolicy = Y_2.a(j_2.a, verticalAlignment, p2, 48)
                    val keyHash = p2.P
                    val localMap = p2.m()
                    val materialized = k0.a_2.c(p2, rowModifier)
                    val nodeFactory = J0.j_2.b
                    // Each X() call in this file is matched by the p(true) at the end of its
                    // branch, and each T(...) by the next p(false); keep these pairs matched when
                    // adding or removing children.
                    p2.X()
                    if (p2.O) {
                        p2.l(nodeFactory)
                    } else {
                        p2.h0()
                    }
                    Y.b_2.w(p2, J0.j_2.f, measurePolicy)
                    Y.b_2.w(p2, J0.j_2.e, localMap)
                    val setKeyHash = J0.j_2.g
                    // The key hash is rewritten when p2.O is set or when p2.H() differs from the
                    // value read from p2.P above.
                    if (p2.O || p2.H() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, p2, keyHash, setKeyHash)
                    }
                    Y.b_2.w(p2, J0.j_2.d, materialized)
                    p2.T(-1439323352)
                    val modifier = m_2.a
                    val iconModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.k(modifier, 50f), 0.0f, 4f, 1)
                    V4.b_2.b(D4.b_2.C(R.drawable.search, p2), "", iconModifier, null, null, 0.0f, p2, 432, 120)
                    p2.p(false)
                    E.c_2.b(p2, androidx.compose.foundation.layout.c_2.k(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        F.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the text the width left over after the icon
                    // and both spacers.
                    val element = LayoutWeightElement(1.0f, true)
                    val style = L_2.a((p2.k(N1_2.a) as M1_2).m, 0L, 0L, null, null, 0L, 1, 0L, null, 16711679)
                    val color = B0.d_2.n(R.color.text_on_bg_body_tertiary, p2)
                    E1_2.b(content, element, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, p2, 0, 0, 65528)
                    E.c_2.b(p2, androidx.compose.foundation.layout.c_2.k(modifier, spacing))
                    p2.p(true)
                } else {
                    p2.N()
                }
            }
            1 -> {
                // Button label
                val p2 = o2 as p_2
                val p3 = o3 as Int

                if (p2.K(p3 and 1, (p3 and 17) != 16)) {
                    val labelModifier = androidx.compose.foundation.layout.b_2.j(m_2.a, 8f, 4f)
                    val style = (p2.k(N1_2.a) as M1_2).h
                    E1_2.b(content, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, p2, 48, 0, 65532)
                } else {
                    p2.N()
                }
            }
            else -> {
                // Outlined button: gift icon followed by the label
                val p2 = o2 as p_2
                val p3 = o3 as Int

                if (p2.K(p3 and 1, (p3 and 17) != 16)) {
                    val modifier = m_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 2f, 1)
                    val measurePolicy = Y_2.a(j_2.g(10f), k0.c_2.u, p2, 54)
                    val keyHash = p2.P
                    val localMap = p2.m()
                    val materialized = k0.a_2.c(p2, rowModifier)
                    val nodeFactory = J0.j_2.b
                    p2.X()
                    if (p2.O) {
                        p2.l(nodeFactory)
                    } else {
                        p2.h0()
                    }
                    Y.b_2.w(p2, J0.j_2.f, measurePolicy)
                    Y.b_2.w(p2, J0.j_2.e, localMap)
                    val setKeyHash = J0.j_2.g
                    if (p2.O || p2.H() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, p2, keyHash, setKeyHash)
                    }
                    Y.b_2.w(p2, J0.j_2.d, materialized)
                    p2.T(780518475)
                    V4.b_2.b(D4.b_2.C(R.drawable.gift, p2), "", androidx.compose.foundation.layout.c_2.h(modifier, 25f),
                        null, null, 0.0f, p2, 432, 120)
                    p2.p(false)
                    // The size comes from t_2.z(12) and the colour from the o field of the value
                    // read through B_2.a; no modifier or style is passed.
                    val fontSize = t_2.z(12)
                    val textColor = (p2.k(B_2.a) as z_2).o
                    E1_2.b(content, null, textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 3072, 0, 131058)
                    p2.p(true)
                } else {
                    p2.N()
                }
            }
        }

        // All branches return Unit, including the paths that only call N().
        return Unit
    }

}
