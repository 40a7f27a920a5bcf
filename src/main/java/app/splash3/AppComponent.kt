package app.splash3

/** The application graph as the view model factory reads it: ModuleComponent's singleton view models. */
interface AppComponent {
    /**
     * Holds only when the implementer is a ModuleComponent; any other implementer throws
     * ClassCastException on the first read.
     */
    val appComponent: ModuleComponent get() = this as ModuleComponent
    private val module: ModuleComponent get() = appComponent
    /**
     * Pass-throughs under the names the factory reads; sharedViewModelProvider is the session
     * provider.
     */
    val admobInterstitialAdViewModelProvider: X6.c_2<*> get() = module.interstitialAdProvider
    val admobRewardedInterstitialAdViewModelProvider: X6.c_2<*> get() = module.rewardedInterstitialAdProvider
    val facebookBannerAdControllerProvider: X6.c_2<*> get() = module.facebookBannerAdProvider
    val facebookInterstitialAdControllerProvider: X6.c_2<*> get() = module.facebookInterstitialAdProvider
    val sharedViewModelProvider: X6.c_2<*> get() = module.sessionProvider
}

interface ComponentAccess : AppComponent

/** The activity-retained part of the graph is ServiceModule (it holds the retained lifecycle). */
typealias RetainedComponent = ServiceModule
