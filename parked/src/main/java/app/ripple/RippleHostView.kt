/*
 * Hosts a bounded pool of Ripple child views shared by RippleOwner instances, and keeps an
 * owner-to-ripple map and a ripple-to-owner map in step. acquireRipple tries four sources in
 * order. It first returns the owner's current ripple. Next it takes a ripple released by a
 * detached owner. Otherwise it creates a new ripple while the pool is still growing, or takes one
 * from another owner in round-robin order. The view measures to zero size and does no layout of
 * its own.
 */
package app.ripple

import android.content.Context
import android.view.ViewGroup
import bravifen.caller.ids.R
import java.util.ArrayList
import java.util.LinkedHashMap

internal class RippleHostView(context: Context) : ViewGroup(context) {
    /**
     * Pool limit: once this many ripples exist, an acquisition with no released ripple takes one
     * away from its current owner.
     */
    private val poolSize: Int = 5
    internal val pooledRipples: MutableList<Ripple> = ArrayList()
    internal val availableRipples: MutableList<Ripple> = ArrayList()
    /**
     * This map and ownersByRipple are kept as inverses, so every insert or removal on one is
     * paired with the matching change on the other.
     */
    internal val ripplesByOwner: MutableMap<RippleOwner, Ripple> = LinkedHashMap()
    internal val ownersByRipple: MutableMap<Ripple, RippleOwner> = LinkedHashMap()
    /**
     * Starts at 1 because index 0 holds the ripple created in init; with poolSize 5 it cycles 1,
     * 2, 3, 4, 0, 1 and so on.
     */
    private var nextIndex: Int = 1

    init {
        // Children are not clipped to this view's bounds, which are zero-sized after onMeasure.
        setClipChildren(false)
        val initialRipple = Ripple(context)
        addView(initialRipple)
        pooledRipples.add(initialRipple)
        availableRipples.add(initialRipple)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    fun acquireRipple(owner: RippleOwner): Ripple {
        val existing = ripplesByOwner[owner]
        if (existing != null) {
            return existing
        }
        // Ripples released in RippleNode.onDetach are reused first, oldest release first.
        val popped: Ripple? = if (availableRipples.isEmpty()) null else availableRipples.removeAt(0)
        val ripple = popped ?: run {
            // While the pool is growing, nextIndex points past the last pooled ripple, so a new
            // one is created; e.g. with 3 pooled ripples and nextIndex 3, lastIndex is 2 and a
            // fourth ripple is added.
            val acquired = if (nextIndex <= pooledRipples.lastIndex) {
                val reused = pooledRipples[nextIndex]
                val previousOwner = ownersByRipple[reused]
                // Taking a ripple from another owner: that owner is told to drop it, both map
                // entries are removed, and the ripple is reset before reuse.
                if (previousOwner != null) {
                    previousOwner.resetRipple()
                    val previousRipple = ripplesByOwner[previousOwner]
                    if (previousRipple != null) {
                        ownersByRipple.remove(previousRipple)
                    }
                    ripplesByOwner.remove(previousOwner)
                    reused.reset()
                }
                reused
            } else {
                val newRipple = Ripple(context)
                addView(newRipple)
                pooledRipples.add(newRipple)
                newRipple
            }
            // Advances after either branch; with poolSize 5, nextIndex 4 wraps to 0.
            nextIndex = if (nextIndex < poolSize - 1) nextIndex + 1 else 0
            acquired
        }
        ripplesByOwner[owner] = ripple
        ownersByRipple[ripple] = owner
        return ripple
    }

    /**
     * With onLayout and requestLayout empty and a 0x0 measure, the host never positions its
     * children and never asks its parent for a new layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun requestLayout() {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
