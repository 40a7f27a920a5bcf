package app.splash3

/** One entry of the graph: each get() builds what SwitchingProvider makes for its index and group. */
class ComponentProvider<T>(
    private val component: ModuleComponent,
    private val index: Int,
    private val group: Int
) : X6.c_2<T> {
    /**
     * Each get() makes a new SwitchingProvider; the cast is unchecked, so a wrong T fails only
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = SwitchingProvider(component, index, group).get() as T
}
