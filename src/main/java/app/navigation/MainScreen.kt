package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import ads.banner.BannerAdLoader
import app.ads.FacebookBannerAdController
import app.ads2.BannerAdViewModel
import app.settings.ui.CapturedLambda
import splash.SharedViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.search.SearchContent
import app.settings.AppViewModel
import bravifen.caller.ids.R
import di.hiltViewModel
import kotlinx.coroutines.launch
import settings.SettingsScreen
import tabs.TabItem

/**
 * Home (MainMenuView): a pager of four pages (0 search, 1 contacts and call log, 2 profile or
 * sign-in, 3 settings) under the title bar, with a tab bar that shows and picks the page.
 */
@Composable
fun MainScreen(
    defaultTab: Int,
    navController: NavHostController,
    title: String? = null,
    tabs: List<TabItem>? = null,
    pagerState: PagerState? = null,
    modifier: Modifier? = null,
) {
    // A custom tabs list also sets the pager's page count, but only pages 0 to 3 draw anything, so
    // a fifth tab would show an empty page.
    val tabItems = tabs ?: listOf(
        TabItem(stringResource(R.string.tab_search), Icons.Outlined.Search, Icons.Filled.Search),
        TabItem(stringResource(R.string.tab_contacts), Icons.Outlined.Phone, Icons.Filled.Phone),
        TabItem(stringResource(R.string.tab_profile), Icons.Outlined.AccountCircle, Icons.Filled.AccountCircle),
        TabItem(stringResource(R.string.tab_settings), Icons.Outlined.Settings, Icons.Filled.Settings),
    )
    // A passed pagerState keeps its own page count and start page and ignores defaultTab;
    // otherwise defaultTab 1 opens on contacts.
    val state = pagerState ?: rememberPagerState(initialPage = defaultTab) { tabItems.size }
    // Tab clicks need this scope because animateScrollToPage suspends and onClick cannot.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val session = hiltViewModel<SharedViewModel>()
    val banner = hiltViewModel<BannerAdViewModel>()
    val facebookBanner = hiltViewModel<FacebookBannerAdController>()
    // The title bar's banner loads once the session's ad network is on.
    LaunchedEffect(session.admobAdsEnabled.value, session.facebookAdsEnabled.value) {
        // When either flag changes, the old effect is cancelled and a fresh loader runs, so
        // turning a network on mid-session still loads the banner.
        BannerAdLoader(null, session, banner, context, facebookBanner).load()
    }
    // A passed modifier replaces fillMaxSize rather than adding to it.
    Column(modifier ?: Modifier.fillMaxSize()) {
        // The home title bar, or the loaded banner in its place (CapturedLambda kind 6).
        (CapturedLambda(banner, facebookBanner, session, 6) as @Composable () -> Unit)()
        // Weight 1 gives the pager all the height left after the title bar and tab bar, which
        // keeps the NavigationBar on screen.
        HorizontalPager(state, Modifier.weight(1f)) { page ->
            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // These page numbers must stay in step with the order of tabItems, or a tab opens
                // the wrong page.
                when (page) {
                    0 -> SearchContent(navController, false)
                    1 -> ContactsAndCallLogPage(navController, null, null, null, null)
                    2 -> AccountOrSignInPage(null, navController)
                    3 -> SettingsListPage(navController, null, null)
                }
            }
        }
        // The highlight follows state.currentPage, so swiping the pager also moves the selected
        // tab.
        NavigationBar {
            tabItems.forEachIndexed { index, tab ->
                val selected = state.currentPage == index
                NavigationBarItem(
                    selected = selected,
                    onClick = { scope.launch { state.animateScrollToPage(index) } },
                    icon = { Icon(if (selected) tab.selectedIcon else tab.unselectedIcon, contentDescription = null) },
                    label = { Text(tab.title) },
                )
            }
        }
    }
}

/** Home page 3: the settings list; its view model completes the session when the app started here. */
@Composable
fun SettingsListPage(navController: NavHostController, appViewModel: AppViewModel? = null, modifier: Modifier? = null) {
    // Only resolved here, not read; a passed appViewModel means no new one is looked up.
    appViewModel ?: hiltViewModel<AppViewModel>()
    Column(modifier ?: Modifier.fillMaxSize()) {
        SettingsScreen.show(navController)
    }
}
