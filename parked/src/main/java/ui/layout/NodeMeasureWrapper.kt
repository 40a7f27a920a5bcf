/*
 * Measures through the owner's measure policy, handing it this coordinator and the coordinator of
 * the owner's wrapped node, then places the result and returns itself as the MeasureResult. The
 * four intrinsic queries call the same policy with the same two coordinators. Alignment lines come
 * from alignmentFor and are recorded in alignmentCache.
 */
package ui.layout

import app.collect.CallableHolder
import app.collect.MeasureResult
import unit.density.Constraints

class NodeMeasureWrapper(val owner: NodeWrapper) : NodeCoordinator(owner) {

    override fun measure(constraints: Constraints): MeasureResult {
        setConstraints(constraints)

        with(constraints) {

            with(owner.measurePolicy) {
                // Both !! throw NullPointerException when the owner has no wrapped node or that
                // node has no coordinator; each intrinsic method resolves the coordinator the same
                // way.
                val wrapper = owner.wrapped!!.nodeCoordinator()!!
                val result = measure(this@NodeMeasureWrapper, wrapper, constraints)
                placeWithMeasure(result)
                return this@NodeMeasureWrapper
            }
        }
    }

    override fun minIntrinsicWidth(height: Int): Int {
        owner.measurePolicy.apply {
            val wrapper = owner.wrapped!!.nodeCoordinator()!!
            return minIntrinsicWidth(this@NodeMeasureWrapper,
                wrapper, height
            )
        }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        owner.measurePolicy.apply {
            val wrapper = owner.wrapped!!.nodeCoordinator()!!

            return maxIntrinsicWidth(this@NodeMeasureWrapper,

                wrapper, height
            )
        }
    }

    override fun calculateAlignmentLine(line: CallableHolder): Int {
        // The value is cached on every call, with no check for an earlier entry.
        val value = alignmentFor(this, line)
        alignmentCache.record(value, line)
        return value
    }

    override fun minIntrinsicHeight(width: Int): Int {
        owner.measurePolicy.apply {

            val wrapper = owner.wrapped!!.nodeCoordinator()!!

            return minIntrinsicHeight(this@NodeMeasureWrapper,
                wrapper, width
            )
        }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        owner.measurePolicy.apply {

            val wrapper = owner.wrapped!!.nodeCoordinator()!!
            return maxIntrinsicHeight(this@NodeMeasureWrapper,
                wrapper, width
            )
        }
    }
}
