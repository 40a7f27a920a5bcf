/*
 * Callback whose behavior is chosen by id. CLEANER copies each table entry's map into the state's
 * map and returns null when nothing remains. IDENTITY casts the key and returns the state
 * unchanged.
 */
package mapstore

internal class MapCleaner private constructor(
    private val id: Int,
) : (Any, Any) -> Any? {

    override fun invoke(key: Any, state: Any): Any? {
        return when (id) {
            0 -> {
                val holder = key as MapHolder
                val state = state as MapState
                val map = state.map
                // Stores each entry's map, dropping entries whose map is empty
                state.table.forEach { e, v ->
                    val entry = v as MapEntry
                    val modMap = entry.toMap()
                    // An empty map removes any earlier value under that key rather than being
                    // stored.
                    if (modMap.isEmpty()) {
                        map.remove(e)
                    }
                    else {
                        map[e] = modMap
                    }
                }
                // If every entry produced an empty map, the result is null instead of an empty
                // map.
                if (map.isEmpty()) null else map
            }
            else -> {
                val holder = key as MapHolder
                state
            }
        }
    }

    companion object {
        val CLEANER = MapCleaner(0)
        val IDENTITY = MapCleaner(1)
    }
}
