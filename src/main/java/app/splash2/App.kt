package app.splash2

import D4.ModuleDependencies
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.splash3.ModuleComponent
import app.splash3.RetainedComponent
import app.ui.handlers.CaptureFunction
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import dagger.hilt.internal.GeneratedComponentManager

/** The Application: it makes the program's graph, and the view model factory screens use. */
class App : Application(), GeneratedComponentManager<Any>, androidx.work.Configuration.Provider {
    /**
     * Built once, on first use, with this Application; component, viewModelFactory,
     * generatedComponent and workManagerConfiguration all read this one instance.
     */
    val component: ModuleComponent by lazy { ModuleComponent(ModuleDependencies(this)) }

    val viewModelFactory: ViewModelProvider.Factory by lazy {
        // The retained part is made from the same component, so both halves of the factory read
        // one graph.
        T6.c_2(U2.s_2(component, RetainedComponent(component)), 0)
    }

    /**
     * Hilt's generated-component lookup receives the same lazily built graph as everything else.
     */
    override fun generatedComponent(): Any = component

    /** WorkManager builds the watch-my-number worker with the graph's repository, session and datastore. */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(app.splash3.WelveLinWorkerFactory(
            component.repositoryProvider.get(), component.sessionProvider.get(), component.preferencesProvider.get(), this)).build()

    /** Fetches, parses and saves the app settings, then calls navigateFunction (errors go to captureFunction). */
    suspend fun fetchConfigs(request: DefaultRequest, captureFunction: CaptureFunction, navigateFunction: () -> Unit) {
        // A new SplashViewModel on every call, made straight from the graph's providers rather
        // than through viewModelFactory.
        val splash = SplashViewModel(
            this,
            component.sessionProvider.get(),
            component.repositoryProvider.get(),
            component.preferencesProvider.get(),
            component.errorHandlerProvider.get()
        )
        // The coroutine object is invoked at once; fetchConfigs returns only when it does.
        FetchConfigCoroutine(splash, request, captureFunction, navigateFunction)()
    }
}
