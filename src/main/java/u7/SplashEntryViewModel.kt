package u7

import android.app.Application
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import splash.SharedViewModel

/**
 * The splash entry's view model as BannerAdLoader sees it: the session, the application, and the
 * one-time upload of this device's details.
 */
class SplashEntryViewModel(
    val application: Application,
    val splashViewModel: SharedViewModel,
    private val appDatastore: AppDatastore
) : ViewModel() {
    /**
     * Delegates to the shared session with this model's datastore, so the once-only bookkeeping is
     * not kept here.
     */
    suspend fun uploadDeviceInfo() = splashViewModel.ensureDeviceInfoUploaded(appDatastore)
}
