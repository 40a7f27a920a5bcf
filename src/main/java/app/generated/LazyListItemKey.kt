package app.generated

/** A list's item key (kind 25): the key selector applied to the item at the index. */
class LazyListItemKey(val kind: Int, val selector: Any, val items: List<*>) : (Int) -> Any {
    /**
     * A null item throws here. The selector must accept every item in the list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (selector as (Any) -> Any)(items[index]!!)
}
