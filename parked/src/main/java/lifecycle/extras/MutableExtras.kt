package lifecycle.extras

/**
 * A [MutableExtras] that stores its data in a [LinkedHashMap]
 */
public class MutableExtras(initialExtras: Extras = Extras.Empty) : Extras() {

    init {
        // Copies the entries at construction, so later puts here do not touch initialExtras.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public override operator fun get(key: Key<*>): Any? {
        return map[key]
    }

}
