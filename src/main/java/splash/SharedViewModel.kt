/*
 * Holds one app session's settings and user state in a ViewModel and keeps them in step with an
 * AppDatastore. At startup, loadDefaultValuesFromDataStore fills the fields from the store,
 * reading each group of keys in its own try block, and then reports through onState. The save and
 * clear methods that follow update a field and its store key together, so the next load reads back
 * the same values. Fields keep their declared defaults until that load has run. Two Compose states
 * are also exposed under the ad getters.
 */
package splash

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.splash3.saveFirebaseToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import bravifen.caller.ids.R
import bravifen.caller.ids.views.intro.splash.vm.models.AppInitializeDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import language.LanguageInfo
import app.prefs.AppDatastore
import app.state.CustomResult
import app.splash3.fetchWithTimeout
import java.security.SecureRandom
import java.util.Calendar
import java.util.Random

class SharedViewModel : ViewModel() {
    /**
     * This is Compose state, so a composable that reads it recomposes when it changes;
     * facebookAdsEnabled returns this same object, so a write through either name is seen through
     * both.
     */
    val isBusyState = mutableStateOf(false)
    /**
     * Set during load from the stored isUserFinishRateTheApp flag; no method in this class writes
     * that key.
     */
    var isRateTheAppFinished: Boolean = false

    /**
     * Only loadDefaultValuesFromDataStore assigns it, reading the count after incrementUsageDays,
     * so the value already includes the current day.
     */
    var usageDaysCount: Int = 0
        private set

    companion object {
        private const val SIZE = 28

        /**
         * Builds a 28-character id from a SecureRandom over 62 letters and digits;
         * loadDefaultValuesFromDataStore uses it as a firebaseId when no other id can be obtained.
         */
        fun generateRandomString(): String {
            val sb = StringBuilder(SIZE)
            val random: Random = SecureRandom()
            for (i in 0..<SIZE) {
                // nextInt(62) yields 0 to 61, which matches the alphabet's 62 characters, so every
                // character can be chosen and no index falls out of range.
                val randomChar = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"[random.nextInt(62)]
                sb.append(randomChar)
            }
            return sb.toString()
        }

        // Year followed by the month number, e.g. "20241" for January 2024.
        fun getYearMonthKey(): String {
            return try {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from zero, hence the +1. The month is not zero-padded, so
                // the key has five or six digits and changes with each new month.
                val month = calendar.get(Calendar.MONTH) + 1
                "$year$month"
            } catch (_: Exception) {
                ""
            }
        }
    }

    /**
     * Stays empty until load fills it; ensureDeviceInfoUploaded resets it to empty.
     */
    var firebaseId: String = ""
    var appVersionName: String = ""
    var appPackageName: String = ""
    /**
     * Starts true and is replaced during load by checkInstalledFromStore's answer.
     */
    var isInstalledFromStore: Boolean = true

    var loginEmail: String? = null
    var profilePictureUrl: String? = null
    var appInitializeData: AppInitializeDataResponse = AppInitializeDataResponse()
    var isSettingsSaved: Boolean = false
    var countryKey: String? = null
    var countyIso: String? = null
    var firebaseMessagingToken: String? = null
    var languageCode: String? = null
    var languageName: String? = null

    var isConfirmUpContactMsg = false
    var isContactsUploaded = false
    var isUserConfirmReadCallLogMsg = false
    var networkCountryIso: String? = null
    /**
     * These Boolean? fields take store.getBoolean's result with no fallback during load, so they
     * can become null as well as true or false; the same holds for the three dialog flags below.
     */
    var activeWelveLin: Boolean? = false
    var welveLinPhone: String? = null
    var welveLinCountryCode: String? = null

    var activeIncomingCallsDialog: Boolean? = false
    var showDialogIfUnknownNumber: Boolean? = false
    var showDialogIfKnownNumber: Boolean? = false
    val rateTheAppState = mutableStateOf(false)

    var pendingTitle: String = ""

