/*
 * Builds one object on demand for a fixed pair of group and index, as a Provider<Any> whose result
 * callers cast to the type they expect. Group 0 selects a table of nine entries (indices 0–8): the
 * API wrapper and Retrofit service, the no-argument session view model, the preferences store, the
 * error handler and four ad objects. Any other group selects a table of 25 entries (0–24), mostly
 * view models. Every branch pulls its inputs from ModuleComponent's providers at the moment get()
 * runs, constructs a new object and caches nothing itself. An index outside its table throws
 * AssertionError.
 */
package app.splash3

import splash.SharedViewModel as SplashViewModel
import manage.account.ManageMyAccountViewModel
import app.ads.FacebookBannerAdController
import app.ads.FacebookInterstitialAdController
import app.ads2.AdmobViewModel
import app.ads2.BannerAdStore
import app.ads2.BannerAdViewModel
import app.ads2.AdmobInterstitialAdViewModel as InterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel as RewardedInterstitialAdViewModel
import app.api.ApiService
import app.api.ApiServiceWrapper
import app.auth.ErrorReporter
import app.callback.ContactsCallback
import app.callsettings.CallNotificationSettingsViewModel
import app.contacts.ContactsViewModel
import app.countries.CountriesViewModel
import errors.ErrorHandler
import app.mycontacts.MyContactsViewModel
import app.notification.NotificationViewModel
import app.notifications.NotificationsViewModel
import app.onboarding.OnboardingViewModel
import permission.PermissionState
import app.prefs.PreferencesStore
import app.profilemenu.ProfileMenuViewModel
import app.registration.NumberRegistrationViewModel
import app.settings.AppViewModel
import app.update.UpdateViewModel
import app.welvelin.WelveLinViewModel
import contact.delete.vm.DeleteContactViewModel
import di.getApplication
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import pageSearch.state.SearchByPhoneViewModel
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import review.ReviewRepository
import techsupport.TechSupportViewModel

/**
 * group and index are fixed per instance, so one SwitchingProvider always yields the same kind of
 * object. The dispatch distinguishes only group 0 from every other value, so 1, 7 and -1 all
 * select the second table.
 */
