/*
 * A Compose modifier node that draws press ripples using Ripple views pooled in a RippleHostView.
 * On attach it collects interactions through restartRipple. Presses that arrive before the first
 * measurement are queued, then replayed from onRemeasured once size and radius are known. A press
 * acquires a ripple and starts it, while a release or cancel ends it. draw paints the content
 * first and then the active ripple onto the platform canvas.
 */
package app.ripple

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal class RippleNode(
    private val interactionSource: InteractionSource,
    private val bounded: Boolean,
    private val configuredRadius: Dp,
    private val colorProvider: ColorProducer,
    private val alphaProvider: () -> Float
) : Modifier.Node(), RippleOwner, CompositionLocalConsumerModifierNode, DrawModifierNode, LayoutAwareModifierNode {

    private var ripplePainter: RipplePainter? = null
    /**
     * Pixel radius set in onRemeasured, either derived from the layout size or converted from
     * configuredRadius.
     */
    private var radius: Float = 0f
    private var layoutSize: Size = Size.Zero
    /**
     * Set on the first remeasure and never cleared; restartRipple reads it to choose between
     * handling an interaction at once and queueing it.
     */
    internal var measured: Boolean = false
    internal val pendingInteractions: MutableObjectList<Interaction> = MutableObjectList()
    /**
     * Found or created on the first press and then kept.
     */
    private var rippleHost: RippleHostView? = null
    /**
     * The ripple this node currently draws; resetRipple clears it when the host gives that ripple
     * to another owner.
     */
    private var activeRipple: Ripple? = null

    /**
     * Collection runs in the node's coroutineScope, which is cancelled on detach, so it stops with
     * the node.
     */
    override fun onAttach() {
        coroutineScope.launch {
            restartRipple(interactionSource, this@RippleNode)
        }
    }

    /**
     * Returns this node's ripple to the host's available list, so the next acquireRipple reuses it
     * before touching the round-robin pool; nothing happens if no press ever created a host.
     */
    override fun onDetach() {
        val host = rippleHost ?: return
        resetRipple()
        // If the host already gave the ripple to another owner, this node has no map entry and
        // nothing is released.
        val ripple = host.ripplesByOwner[this] ?: return
        ripple.reset()
        host.ripplesByOwner[this]?.let { host.ownersByRipple.remove(it) }
        host.ripplesByOwner.remove(this)
        host.availableRipples.add(ripple)
    }

    override fun resetRipple() {
        activeRipple = null
        invalidateDraw()
    }

    /**
     * Only press, release and cancel are acted on; every other interaction type is ignored.
     */
    fun handleInteraction(interaction: Interaction) {
        if (interaction is PressInteraction.Press) {
            val size = layoutSize
            val currentRadius = radius
            var host = rippleHost
            if (host == null) {
                // The host is looked up or created from the nearest ViewGroup above the
                // composition's view.
                host = getOrCreateOwnerView(findViewGroupAncestor(currentValueOf(LocalView)))
                rippleHost = host
            }
            val ripple = host.acquireRipple(this)
            // The radius is rounded to whole pixels, e.g. 12.6 px is passed as 13.
            val radiusPx = currentRadius.roundToInt()
            val color = colorProvider()
            val alpha = alphaProvider()
            // The callback redraws this node whenever the ripple asks, because auto-invalidation
            // is off.
            ripple.start(interaction, bounded, size, radiusPx, color, alpha) { invalidateDraw() }
            activeRipple = ripple
            invalidateDraw()
        } else if (interaction is PressInteraction.Release) {
            // Ending keeps activeRipple set, so draw still calls the ripple until the host resets
            // it or another press replaces it.
            activeRipple?.end()
        } else if (interaction is PressInteraction.Cancel) {
            activeRipple?.end()
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val painter = ripplePainter
        if (painter != null) {
            painter.draw(this, radius, colorProvider())
        }
        val canvas = drawContext.canvas
        val ripple = activeRipple
        if (ripple != null) {
            val size = layoutSize
            val currentRadius = radius.roundToInt()
            val color = colorProvider()
            val alpha = alphaProvider()
            // The first call passes the current size, radius, color and alpha to the ripple, and
            // the second paints it onto the platform canvas after the content.
            ripple.draw(size, currentRadius, color, alpha)
            ripple.draw(canvas.nativeCanvas)
        }
    }

    override fun onRemeasured(size: IntSize) {
        measured = true
        val density = requireDensity()
        layoutSize = size.toSize()
        // A NaN radius means none was configured, so one is derived from density, bounded and
        // size; otherwise the Dp is converted, e.g. 20.dp at density 2 gives 40 px.
        radius = if (configuredRadius.value.isNaN()) {
            RippleAnimation.radius(density, bounded, layoutSize)
        } else {
            with(density) { configuredRadius.toPx() }
        }
        // Queued presses are handled now that size and radius are valid, and the queue is then
        // emptied so they are never replayed twice.
        pendingInteractions.forEach { interaction ->
            handleInteraction(interaction)
        }
        pendingInteractions.clear()
    }

    /**
     * Redraws happen only through the explicit invalidateDraw calls in this class.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