    // AdMob ads are on once its SDK is ready (rateTheAppState); Audience Network ads likewise (isBusyState).
    val admobAdsEnabled get() = rateTheAppState
    val facebookAdsEnabled get() = isBusyState
    /**
     * These are getters, not copies made at construction: each access reads the backing field
     * again and so follows any later reassignment.
     */
    val configRepository get() = appInitializeData
    val imageUri get() = profilePictureUrl

    // Sent with each shown ad's confirmation: who watched it.
    val userId get() = firebaseId

    /**
     * The wrapper lambda drops the Any? result of onState, which lets a caller pass a callback
     * that returns a value.
     */
    suspend fun initialize(store: AppDatastore, application: Application, onState: (CustomResult) -> Any?) =
        loadDefaultValuesFromDataStore(store, application) { onState(it) }

    // Ends the Firebase session; the stored login is cleared by ensureDeviceInfoUploaded.
    fun logOut() {
        // Only the in-memory fields are cleared; the stored loginEmail and profilePictureUrl stay,
        // so a later load reads them back unless they are removed first.
        loginEmail = null
        profilePictureUrl = null
        FirebaseAuth.getInstance().signOut()
    }

    // The account is gone on the server, so this device is signed out of it.
    fun triggerDeleteAccount() = logOut()

    // The server asked for a reset: the saved login, settings and country are cleared.
    suspend fun requestDeviceReset(store: AppDatastore, reason: String) = ensureDeviceInfoUploaded(store)

    /**
     * Reads the stored language without changing any other field. The direction is Rtl only for
     * the exact, case-sensitive string "Rtl", which is what saveLanguage writes; a missing or
     * different value gives Ltr.
     */
    suspend fun loadLanguage(store: AppDatastore): LanguageInfo {
        try {
            languageCode = store.getString("languageCode")
            languageName = store.getString("languageName")

            val directionStr = store.getString("layoutDirection")
            val layoutDirection = if (directionStr.equals("Rtl", ignoreCase = false)) LayoutDirection.Rtl else LayoutDirection.Ltr
            return LanguageInfo(languageCode, languageName, layoutDirection)
        } catch (_: Exception) {
            // The fallback is used only when the store throws; missing keys do not trigger it and
            // instead return null code and name.
            return LanguageInfo("ar", "Arabic", LayoutDirection.Rtl)
        }
    }