public class SwitchingProvider(
    private val component: ModuleComponent,

    private val index: Int,
    private val group: Int
) : Provider<Any> {

    /**
     * The result's type depends on both keys. Group 0 with index 2 gives a new no-argument
     * SplashViewModel, while group 1 with index 2 gives an AdmobViewModel. A caller that casts to
     * the wrong type fails with ClassCastException at its own cast.
     */
    override fun get(): Any {
        when (group)  {
            0 -> {
                // Read once for this table, but only indices 1, 3 and 5 use it: for the base URL
                // string, for the PreferencesStore context and for getApplication.
                val dependencies = component.dependencies
                when (index)  {
                    0 -> {
                        // Wraps whatever clientProvider returns. Index 4 builds its own wrapper
                        // from the same provider instead of asking for this entry, so the error
                        // handler never holds an object returned here.
                        val client = component.clientProvider.get()
                        return ApiServiceWrapper(client)
                    }

                    1 -> {
                        // The resource value becomes Retrofit's base URL. It must be an http or
                        // https URL whose path ends in '/', or Retrofit.Builder.baseUrl throws
                        // IllegalArgumentException on every get() of this entry.
                        val baseUrl = dependencies.context.getString(bravifen.caller.ids.R.string.backend_base_url)
                        val clientBuilder = OkHttpClient.Builder()
                        // A fresh OkHttpClient is built on every call, with 20-second connect,
                        // read and write timeouts. It is not the client from clientProvider, so
                        // settings on that client never reach ApiService calls.
                        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                        clientBuilder.readTimeout(20, TimeUnit.SECONDS)
                        clientBuilder.writeTimeout(20, TimeUnit.SECONDS)
                        val okHttpClient = clientBuilder.build()
                        // Only the scalars converter is registered, so request and response bodies
                        // can be String, primitives or their boxed forms. An ApiService method
                        // that needs any other body type fails when Retrofit first sets up that
                        // method.
                        val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(
                            ScalarsConverterFactory.create()
                        ).client(okHttpClient).build()
                        // create returns a proxy implementing ApiService, which Retrofit requires
                        // to be an interface. Each call of this entry yields a new Retrofit,
                        // client and proxy.
                        return retrofit.create(ApiService::class.java)
                    }

                    2 -> {
                        // This branch takes no arguments and caches nothing, so two get() calls
                        // return two distinct objects. Any state written onto one instance, such
                        // as the token saveFirebaseToken sets, lives only on that instance.
                        return SplashViewModel()
                    }

                    3 -> {
                        val contextParam = dependencies.context
                        // Built from the context in dependencies. saveFirebaseToken casts its
                        // AppDatastore to this class, so a store handed to it must be a
                        // PreferencesStore.
                        return PreferencesStore(contextParam)
                    }

                    4 -> {
                        // The error handler receives a fresh ApiServiceWrapper around the
                        // clientProvider value, then the session from sessionProvider, in that
                        // argument order.
                        val sharedViewModel = component.sessionProvider.get()
                        val client = component.clientProvider.get()
                        val apiServiceWrapper = ApiServiceWrapper(client)
                        return ErrorHandler(
                            apiServiceWrapper,
                            sharedViewModel
                        )
                    }

                    5 -> {
                        val errorHandler = component.errorHandlerProvider.get()
                        // This passes the dependencies object itself, not its context. The
                        // argument order is application, session, repository, error handler.
                        val application = getApplication(dependencies)
                        val registry = component.repositoryProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        return InterstitialAdViewModel(
                            application,
                            sharedViewModel,
                            registry,
                            errorHandler
                        )
                    }

                    6 -> {
                        // The rewarded ad view model takes only the session and the error handler,
                        // with no application and no repository.
                        val errorHandler = component.errorHandlerProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        return RewardedInterstitialAdViewModel(
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    7 -> {
                        val errorHandler = component.errorHandlerProvider.get()
                        val registry = component.repositoryProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        // Both Facebook controllers start with the repositoryProvider value, then
                        // the session and then the error handler. The interstitial view model at
                        // index 5 instead starts with the application.
                        return FacebookBannerAdController(
                            registry,
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    8 -> {
                        val errorHandler = component.errorHandlerProvider.get()
                        val registry = component.repositoryProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        return FacebookInterstitialAdController(
                            registry,
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    else -> {
                        // Any index outside 0–8 lands here. AssertionError(index) turns the number
                        // into the message, so group 0 with index 9 throws with message "9".
                        throw  AssertionError(index);
                    }
                }
            }

            else -> {
                // Every group other than 0 lands here, and the same index names a different type
                // than in group 0. For example, index 0 gives a BannerAdViewModel here but an
                // ApiServiceWrapper there.
                when (index)  {
                    0 -> {
                        // Every entry in this table passes the error handler last. Where an entry
                        // takes an application, it comes first and is obtained from
                        // getApplication(component.dependencies).
                        val application = getApplication(component.dependencies)
                        val registry = component.repositoryProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return BannerAdViewModel(
                            application,
                            sharedViewModel,
                            registry,
                            errorHandler
                        )
                    }

                    1 -> {
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // BannerAdStore takes only the session and the error handler, with no
                        // application, repository or store.
                        return BannerAdStore(
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    2 -> {
                        val application = getApplication(component.dependencies)
                        // Here the preferencesProvider value fills the third slot, where
                        // BannerAdViewModel at index 0 takes the repositoryProvider value.
                        val appDatastore = component.preferencesProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return AdmobViewModel(
                            application,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    3 -> {
                        val appDatastore = component.preferencesProvider.get()
                        // The local named context holds component.dependencies itself, not an
                        // Android Context. getApplication receives the same object as in the
                        // entries above.
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return CallNotificationSettingsViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    4 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return CountriesViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    5 -> {
                        val registry2 = component.repositoryProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // DeleteContactViewModel takes the repositoryProvider value in the third
                        // slot, not the preferencesProvider value that its neighbouring entries
                        // pass.
                        return DeleteContactViewModel(
                            application2,
                            sharedViewModel,
                            registry2,
                            errorHandler
                        )
                    }

                    6 -> {
                        val registry2 = component.repositoryProvider.get()
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return NumberRegistrationViewModel(
                            application2,
                            sharedViewModel,
                            registry2,
                            appDatastore,
                            errorHandler
                        )
                    }

                    7 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // This is NotificationViewModel from app.notification. The similarly named
                        // NotificationsViewModel at index 13 is a separate class from
                        // app.notifications, and it takes the repository instead of the store.
                        return NotificationViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    8 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return AppViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    9 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return ManageMyAccountViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    10 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return ContactsViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    11 -> {
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val errorHandler = component.errorHandlerProvider.get()
                        // Fully qualified because viewmodels.ContactsViewModel is a different
                        // class from the imported app.contacts.ContactsViewModel built at index
                        // 10. It takes neither the session nor a store.
                        return viewmodels.ContactsViewModel(
                            application2,
                            errorHandler
                        )
                    }

                    12 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return MyContactsViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    13 -> {
                        val registry2 = component.repositoryProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return NotificationsViewModel(
                            application2,
                            sharedViewModel,
                            registry2,
                            errorHandler
                        )
                    }

                    14 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // Unlike the other view models, the preferencesProvider value comes first and
                        // the session second.
                        return OnboardingViewModel(
                            appDatastore,
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    15 -> {
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // ProfileMenuViewModel takes three arguments: application, session and
                        // error handler, with neither repository nor store. UpdateViewModel at
                        // index 23 has the same shape.
                        return ProfileMenuViewModel(
                            application2,
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    16 -> {
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val appDatastore = component.preferencesProvider.get()
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // PermissionState uses the same four-argument order as the store-taking
                        // view models: application, session, preferences value, error handler.
                        // Here the application is fetched before the store, which changes only the
                        // order in which the providers are called.
                        return PermissionState(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    17 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // ReviewRepository takes no application and no session, only the
                        // preferences value and the error handler.
                        return ReviewRepository(
                            appDatastore,
                            errorHandler
                        )
                    }

                    18 -> {
                        val registry3 = component.repositoryProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val appDatastore = component.preferencesProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // The five-argument constructors here and at indices 6, 19, 20 and 22 take
                        // the repositoryProvider value before the preferencesProvider value. Keep that
                        // order when adding one.
                        return SearchByPhoneViewModel(
                            application2,
                            sharedViewModel,
                            registry3,
                            appDatastore,
                            errorHandler
                        )
                    }

                    19 -> {
                        val registry3 = component.repositoryProvider.get()
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // ErrorReporter uses the five-argument order noted at index 18, even
                        // though it is not a view model.
                        return ErrorReporter(
                            application2,
                            sharedViewModel,
                            registry3,
                            appDatastore,
                            errorHandler
                        )
                    }

                    20 -> {
                        val registry3 = component.repositoryProvider.get()
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // Fully qualified: this is app.splash2.SplashViewModel, not the
                        // no-argument splash.SharedViewModel built at group 0, index 2.
                        return app.splash2.SplashViewModel(
                            application2,
                            sharedViewModel,
                            registry3,
                            appDatastore,
                            errorHandler
                        )
                    }

                    21 -> {
                        val registry3 = component.repositoryProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // TechSupportViewModel takes the repository value but no store, matching
                        // DeleteContactViewModel at index 5 and NotificationsViewModel at index
                        // 13.
                        return TechSupportViewModel(
                            application2,
                            sharedViewModel,
                            registry3,
                            errorHandler
                        )
                    }

                    22 -> {
                        val registry3 = component.repositoryProvider.get()
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // ContactsCallback, from app.callback, receives every component value plus
                        // the application, in the same order as the five-argument entries at
                        // indices 18–20.
                        return ContactsCallback(
                            application2,
                            sharedViewModel,
                            registry3,
                            appDatastore,
                            errorHandler
                        )
                    }

                    23 -> {
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        return UpdateViewModel(
                            application2,
                            sharedViewModel,
                            errorHandler
                        )
                    }

                    24 -> {
                        val appDatastore = component.preferencesProvider.get()
                        val context = component.dependencies
                        val application2 = getApplication(context)
                        val sharedViewModel = component.sessionProvider.get()
                        val errorHandler = component.errorHandlerProvider.get()
                        // WelveLinViewModel is the last entry, so this table covers indices 0
                        // through 24. A new entry would take index 25 and needs its own branch
                        // before the else.
                        return WelveLinViewModel(
                            application2,
                            sharedViewModel,
                            appDatastore,
                            errorHandler
                        )
                    }

                    else -> {
                        // An index outside 0–24, such as 25 or -1, throws here in any nonzero
                        // group, with the index as the AssertionError message.
                        throw  AssertionError(index);
                    }
                }
            }
        }
    }
}
