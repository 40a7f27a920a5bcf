package bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.contacts.readDeviceContacts
import app.prefs.AppDatastore
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.delay
import repository.AppRepository
import splash.SharedViewModel

/**
 * Sends the phone's contacts to the backend once a month ("contactsUploaded_<yyyyM>"), in batches
 * of UploadBatchCount with SleepBetweenEachUpload ms between them. True once this month's upload is done.
 */
suspend fun uploadContacts(context: Context, session: SharedViewModel, repository: AppRepository, store: AppDatastore): Boolean {
    if (session.isContactsUploaded) return true
    if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return false
    val config = session.appInitializeData.configuration
    val contacts = readDeviceContacts(context, session.countyIso, session.networkCountryIso).filter { it.phonesList.isNotEmpty() }
    for ((i, batch) in contacts.chunked(config.uploadBatchCount.toInt().coerceAtLeast(1)).withIndex()) {
        if (i > 0) delay(config.sleepBetweenEachUpload)
        val request = DefaultRequest(
            RequestType = "UploadContacts",
            FirebaseId = session.firebaseId,
            AppId = "3",
            AppVersionName = session.appVersionName,
            PackageName = session.appPackageName,
            LanguageCode = session.languageCode,
            Data = batch
        )
        if (repository.sendRequest(request).isFail) return false
    }
    session.markContactsUploaded(store)
    return true
}
