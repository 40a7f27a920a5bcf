package app.splash3

/** The view model part of the graph: ModuleBindings' providers under the names the factory reads. */
class ViewModelGraph(val appComponent: AppComponent, val retainedComponent: RetainedComponent) : T6.e_2, W6.a_2 {
    /**
     * Throws ClassCastException unless appComponent is a ModuleComponent; the bindings are made
     * once per graph.
     */
    private val bindings = ModuleBindings(appComponent as ModuleComponent, retainedComponent)
    /**
     * Names map to provider0 through provider24 in this order. Renumbering ModuleBindings'
     * providers hands screens the wrong object. Several entries are not view models (ad store,
     * permission state, review repository, error reporter, contacts callback).
     */
    val bannerAdViewModelProvider get() = bindings.provider0
    val bannerAdStoreProvider get() = bindings.provider1
    val admobViewModelProvider get() = bindings.provider2
    val callNotificationSettingsViewModelProvider get() = bindings.provider3
    val countriesViewModelProvider get() = bindings.provider4
    val deleteContactViewModelProvider get() = bindings.provider5
    val numberRegistrationViewModelProvider get() = bindings.provider6
    val notificationViewModelProvider get() = bindings.provider7
    val appViewModelProvider get() = bindings.provider8
    val manageMyAccountViewModelProvider get() = bindings.provider9
    val callLogViewModelProvider get() = bindings.provider10
    val contactsViewModelProvider get() = bindings.provider11
    val myContactsViewModelProvider get() = bindings.provider12
    val notificationsViewModelProvider get() = bindings.provider13
    val onboardingViewModelProvider get() = bindings.provider14
    val profileMenuViewModelProvider get() = bindings.provider15
    val permissionStateProvider get() = bindings.provider16
    val reviewRepositoryProvider get() = bindings.provider17
    val searchByPhoneViewModelProvider get() = bindings.provider18
    val errorReporterProvider get() = bindings.provider19
    val splashViewModelProvider get() = bindings.provider20
    val techSupportViewModelProvider get() = bindings.provider21
    val contactsCallbackProvider get() = bindings.provider22
    val updateViewModelProvider get() = bindings.provider23
    val welveLinViewModelProvider get() = bindings.provider24
}