    /**
     * Each group of keys is read inside its own try block, so a failure in one group leaves the
     * earlier fields set and the later groups still run.
     */
    suspend fun loadDefaultValuesFromDataStore(store: AppDatastore, application: Application, onState: (CustomResult) -> Unit) {
        try {
            // loadAppVersionInfo always leaves a non-empty name, even on its error paths, so the
            // package lookup runs only once per ViewModel.
            if (appVersionName.isEmpty()) {
                loadAppVersionInfo(application.applicationContext)
            }

            try {
                val storedFirebaseId = store.getString("firebaseId")
                // The id is taken from the first source that gives one: the stored value, then the
                // signed-in user's uid, then fetchWithTimeout, and finally a random string.
                if (storedFirebaseId != null && storedFirebaseId.isNotEmpty()) {
                    firebaseId = storedFirebaseId
                } else {
                    val fetchedId = withContext(Dispatchers.IO) {
                        FirebaseAuth.getInstance().currentUser?.uid ?: fetchWithTimeout()
                    }
                    if (fetchedId != null) {
                        firebaseId = fetchedId
                        // Only an id obtained from auth or from the fetch is written back, so the
                        // next start reads it straight from the store.
                        store.putString("firebaseId", fetchedId)
                    } else {
                        // Not persisted, so a new one is made on the next start
                        firebaseId = generateRandomString()
                    }
                }
            } catch (_: Exception) {
            }

            try {
                loginEmail = store.getString("loginEmail")
                // Only the installer check runs here besides reading the stored login fields.
                isInstalledFromStore = checkInstalledFromStore(application)

                store.getString("memberName")
                profilePictureUrl = store.getString("profilePictureUrl")
            } catch (_: Exception) {
            }

            try {
                languageCode = store.getString("languageCode")
                languageName = store.getString("languageName")
                val directionStr = store.getString("layoutDirection")
                val layoutDirection = if (directionStr.equals("Ltr", ignoreCase = false)) LayoutDirection.Ltr else LayoutDirection.Ltr
            } catch (_: Exception) {
            }

            try {
                store.getString("countryName")
                store.getInt("countryFlag")
                countryKey = store.getString("countryKey")
                countyIso = store.getString("countyIso")

                isConfirmUpContactMsg = store.getBoolean("confirmUpContactMsg") ?: false
                isUserConfirmReadCallLogMsg = store.getBoolean("isUserConfirmReadCallLogMsg") ?: false

                // The flag is kept per month, so when the month changes the key is new and
                // isContactsUploaded reads as false until markContactsUploaded runs again.
                val keyContactsUploaded = "contactsUploaded_" + getYearMonthKey()
                isContactsUploaded = store.getBoolean(keyContactsUploaded) ?: false
                store.getString("networkCountryCode")
                networkCountryIso = store.getString("networkCountryIso")
            } catch (_: Exception) {
            }

            try {
                // A stored token is used as it is. Otherwise a token is requested, and once it
                // arrives it is kept in the session and saved in the datastore.
                val storedToken = store.getString("FIREBASE_MESSAGING_TOKEN")
                if (storedToken != null && storedToken.isNotEmpty()) {
                    firebaseMessagingToken = storedToken
                } else {
                    // The token request is not awaited: the load goes on and reports success
                    // before the listener fires. The save is launched in viewModelScope so it is
                    // cancelled along with the ViewModel.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { if (it.isSuccessful) viewModelScope.launch { saveFirebaseToken(this@SharedViewModel, it.result, store) } }
                }
            } catch (_: Exception) {
            }

            try {
                activeWelveLin = store.getBoolean("activeWelveLin")
                welveLinPhone = store.getString("welveLinPhone")
                welveLinCountryCode = store.getString("welveLinCountryCode")
            } catch (_: Exception) {
            }

            try {
                activeIncomingCallsDialog = store.getBoolean("activeIncomingCallsDialog")
                showDialogIfUnknownNumber = store.getBoolean("showDialogIfUnknownNumber")
                showDialogIfKnownNumber = store.getBoolean("showDialogIfKnownNumber")
            } catch (_: Exception) {
            }

            try {
                isRateTheAppFinished = store.getBoolean("isUserFinishRateTheApp") ?: false
                // The increment must run before the count is read, or the current day would be
                // missing from usageDaysCount.
                incrementUsageDays(store)
                usageDaysCount = store.getInt("usageDaysCount") ?: 0
            } catch (_: Exception) {
            }

            // Success is reported even when an inner block failed, because each inner block
            // swallows its own exceptions.
            onState(CustomResult(isSuccessful = true))
        } catch (e: Exception) {
            // Reached only by an exception raised outside the inner try blocks.
            onState(CustomResult(isFail = true, errorMessage = "Error in SharedViewModel.loadDefaultValuesFromDataStore , Error : " + e.message))
        }
    }

    /**
     * Reads the installer of the hardcoded package, using getInstallSourceInfo on API 30 and above
     * and the deprecated getInstallerPackageName below that. The result is true only when the
     * installer equals one of two names read from string resources.
     */
    private fun checkInstalledFromStore(application: Application): Boolean {
        try {
            val packageManager = application.packageManager
            val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val installSourceInfo = packageManager.getInstallSourceInfo("bravifen.caller.ids")
                    installSourceInfo.installingPackageName
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                try {
                    packageManager.getInstallerPackageName("bravifen.caller.ids")
                } catch (_: IllegalArgumentException) {
                    null
                }
            }

            val vendingPackageName = application.getString(R.string.vending)
            // A missing installer, such as for an app installed directly from a file, is null and
            // matches neither name, so the result is false.
            return installingPackageName == vendingPackageName ||
                installingPackageName == application.getString(R.string.AmazonAppName)
        } catch (_: Exception) {
        }

