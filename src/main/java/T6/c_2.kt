/*
 * Creates view models on request and picks one of three paths by the integer kind fixed at
 * construction. Kind 0 builds a component graph and fills a provider map keyed by fully qualified
 * class name. It then resolves the requested class either through that map or through an assisted
 * factory paired with a creation callback from the extras, and attaches a Closeable to the result.
 * Kind 1 builds a U6.d_2 from a RetainedComponent derived from the activity's application. Any
 * other kind, including the 2 set by the array constructor, searches the initializer array for the
 * requested class.
 */
package T6

import I9.b_2
import K2.k_2
import U2.s_2
import d2.L_2
import d2.S
import d2.U_2
import bravifen.caller.ids.MainActivity
import g5.m_2
import java.io.Closeable
import kotlin.jvm.internal.x_2

class c_2 : U_2 {
    /**
     * Selects the creation path in c: 0 and 1 are special cases, and every other value falls
     * through to the initializer search.
     */
    val a: Int

    /**
     * Interpreted by kind: cast to s_2 for 0, to MainActivity for 1 and to the initializer array
     * otherwise, so a mismatched pair fails with a ClassCastException in c.
     */
    val b: Any?

    constructor(payload: Any?, kind: Int) {
        this.a = kind
        this.b = payload
    }

    /**
     * Fixes the kind to 2, so c always takes the initializer-array path for this payload.
     */
    constructor(initializers: Array<g2.e_2<*>>) {
        this.a = 2
        this.b = initializers
    }

