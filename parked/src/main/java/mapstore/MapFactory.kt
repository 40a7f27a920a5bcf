/*
 * FACTORY makes a MapState over a new empty mutable map, and EMPTY returns null.
 */
package mapstore

internal class MapFactory private constructor(
    private val id: Int,
) : () -> Any? {

    override fun invoke(): Any? = when(id) {
        0 -> MapState(mutableMapOf<Any, Any>())
        else -> null
    }

    companion object {
        val FACTORY = MapFactory(0)
        val EMPTY = MapFactory(1)
    }
}