        // Defaults to true when the installer cannot be read
        return true
    }

    /**
     * On API 33 and above the flags must be passed as PackageInfoFlags. Each failure path writes
     * its own non-empty markers, so the three outcomes can be told apart.
     */
    fun loadAppVersionInfo(context: Context) {
        try {
            val packageManager = context.packageManager
            val packageName = context.applicationContext.packageName
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)
            }
            appVersionName = packageInfo.versionName ?: "Not available"
            appPackageName = packageInfo.packageName
        } catch (_: PackageManager.NameNotFoundException) {
            appVersionName = "???"
            appPackageName = "N/A"
        } catch (_: Exception) {
            appVersionName = "error"
            appPackageName = "N/R"
        }
    }

    // Clears the stored login, settings and country data.
    suspend fun ensureDeviceInfoUploaded(store: AppDatastore) {
        // Of the in-memory fields, only loginEmail and firebaseId are reset here; countryKey,
        // countyIso and the token field keep their values until the next load.
        try {
            loginEmail = null
            firebaseId = ""
            store.remove("firebaseId")
            store.remove("loginEmail")
            store.remove("FIREBASE_MESSAGING_TOKEN")
            store.remove("isSettingsSavedForDay")
            store.remove("isSettingsSavedForDay")
            store.remove("settings")
            store.remove("countryName")
            store.remove("countryFlag")
            store.remove("countryKey")
            store.remove("countyIso")
            store.remove("deviceInfoUploaded")
        } catch (_: Exception) {
        }
    }

    // Clears the stored settings.
    suspend fun loadSettings(store: AppDatastore) {
        try {
            // Only the store keys are removed; no field in this class holds these settings.
            store.remove("isSettingsSavedForDay")
            store.remove("settings")
        } catch (_: Exception) {
        }
    }

    // Clears the stored country.
    suspend fun loadCountry(store: AppDatastore) {
        try {
            countryKey = null
            countyIso = null
            store.remove("countryName")
            store.remove("countryFlag")
            store.remove("countryKey")
            store.remove("countyIso")
        } catch (_: Exception) {
        }
    }

    // Clears the stored language.
    suspend fun loadLanguageFields(store: AppDatastore) {
        try {
            languageCode = null
            languageName = null
            store.remove("languageCode")
            store.remove("languageName")
        } catch (_: Exception) {
        }
    }

    // Turns "watch my number" off and clears its stored data.
    suspend fun loadWelveLin(store: AppDatastore) {
        // Unlike the other setters, this has no try block, so a store failure reaches the caller.
        // Writing false rather than removing the key makes the next load read false instead of
        // null.
        activeWelveLin = false
        welveLinPhone = null
        welveLinCountryCode = null
        store.putBoolean("activeWelveLin", false)
        store.remove("welveLinPhone")
        store.remove("welveLinCountryCode")
        store.remove("welveLinList")
    }

    suspend fun markContactsUploaded(store: AppDatastore) {
        try {
            // The upload flag is stored under this month's key and so lapses when the month
            // changes, while confirmUpContactMsg stays set.
            isContactsUploaded = true
            isConfirmUpContactMsg = true
            val keyContactsUploaded = "contactsUploaded_" + getYearMonthKey()
            store.putBoolean(keyContactsUploaded, true)
            store.putBoolean("confirmUpContactMsg", true)
        } catch (_: Exception) {
        }
    }

    suspend fun setUserConfirmReadCallLogMsg(store: AppDatastore) {
        try {
            isUserConfirmReadCallLogMsg = true
            store.putBoolean("isUserConfirmReadCallLogMsg", true)
        } catch (_: Exception) {
        }
    }

    suspend fun setConfirmUpContactMsg(store: AppDatastore) {
        try {
            isConfirmUpContactMsg = true
            store.putBoolean("confirmUpContactMsg", true)
        } catch (_: Exception) {
        }
    }

    suspend fun saveCountryInfo(store: AppDatastore, countryName: String, countryFlag: Int, countryKey: String, countyIso: String) {
        try {
            // countryName and countryFlag are only stored; this class keeps no field for them.
            this.countryKey = countryKey
            this.countyIso = countyIso
            store.putString("countryName", countryName)
            store.putInt("countryFlag", countryFlag)
            store.putString("countryKey", countryKey)
            store.putString("countyIso", countyIso)
        } catch (_: Exception) {
        }
    }

    suspend fun saveLanguage(store: AppDatastore, languageInfo: LanguageInfo) {
        try {
            languageCode = languageInfo.code
            languageName = languageInfo.name
            // A null code or name is stored as an empty string, so a later load reads back an
            // empty string rather than null.
            store.putString("languageCode", languageInfo.code ?: "")
            store.putString("languageName", languageInfo.name ?: "")
            // The enum's toString gives "Rtl" or "Ltr", the exact text that loadLanguage compares
            // against.
            store.putString("layoutDirection", languageInfo.direction.toString())
        } catch (_: Exception) {
        }
    }

    /**
     * Replaces the session's login and id and stores the name, which no field holds. It writes
     * false to this month's contacts-uploaded key, but isContactsUploaded keeps its current value
     * until the next load.
     */
    suspend fun saveLoginInfo(store: AppDatastore, userId: String, email: String, name: String, pictureUrl: String) {
        try {
            loginEmail = email
            profilePictureUrl = pictureUrl
            firebaseId = userId
            store.putString("loginEmail", email)
            store.putString("firebaseId", userId)
            store.putString("memberName", name)
            store.putString("profilePictureUrl", pictureUrl)
            store.putBoolean("contactsUploaded_" + getYearMonthKey(), false)
        } catch (_: Exception) {
        }
    }

    suspend fun saveNetworkCountry(store: AppDatastore, networkCountryCode: String, networkCountryIso: String) {
        try {
            // The field takes the value passed in, and the new values are written afterwards.
            store.getString("networkCountryCode")
            this.networkCountryIso = networkCountryIso
            store.putString("networkCountryCode", networkCountryCode)
            store.putString("networkCountryIso", networkCountryIso)
        } catch (_: Exception) {
        }
    }

    // Counts each calendar day on which the app is used once.
    suspend fun incrementUsageDays(store: AppDatastore) {
        // Today's key is built from unpadded day, month and year and is compared with the last
        // stored one. For a stored count of 4, the first call on a new day stores the key and
        // writes 5; later calls that day find a matching key and leave 5 unchanged.
        try {
            val cal = Calendar.getInstance()
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH) + 1
            val year = cal.get(Calendar.YEAR)
            val today = "$year-$month-$day"
            val lastDate = store.getString("lastUsedDate")
            // On a first run lastUsedDate is null, which never equals today's key, so the first
            // day is counted.
            if (lastDate != today) {
                store.putString("lastUsedDate", today)
                val previousCount = store.getInt("usageDaysCount") ?: 0
                val newCount = previousCount + 1
                store.putInt("usageDaysCount", newCount)
            }
        } catch (_: Exception) {
        }
    }

    suspend fun saveWelveLin(store: AppDatastore, phone: String, countryCode: String) {
        try {
            // Sets the flag, the phone and the country code in both the fields and the store, so
            // load restores all three.
            activeWelveLin = true
            welveLinPhone = phone
            welveLinCountryCode = countryCode
            store.putBoolean("activeWelveLin", true)
            store.putString("welveLinPhone", phone)
            store.putString("welveLinCountryCode", countryCode)
        } catch (_: Exception) {
        }
    }

    suspend fun saveDialogFlags(store: AppDatastore, activeIncoming: Boolean, showUnknown: Boolean, showKnown: Boolean) {
        try {
            // All three arguments are non-null, so after this call the stored flags load back as
            // true or false, never null.
            activeIncomingCallsDialog = activeIncoming
            showDialogIfUnknownNumber = showUnknown
            showDialogIfKnownNumber = showKnown
            store.putBoolean("activeIncomingCallsDialog", activeIncoming)
            store.putBoolean("showDialogIfUnknownNumber", showUnknown)
            store.putBoolean("showDialogIfKnownNumber", showKnown)
        } catch (_: Exception) {
        }
    }
}
