package bravifen.caller.ids

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import app.countries.CountriesViewModel
import app.countries.Country
import app.countries.OnCardClick
import app.splash2.App
import app.update.UpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    @Test
    fun viewModelsFromTheFactoryShareTheGraphsSession() {
        val app = RuntimeEnvironment.getApplication() as App
        // An activity gives the creation extras (saved state) the factory reads, as a screen does.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both view models come from one provider backed by the app's factory, the same way a
        // screen gets them.
        val provider = ViewModelProvider(activity, app.viewModelFactory)
        val update = provider[UpdateViewModel::class.java]
        val countries = provider[CountriesViewModel::class.java]
        // The factory hands each view model the graph's single session rather than a new one.
        assertSame(app.component.sessionProvider.get(), update.sharedViewModel)

        // A country chosen on the countries screen is seen by the update screen's session.
        countries.handleEvent(OnCardClick(Country("967", "Yemen", "ye", 0), NavController(app)))
        val end = System.currentTimeMillis() + 5000
        while (update.sharedViewModel.countryKey != "967" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("967", update.sharedViewModel.countryKey)
    }
}
