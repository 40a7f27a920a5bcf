/*
 * Lays out a card body as a vertical column, written directly against a composer's node API. The
 * column holds a 25-unit coloured spacer followed by a padded text line built from the dialling
 * code and the number. `highlighted` picks the accent colour over the primary one for the spacer.
 * The column node is created or reused, given its measure policy, locals, key hash and modifier,
 * then closed, and the call skips to the group end when the composer says not to execute.
 */
package app.ui.country

import androidx.compose.ui.Modifier
import bravifen.caller.ids.R
import helpers.HashUpdates
import layout.Arrangements
import layout.ColumnPolicies
import layout.Spacers
import material.TextComposables
import material.TypographyLocals
import material.TypographySet
import node.NodeFunctions
import resources.ResourceColors
import runtime.NodeUpdater
import runtime.UiComposer
import shapes.Shapes
import text.TextStyleValue
import textalign.TextAlignValue
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers

/**
 * Card content: a coloured bar followed by the dialling code and number.
 */
class PhoneCardContent(
    @JvmField val highlighted: Boolean,
    @JvmField val dialCode: String,
    @JvmField val number: String,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * changedArg carries the change bits; bit 0 and the 0x11 mask decide whether this call may skip
     * recomposing.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val p = composerArg as UiComposer
        val changed = changedArg as Int
        // The body runs unless the composer decides otherwise, with changed bit 0 and whether
        // (changed & 0x11) differs from 16 passed as inputs.
        if (p.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, p, 0)
            val keyHash = p.compositeKeyHash
            val locals = p.currentLocals()
            val modifier = ModifierMaterializer.materialize(p, Modifiers.empty)
            val factory = NodeFunctions.create
            p.startReusableNode()
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            NodeUpdater.set(p, NodeFunctions.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(p, NodeFunctions.setLocalMap, locals)
            val setHash = NodeFunctions.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates.
            if (p.inserting || p.rememberedValue() != keyHash) {
                HashUpdates.update(keyHash, p, keyHash, setHash)
            }
            NodeUpdater.set(p, NodeFunctions.setModifier, modifier)
            Spacers.spacer(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b, 25f),
                    ResourceColors.colorOf(if (highlighted) R.color.accent else R.color.primary, p),
                    Shapes.rectangle,
                ),
                p,
                0,
            )
            // The builder starts with "+" and the dialling code, and is passed with a space and
            // the number.
            val text = com.google.android.gms.ads.internal.client.a_2.m(StringBuilder("+").append(dialCode), " ", this.number)
            // Starts from the current typography's label style, with the given overrides.
            val style = TextStyleValue.copyWith(
                (p.consume(TypographyLocals.current) as TypographySet).labelStyle,
                0L, 0L, null, null, 0L, 1, 0L, null, 16711679,
            )
            val textColor = ResourceColors.colorOf(R.color.text_on_bg_body_tertiary, p)
            val fill: Modifier = androidx.compose.foundation.layout.c_2.a
            val padding = 8f
            TextComposables.text(
                text, androidx.compose.foundation.layout.b_2.j(fill, padding, padding), textColor, 0L, null, 0L,
                TextAlignValue(3), 0L, 0, false, 0, 0, style, p, 0, 0, 65016,
            )
            // Closes the node opened by startReusableNode, so the two calls must stay paired.
            p.endNode(true)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
