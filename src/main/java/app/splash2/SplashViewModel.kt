/*
 * Runs the splash screen's startup work: it builds the init-data request from identity values and
 * first-run flags, turns settings JSON into sharedViewModel.appInitializeData, saves that JSON
 * with a per-day marker, and chooses the next route. loadSettingsFromApi hands the request to
 * App.fetchConfigs together with the capture and navigate callbacks.
 * saveSettingsIntoLocalDatastore writes the JSON and day marker that SettingsRestoreFlow checks
 * before it calls fillConstantVariables. navigate reads appInitializeData, so that data has to be
 * filled before it runs. Each method reports errors to funError and returns a failed CustomResult
 * or nothing, rather than throwing.
 */
package app.splash2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorHandler
import app.navigation.MessageRouteHelper
import app.prefs.AppDatastore
import repository.AppRepository
import splash.SharedViewModel
import app.state.CustomResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import bravifen.caller.ids.R
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.intro.splash.vm.models.AppInitializeDataResponse
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m2.y_2
import app.ui.handlers.CaptureFunction

/**
 * ViewModel for the Splash Screen.
 */
class SplashViewModel(
    val application: Application,
    val sharedViewModel: SharedViewModel,
    val appRepositoryFromApi: AppRepository,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel() {
    val splashState = mutableStateOf(SplashState(""))

    /**
     * Gson decodes a DefaultResponse envelope, and the TypeToken keeps the generic
     * AppInitializeDataResponse type. A fail flag gives a failed result that carries
     * exceptionMessage. A success flag copies data into sharedViewModel.appInitializeData. A
     * response flagged neither way still returns success and leaves shared state unchanged. Any
     * parse error, including null data reaching the !! on success, goes to funError and comes back
     * as a failed result.
     */
    fun fillConstantVariables(json: String): CustomResult {
        try {
            // Parse the GET Settings JSON object to AppInitializeDataResponse
            val responseType = object : TypeToken<DefaultResponse<AppInitializeDataResponse>>() {}.type
            var response: DefaultResponse<AppInitializeDataResponse> = Gson().fromJson(
                json,
                responseType
            )

            if (response.isFail) {
                return CustomResult(
                    isSuccessful = false,
                    isFail = true,
                    errorMessage = "response is fail because : ${response.exceptionMessage}"
                )
            } else if (response.isSuccess) {
                // Change [SharedViewModel.appInitializeData]
                var settingData: AppInitializeDataResponse? = response.data
                sharedViewModel.appInitializeData = settingData!!
            }
        } catch (error: Exception) {
            funError.handleError(error, "fillConstantVariables", "SplashViewModel")
            return CustomResult(
                isSuccessful = false,
                isFail = true,
                errorMessage = "Can not Load Settings , Error when try to parse the json , error = ${error.message}"
            )
        }

        return CustomResult(isSuccessful = true, isFail = false)
    }

    /**
     * Gathers identity values from sharedViewModel and the device SDK level, builds a
     * GetAppInitializeData request, and launches App.fetchConfigs on an IO coroutine in
     * viewModelScope. The method returns once the coroutine is launched, so its catch covers only
     * the steps before the launch.
     */
    suspend fun loadSettingsFromApi(
        captureFunction: CaptureFunction,
        navigateFunction: () -> Unit
    ) {
        try {
            var languageCode: String? = sharedViewModel.languageCode
            var version: String? = sharedViewModel.appVersionName
            var packageName: String? = sharedViewModel.appPackageName
            var firebaseId: String? = sharedViewModel.firebaseId
            var sdkVersion: String? = Build.VERSION.SDK_INT.toString()
            // isFirstRun writes FIRST_RUN as "false" on the call that returns true. It must
            // therefore run once, and before isFirstUpdate, whose result depends on it.
            var isFirstRun: Boolean = isFirstRun()
            var isATestVersion = "3"

            // The first-run status read above, since isFirstRun flips the stored flag.
            var isFirstUpdate = isFirstUpdate(isFirstRun)

            var requestObject = DefaultRequest(
                RequestType = "GetAppInitializeData",
                FirebaseId = firebaseId,
                AppVersionName = version,
                AppId = isATestVersion,
                PackageName = packageName,
                SdkVersion = sdkVersion,
                IsFirstRun = isFirstRun,
                IsUpdate = isFirstUpdate,
                LanguageCode = languageCode
            )

            viewModelScope.launch(Dispatchers.IO) {
                (application as App).fetchConfigs(
                    request = requestObject,
                    captureFunction = captureFunction,
                    navigateFunction = navigateFunction
                )
            }
        } catch (error: Exception) {
            funError.handleError(error, "loadSettingsFromApi", "SplashViewModel")
        }
    }


    /**
     * The JSON is written before the day marker. SettingsRestoreFlow accepts the cached JSON only
     * while the marker equals today's year and day of year, so the saved settings can be reused
     * until the calendar day changes. The messaging token is written only when it is non-empty, so
     * an earlier saved token is kept rather than cleared.
     */
    suspend fun saveSettingsIntoLocalDatastore(
        settingsJson: String
    ): CustomResult {
        try {
            appDatastore.putString("settings", settingsJson)
            // The year and the day of the year are stored here, and the restore flow compares them
            // the same way.
            var shortFormOfToday: String = Calendar.getInstance().let { "${it.get(Calendar.YEAR)}-${it.get(Calendar.DAY_OF_YEAR)}" }
            appDatastore.putString("isSettingsSavedForDay", shortFormOfToday)

            if (!(sharedViewModel.firebaseMessagingToken).isNullOrEmpty()) {
                appDatastore.putString("FIREBASE_MESSAGING_TOKEN", sharedViewModel.firebaseMessagingToken ?: "")
            }

            return CustomResult(isSuccessful = true, isFail = false)
        } catch (error: Exception) {
            funError.handleError(error, "saveSettingsIntoLocalDatastore", "SplashViewModel")
            return CustomResult(
                isSuccessful = false,
                isFail = true,
                errorMessage = "Can not save the Settings into data store ,error = ${error.message}"
            )
        }
    }

    // Check if the app runs first time in this device or not
    suspend fun isFirstRun(): Boolean {

        // Returns true only on the first call that finds FIRST_RUN missing, empty or "true", and
        // sets it to "false" in the same step, so later calls return false. A datastore error is
        // reported and also gives false.
        try {
            var isFirstRunString = appDatastore.getString("FIRST_RUN")
            if (isFirstRunString.isNullOrEmpty() || isFirstRunString.equals("true", ignoreCase = true)) {
                appDatastore.putString("FIRST_RUN", "false")
                return true
            }
        } catch (error: Exception) {
            funError.handleError(error, "isFirstRun","SplashViewModel")
        }

        return false
    }
    // Check if the app is updated right now
    suspend fun isFirstUpdate(isFirstRun: Boolean): Boolean {
        // On a fresh install isFirstRun is true and this version's key is missing, so the key is
        // set to "false" and false is returned. After an upgrade, FIRST_RUN already reads "false"
        // and the new version's key is missing, so true is returned once. On later launches the
        // key reads "false" and the result is false, which is also what errors give.
        try {
            var versionFlag = appDatastore.getString(sharedViewModel.appVersionName)
            // The flag stored under this version's name: missing, empty or "true" means this
            // version runs for the first time.
            if (versionFlag.isNullOrEmpty() || versionFlag.equals("true", ignoreCase = true)) {
                appDatastore.putString(sharedViewModel.appVersionName, "false")
                return !isFirstRun
            }
        } catch (error: Exception) {
            funError.handleError(error, "isFirstUpdate","SplashViewModel")
        }

        return false;
    }

    /**
     * For a successful result, the checks run in order (connectivity, then version, then country)
     * and the first one that applies picks the route. A failed result becomes a message route. A
     * null configuration throws into the catch, which reports the error and picks no route.
     */
    fun navigate(
        customResult: CustomResult,
        navController: y_2
    ) {
        try {
            if (customResult.isSuccessful) {
// Check the network is available or not.
                var connectivityManager = application.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                var isConnected = false

                // The device counts as connected when the active network declares
                // NET_CAPABILITY_INTERNET. No active network, or null capabilities, counts as
                // offline.
                var activeNetwork: Network? = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    var networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                }

                if (!isConnected) {
                    navController.a(
                        MessageRouteHelper.buildMessageRoute(
                            application.getString(R.string.can_not_connect),
                            "Network",
                            application.getString(R.string.try_again_button),
                            "SplashView",
                            true
                        )
                    ) { }
                    return
                }

// Determine if we need to navigate to MainView or UpdateScreen
                var appVersion = sharedViewModel.appVersionName.split(".").map { it.toIntOrNull() ?: 0 }
                // Versions are compared part by part as numbers, so "1.10" ranks above "1.9". A
                // missing or unparseable part counts as 0.
                var maxVersion = sharedViewModel.appInitializeData.configuration!!.maxVersion?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: emptyList()
                // The shorter list is padded with zeros, and the result is the first part
                // comparison that is not zero. Example: app "1.9" against max "1.10" gives [1,9]
                // against [1,10]; index 1 compares as -1, so the app is older. "2.0" against "2"
                // compares equal and gives 0.
                val versionOrder = (0 until maxOf(appVersion.size, maxVersion.size))
                    .map { appVersion.getOrElse(it) { 0 }.compareTo(maxVersion.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
                // An older version leads to "UpdateView" only while isSettingsSaved is false.
                // Otherwise control falls through to the country and main menu checks.
                if (versionOrder < 0 && !sharedViewModel.isSettingsSaved) {
                    navController.a(
                        "UpdateView"
                    ) { }
                    return
                }
                // A null countryKey leads to "CountriesView" before the main menu route is
                // reached.
                if(sharedViewModel.countryKey == null){
                    navController.a(
                        "CountriesView"
                    ) { }
                    return
                }

                navController.a("MainMenuView?defaultTab=0") { }
                return
            } else if (!customResult.isSuccessful) {
                var message: String = customResult.errorMessage ?: "Error"
                // A message containing "traceId" is replaced with a fixed text. Any other
                // non-blank message made only of digits is treated as a string resource id and
                // resolved with getString. A digit string too large for Int throws into the catch,
                // so no route is built.
                if (message.contains("traceId")) {
                    message = "not found the destination"
                } else if (!message.isBlank()) {
                    var isDigit = true
                    for (c in message.toCharArray()) {
                        if (!Character.isDigit(c)) {
                            isDigit = false
                            break
                        }
                    }
                    if (isDigit) {
                        message = application.applicationContext.getString(message.toInt())
                    }
                }
                navController.a(
                    MessageRouteHelper.buildMessageRoute(
                        message,
                        "Network",
                        application.getString(R.string.try_again_button),
                        "SplashView",
                        true
                    )
                ) { }
            }
        } catch (error: Exception) {
            funError.handleError(error, "navigate","SplashViewModel")
        }
    }

}
