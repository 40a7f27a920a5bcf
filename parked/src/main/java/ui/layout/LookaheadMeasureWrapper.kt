/*
 * Measures a layout node's children for the lookahead pass and answers intrinsic-size and
 * alignment-line queries for that node. measure resets each child's lookahead state, runs the
 * node's measure policy over this coordinator and the children, places the result and returns this
 * coordinator. The four intrinsic queries hand the node chain entry's policy the inner coordinator
 * and children. calculateAlignmentLine sets dirty flags by phase, forces a measure and caches the
 * line's value in alignmentCache.
 */
package ui.layout

import app.collect.CallableHolder
import app.collect.MeasureResult
import unit.density.Constraints

class LookaheadMeasureWrapper(
    layoutNode: LayoutNode
) : NodeCoordinator(layoutNode) {

    override fun measure(constraints: Constraints): MeasureResult {
        setConstraints(constraints)
        val childrenNodes = layoutNode.node.childrenVector()
        // Every child is set to NotUsed before the policy runs; the !! throws if any child has no
        // lookahead state.
        childrenNodes.forEach { child ->
            val lookaheadState = child.layoutDelegate.lookaheadState!!
            lookaheadState.usageState = UsageState.NotUsed
        }
        val wrapper = layoutNode.node
        val result = with(wrapper.measurePolicy) {
                measure(this@LookaheadMeasureWrapper, wrapper.children(), constraints)
        }
        placeWithMeasure(result)
        // The coordinator itself is returned as the MeasureResult, not the policy's result.
        return this
    }

    override fun forceRemeasure() {
        val lookaheadState = layoutNode.node.layoutDelegate.lookaheadState!!
        lookaheadState.remeasureNow()
    }

    override fun minIntrinsicWidth(height: Int) =
        layoutNode.node.nodeChain().let { entry ->
            val intrinsicsPolicy = entry.policy()
            // The cast throws ClassCastException unless the chain entry's node is a
            // LayoutTreeNode; the other three intrinsic methods make the same cast.
            val node = entry.node as LayoutTreeNode
            intrinsicsPolicy.minWidth(node.nodes.innerCoordinator as LayoutNode, node.children(), height)
        }

    override fun maxIntrinsicWidth(height: Int) =
        layoutNode.node.nodeChain().let { entry ->
            val intrinsicsPolicy = entry.policy()
            val node = entry.node as LayoutTreeNode
            intrinsicsPolicy.maxWidth(node.nodes.innerCoordinator as LayoutNode, node.children(), height)
        }

    override fun minIntrinsicHeight(width: Int) =
        layoutNode.node.nodeChain().let { entry ->
            val intrinsicsPolicy = entry.policy()
            val node = entry.node as LayoutTreeNode
            intrinsicsPolicy.minHeight(node.nodes.innerCoordinator as LayoutNode, node.children(), width)
        }

    override fun maxIntrinsicHeight(width: Int) =
        layoutNode.node.nodeChain().let { entry ->
            val intrinsicsPolicy = entry.policy()
            val node = entry.node as LayoutTreeNode
            intrinsicsPolicy.maxHeight(node.nodes.innerCoordinator as LayoutNode, node.children(), width)
        }

    override fun calculateAlignmentLine(line: CallableHolder): Int {
        val lookaheadState = layoutNode.node.layoutDelegate.lookaheadState!!
        val placementRecord = lookaheadState.placementRecord
        // Flags change only when the state was not measured from lookahead: during
        // LookaheadMeasuring the record's lookahead flag is set, and the layout state too if the
        // record was already measured in lookahead; in any other phase the record's plain dirty
        // flag is set.
        if (!lookaheadState.isMeasuredFromLookahead) {
            if (lookaheadState.layoutState.phase == LayoutPhase.LookaheadMeasuring) {
                placementRecord.lookaheadDirty = true
                if (placementRecord.measuredInLookahead) {
                    lookaheadState.layoutState.dirty = true
                    lookaheadState.layoutState.needsRemeasure = true
                }
            } else {
                placementRecord.dirty = true
            }
        }

        lookaheadState.coordinator().measureProxy?.measuringInProgress = true
        lookaheadState.measureNow()
        lookaheadState.coordinator().measureProxy?.measuringInProgress = false

        // A line the record has no value for yields Integer.MIN_VALUE, and that value is still
        // recorded in the cache.
        val value = placementRecord.alignmentLines[line] ?: Integer.MIN_VALUE
        alignmentCache.record(value, line)
        return value
    }
}
