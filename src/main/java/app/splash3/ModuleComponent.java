package app.splash3;

import D4.ModuleDependencies;
import U6.c_2;
import U6.g_2;
import W6.a_2;

/**
 * Graph root that builds nine providers from the given dependencies.
 */
public final class ModuleComponent implements c_2,
        g_2,
        a_2,
        ComponentAccess {
    public final X6.c_2 analyticsProvider;
    public final X6.c_2<splash.SharedViewModel> sessionProvider;
    public final X6.c_2<app.api.ApiService> clientProvider;
    public final ModuleDependencies dependencies;
    public final X6.c_2 loggerProvider;
    public final X6.c_2<app.prefs.PreferencesStore> networkProvider;
    public final X6.c_2 resolverProvider;
    public final ModuleComponent self;
    public final X6.c_2<errors.ErrorHandler> errorHandlerProvider;
    public final X6.c_2 settingsProvider;
    public final X6.c_2<repository.AppRepository> storeProvider;

    public ModuleComponent(ModuleDependencies moduleDependencies) {
        this.self = this;
        this.dependencies = moduleDependencies;
        // Each provider is a ComponentProvider with an index from 0 to 8 and a second argument of
        // 0, wrapped through X6.a_2.a. Index 1 is created before index 0.
        this.clientProvider = X6.a_2.a(new ComponentProvider(this, 1, 0));
        this.storeProvider = X6.a_2.a(new ComponentProvider(this, 0, 0));
        this.sessionProvider = X6.a_2.a(new ComponentProvider(this, 2, 0));
        this.networkProvider = X6.a_2.a(new ComponentProvider(this, 3, 0));
        this.errorHandlerProvider = X6.a_2.a(new ComponentProvider(this, 4, 0));
        this.settingsProvider = X6.a_2.a(new ComponentProvider(this, 5, 0));
        this.analyticsProvider = X6.a_2.a(new ComponentProvider(this, 6, 0));
        this.loggerProvider = X6.a_2.a(new ComponentProvider(this, 7, 0));
        this.resolverProvider = X6.a_2.a(new ComponentProvider(this, 8, 0));
    }
}
