package app.splash3

/** The view model part of the graph: ModuleBindings' providers under the names the factory reads. */
class ViewModelGraph(val appComponent: AppComponent, val retainedComponent: RetainedComponent) : T6.e_2, W6.a_2 {
    private val bindings = ModuleBindings(appComponent as ModuleComponent, retainedComponent)
    val a7cProvider get() = bindings.provider0
    val a7fProvider get() = bindings.provider1
    val a7qProvider get() = bindings.provider2
    val k8hProvider get() = bindings.provider3
    val v7eProvider get() = bindings.provider4
    val q7eProvider get() = bindings.provider5
    val e8fProvider get() = bindings.provider6
    val y7dProvider get() = bindings.provider7
    val u7cProvider get() = bindings.provider8
    val g8fProvider get() = bindings.provider9
    val g7gProvider get() = bindings.provider10
    val o7bProvider get() = bindings.provider11
    val m7jProvider get() = bindings.provider12
    val n8fProvider get() = bindings.provider13
    val x7jProvider get() = bindings.provider14
    val c7dProvider get() = bindings.provider15
    val q8cProvider get() = bindings.provider16
    val d7cProvider get() = bindings.provider17
    val s7nProvider get() = bindings.provider18
    val y8hProvider get() = bindings.provider19
    val a8pProvider get() = bindings.provider20
    val s8fProvider get() = bindings.provider21
    val l7cProvider get() = bindings.provider22
    val c8cProvider get() = bindings.provider23
    val v8hProvider get() = bindings.provider24
}
