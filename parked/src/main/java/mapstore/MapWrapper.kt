/*
 * WRAPPER casts its input to a mutable map and wraps it in a MapState, while IDENTITY returns the
 * input unchanged.
 */
package mapstore

internal class MapWrapper private constructor(
    private val id: Int,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (id) {
            0 -> {
                val state = state as MutableMap<Any, Any>
                MapState(state)
            }
            else -> state
        }
    }

    companion object {
        val WRAPPER = MapWrapper(0)
        val IDENTITY = MapWrapper(1)
    }
}
