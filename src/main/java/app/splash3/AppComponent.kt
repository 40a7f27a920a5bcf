package app.splash3

/** The application graph as the view model factory reads it: ModuleComponent's singleton view models. */
interface AppComponent {
    val appComponent: ModuleComponent get() = this as ModuleComponent
    private val module: ModuleComponent get() = appComponent
    val a7iProvider: X6.c_2<*> get() = module.settingsProvider
    val a7jProvider: X6.c_2<*> get() = module.analyticsProvider
    val z6cProvider: X6.c_2<*> get() = module.loggerProvider
    val z6fProvider: X6.c_2<*> get() = module.resolverProvider
    val b7CProvider: X6.c_2<*> get() = module.sessionProvider
}

interface ComponentAccess : AppComponent

/** The activity-retained part of the graph is ServiceModule (it holds the retained lifecycle). */
typealias RetainedComponent = ServiceModule
