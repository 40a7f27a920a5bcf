/*
 * Keeps the ModuleDependencies and builds nine providers. Each is a ComponentProvider with its own
 * id from 0 to 8 and a second argument of 0, passed through X6.a_2.a and then stored in a field
 * typed by what it supplies.
 */
package app.splash3;

import D4.ModuleDependencies;
import U6.c_2;
import U6.g_2;
import W6.a_2;

public final class ModuleComponent implements c_2,
        g_2,
        a_2,
        ComponentAccess {
    public final X6.c_2 rewardedInterstitialAdProvider;
    public final X6.c_2<splash.SharedViewModel> sessionProvider;
    public final X6.c_2<app.api.ApiService> clientProvider;
    public final ModuleDependencies dependencies;
    public final X6.c_2 facebookBannerAdProvider;
    public final X6.c_2<app.prefs.PreferencesStore> preferencesProvider;
    public final X6.c_2 facebookInterstitialAdProvider;
    public final ModuleComponent self;
    public final X6.c_2<errors.ErrorHandler> errorHandlerProvider;
    public final X6.c_2 interstitialAdProvider;
    public final X6.c_2<repository.AppRepository> repositoryProvider;

    public ModuleComponent(ModuleDependencies moduleDependencies) {
        // self always refers to this same instance.
        this.self = this;
        this.dependencies = moduleDependencies;
        // Creation order differs from id order: id 1 is wrapped first, then id 0, then ids 2 to 8.
        this.clientProvider = X6.a_2.a(new ComponentProvider(this, 1, 0));
        this.repositoryProvider = X6.a_2.a(new ComponentProvider(this, 0, 0));
        this.sessionProvider = X6.a_2.a(new ComponentProvider(this, 2, 0));
        this.preferencesProvider = X6.a_2.a(new ComponentProvider(this, 3, 0));
        this.errorHandlerProvider = X6.a_2.a(new ComponentProvider(this, 4, 0));
        this.interstitialAdProvider = X6.a_2.a(new ComponentProvider(this, 5, 0));
        this.rewardedInterstitialAdProvider = X6.a_2.a(new ComponentProvider(this, 6, 0));
        this.facebookBannerAdProvider = X6.a_2.a(new ComponentProvider(this, 7, 0));
        this.facebookInterstitialAdProvider = X6.a_2.a(new ComponentProvider(this, 8, 0));
    }
}
