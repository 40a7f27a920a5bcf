package bravifen.caller.ids

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import app.prefs.PreferencesStore
import app.splash3.WelveLinWorkerFactory
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.settings.welveLin.worker.WelveLinWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import splash.SharedViewModel

/** J20: the periodic watch job notifies when a new name is saved for the user's own number. */
@RunWith(RobolectricTestRunner::class)
class WatchMyNumberTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun watchJobNotifiesOnlyForNewNames() = runBlocking {
        // Port 0 gets a free port. The temp file is deleted at once, so the store starts empty.
        val port = BackendServer.start(0, File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() })
        val repository = repositoryAt(port)
        val store = PreferencesStore(app)
        val session = SharedViewModel().apply { firebaseId = "me" }
        // The watched number and code match the uploads below, so every saved name lands on the
        // user's own number.
        session.saveWelveLin(store, "773456789", "967")
        // WorkManager's own parameters for one run (its scheduler is not needed to call doWork).
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(UUID.randomUUID(),
            Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executor { it.run() }, EmptyCoroutineContext,
            null, null, null, null) as WorkerParameters
        val factory = WelveLinWorkerFactory(repository, session, store, app)
        // For WelveLinWorker's class name the factory builds that worker with the repository,
        // session and store given here.
        val worker = factory.createWorker(app, WelveLinWorker::class.java.name, params) as WelveLinWorker
        // Another class is left to WorkManager's default factory.
        org.junit.Assert.assertNull(factory.createWorker(app, "androidx.work.impl.workers.ConstraintTrackingWorker", params))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // Each name is uploaded under its own id, so every save comes from a different uploader.
        suspend fun saveName(name: String) = repository.sendRequest(DefaultRequest(RequestType = "UploadContacts", FirebaseId = name,
            Data = listOf(OneContactInfo(displayName = name, phonesList = listOf(PhoneInfo(cleanPhone = "773456789", countryCode = "967"))))))

        saveName("Dr. Noor")
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(1, notifications.allNotifications.size)
        // A run with no newly saved name posts nothing.
        worker.doWork()
        assertEquals(1, notifications.allNotifications.size) // nothing new
        saveName("Noor (dentist)")
        worker.doWork()
        // Each new name adds exactly one notification.
        assertEquals(2, notifications.allNotifications.size)
        // "android.text" is the notification's text extra. It must end with a space and the
        // watched number.
        assertEquals(true, notifications.allNotifications.last().extras.getString("android.text")!!.endsWith(" 773456789"))
    }
}
