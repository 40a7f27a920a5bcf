package bravifen.caller.ids

import android.os.Looper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J5: an update the store finished downloading is announced when MainActivity resumes. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    /**
     * setUpdate is called on the class, so its state carries into later tests unless reset here.
     */
    @After
    fun noUpdate() = AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN)

    @Test
    fun resumeWithDownloadedUpdateShowsRestartToast() {
        // The toast depends on the install status; availability is left at not available.
        AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.DOWNLOADED)
        // setup() already resumed once; pause then resume runs onResume again, where the check
        // happens.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume()
        // The update result is handed back through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.the_app_will_restart_to_download_the_new_updates),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