    override fun <T : S> c(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        when (this.a) {
            0 -> {
                // View models come from the component's provider map or from an assisted factory
                val lifecycle = h_2()
                // The builder's two fields must be an AppComponent and a RetainedComponent, which
                // together form the graph that the providers are read from.
                val builder = this.b as s_2
                L_2.b(extras)
                val graph = app.splash3.ViewModelGraph(builder.a as app.splash3.AppComponent, builder.b as app.splash3.RetainedComponent)
                val entryPoint = B0.d_2.v(e_2::class.java, graph) as e_2 as app.splash3.ViewModelGraph
                U2.f_2.g(30, "expectedSize")
                val providers = B1.c_2(30, 8)
                providers.q("app.ads2.BannerAdViewModel", entryPoint.bannerAdViewModelProvider)
                providers.q("app.ads2.BannerAdStore", entryPoint.bannerAdStoreProvider)
                val appComponent = entryPoint.appComponent
                providers.q("app.ads2.AdmobInterstitialAdViewModel", appComponent.admobInterstitialAdViewModelProvider)
                providers.q("app.ads2.AdmobRewardedInterstitialAdViewModel", appComponent.admobRewardedInterstitialAdViewModelProvider)
                providers.q("app.ads2.AdmobViewModel", entryPoint.admobViewModelProvider)
                providers.q("app.callsettings.CallNotificationSettingsViewModel", entryPoint.callNotificationSettingsViewModelProvider)
                providers.q("app.countries.CountriesViewModel", entryPoint.countriesViewModelProvider)
                providers.q("contact.delete.vm.DeleteContactViewModel", entryPoint.deleteContactViewModelProvider)
                providers.q("app.registration.NumberRegistrationViewModel", entryPoint.numberRegistrationViewModelProvider)
                providers.q("app.ads.FacebookBannerAdController", appComponent.facebookBannerAdControllerProvider)
                providers.q("app.ads.FacebookInterstitialAdController", appComponent.facebookInterstitialAdControllerProvider)
                providers.q("app.notification.NotificationViewModel", entryPoint.notificationViewModelProvider)
                providers.q("app.settings.AppViewModel", entryPoint.appViewModelProvider)
                providers.q("manage.account.ManageMyAccountViewModel", entryPoint.manageMyAccountViewModelProvider)
                providers.q("app.contacts.ContactsViewModel", entryPoint.callLogViewModelProvider)
                providers.q("viewmodels.ContactsViewModel", entryPoint.contactsViewModelProvider)
                providers.q("app.mycontacts.MyContactsViewModel", entryPoint.myContactsViewModelProvider)
                providers.q("app.notifications.NotificationsViewModel", entryPoint.notificationsViewModelProvider)
                providers.q("app.onboarding.OnboardingViewModel", entryPoint.onboardingViewModelProvider)
                providers.q("app.profilemenu.ProfileMenuViewModel", entryPoint.profileMenuViewModelProvider)
                providers.q("permission.PermissionState", entryPoint.permissionStateProvider)
                providers.q("review.ReviewRepository", entryPoint.reviewRepositoryProvider)
                providers.q("pageSearch.state.SearchByPhoneViewModel", entryPoint.searchByPhoneViewModelProvider)
                providers.q("splash.SharedViewModel", appComponent.sharedViewModelProvider)
                providers.q("app.auth.ErrorReporter", entryPoint.errorReporterProvider)
                providers.q("app.splash2.SplashViewModel", entryPoint.splashViewModelProvider)
                providers.q("techsupport.TechSupportViewModel", entryPoint.techSupportViewModelProvider)
                providers.q("app.callback.ContactsCallback", entryPoint.contactsCallbackProvider)
                providers.q("app.update.UpdateViewModel", entryPoint.updateViewModelProvider)
                providers.q("app.welvelin.WelveLinViewModel", entryPoint.welveLinViewModelProvider)
                // Keys are fully qualified names, so a class not listed above, such as a subclass,
                // yields null here rather than a provider.
                val provider = providers.e().get(modelClass.name) as V8.a_2?
                val creationCallback = extras.a.get(f_2.d) as ((Any?) -> Any?)?
                B0.d_2.v(e_2::class.java, graph) as e_2
                val assistedFactory = m_2.q.get(modelClass)
                val viewModel: S
                // Exactly one source must exist: either a map provider with no callback, or an
                // assisted factory with a callback. Every other combination throws before any view
                // model is built.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    viewModel = provider.get() as S
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback receives the assisted factory, and its return value is taken as
                    // the view model.
                    viewModel = creationCallback.invoke(assistedFactory) as S
                }
                // Closing this calls a() on the h_2 created at the start of this branch.
                val closeable = Closeable { lifecycle.a() }
                val impl = viewModel.a_3
                // When impl is null the closeable is never registered, so lifecycle.a() is not
                // reached through it.
                if (impl != null) {
                    // A view model that is already cleared closes the new closeable at once
                    if (impl.d) {
                        i2.d_2.a(closeable)
                    } else {
                        // Additions to impl.c happen while the lock on impl.a is held.
                        synchronized(impl.a) {
                            impl.c.add(closeable)
                        }
                    }
                }
                return viewModel as T
            }

            1 -> {
                // The holder carries the creation extras in its b field into the new U6.d_2.
                val holder = k_2(27, false)
                holder.b = extras
                val appComponent = (B0.d_2.v(
                    U6.c_2::class.java,
                    b_2.w((this.b as MainActivity).applicationContext)
                ) as U6.c_2 as app.splash3.AppComponent).appComponent
                // A new RetainedComponent wraps the application-level component on every call.
                val retainedComponent = app.splash3.RetainedComponent(appComponent)
                return U6.d_2(retainedComponent, holder) as T
            }

            else -> {
                // The first initializer registered for the requested class creates the view model
                val kClass: kotlin.jvm.internal.e_2 = x_2.a(modelClass)
                // The search goes in array order, so with two initializers for the same class, say
                // at indices 1 and 3, only the one at index 1 runs.
                val initializers = (this.b as Array<g2.e_2<*>>).copyOf()
                val initializer = initializers.firstOrNull { it.a == kClass }
                // Null comes either from no matching initializer or from an initializer that
                // returns null, and both cases end in the exception below.
                val viewModel = initializer?.b?.invoke(extras) as S?

                if (viewModel == null) {
                    throw IllegalArgumentException("No initializer set for given class ${kClass.b()}")
                }

                return viewModel as T
            }
        }
    }
}
