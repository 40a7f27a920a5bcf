package bravifen.caller.ids

import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.api.ApiService
import app.countries.CountriesViewModel
import app.countries.OnCardClick
import app.countries.SearchValueChanged
import app.prefs.PreferencesStore
import errors.ErrorHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import splash.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class ChooseCountryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun searchByCodeThenNameAndPickSavesTheCountry() {
        val session = SharedViewModel()
        val store = PreferencesStore(app)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService::class.java)
        val vm = CountriesViewModel(app, session, store, ErrorHandler(AppRepository(api), session))
        val all = vm.allCountries.size

        vm.handleEvent(SearchValueChanged("+96"))
        val byCode = vm.allCountries.toList()
        assertTrue(byCode.size in 2 until all)
        assertTrue(byCode.all { it.countryKey!!.startsWith("96") })
        vm.handleEvent(SearchValueChanged("yem"))
        assertEquals(listOf("Yemen"), vm.allCountries.map { it.countryName })

        val nav = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        nav.graph = nav.createGraph(startDestination = "CountriesView") {
            composable("CountriesView") {}
            composable("SplashView") {}
        }
        vm.handleEvent(OnCardClick(vm.allCountries[0], nav))
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.route != "SplashView" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals("SplashView", nav.currentDestination?.route)
        assertNull(nav.previousBackStackEntry)
        runBlocking {
            assertEquals("967", store.getString("countryKey"))
            assertEquals("ye", store.getString("countyIso"))
        }
        assertEquals("967", session.countryKey)
    }
}
