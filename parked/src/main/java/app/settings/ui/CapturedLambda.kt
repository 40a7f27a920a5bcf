package app.settings.ui

import actions.ActionIcons
import actions.ButtonAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import animation.ProgressState
import app.ads2.BannerAdViewModel
import app.ads.FacebookBannerAdController
import app.callers.AppCallersViewModel
import bravifen.caller.ids.R
import detaildata.DetailData
import details.DetailScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listdata.ListData
import motion.ProgressStep
import navigation.RouteController
import navigation.RouteEntry
import pagedata.PageData
import pages.PageScreen
import platform.PlatformHandle
import routes.ProvideRouteEntry
import saveable.StateStore
import screens.ListScreen
import screens.TitleBar

// Replaces anonymous lambdas with captured context
class CapturedLambda : Function2<Any?, Any?, Any?> {
    /**
     * kind picks which body invoke runs. first, second and third hold the captured values, and
     * their types depend on kind.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(handle: PlatformHandle, onClick: (String) -> Unit, text: String) {
        // This constructor always builds kind 1, storing the handle, callback and text in first,
        // second and third.
        kind = 1
        first = handle
        second = onClick
        third = text
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts the fields to the types its kind expects, so a field of the wrong type
        // throws ClassCastException only when invoked. Any kind outside 0 to 6 runs the detail
        // screen body.
        when (kind) {
            0 -> {
                val navigateToSearch = first as () -> Unit
                val numbers = third as List<String>
                val onSearchClicked = second as (String) -> Unit
                // For composable kinds, p1 is the Composer and p2 the change flags.
                runComposable(p1, p2 as Int) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.primary))
                    ) {
                        Column {
                            drawCloseHeader(navigateToSearch)
                            numbers.forEach { phone ->
                                drawTitledHeader(phone) { onSearchClicked(phone) }
                            }
                        }
                    }
                }
            }
            1 -> {
                val browserRole = first as PlatformHandle
                val onClickTextList = second as (String) -> Unit
                val baseText = third as String
                runComposable(p1, p2 as Int) {
                    IconButton(
                        onClick = remember(browserRole, onClickTextList, baseText) {
                            ButtonAction(browserRole, onClickTextList, baseText, 0)
                        },
                        content = ActionIcons.icon
                    )
                }
            }
            2 -> {
                val splash = first as RouteController
                val pageData = third as PageData
                val viewModel = second as AppCallersViewModel
                // p2 must be an Int, but its value is dropped; the body always receives change
                // flags of 1.
                p2 as Int
                runComposable(p1, 1) { PageScreen(splash, pageData, viewModel) }
            }
            3 -> {
                val navigateToSpeaker = first as ListData
                val viewModel = third as AppCallersViewModel
                val callerSource = second as RouteController
                p2 as Int
                runComposable(p1, 1) { ListScreen(navigateToSpeaker, viewModel, callerSource) }
            }
            4 -> {
                val navController = first as RouteEntry
                val buttonClicked = third as StateStore
                val adBody = second as @Composable () -> Unit
                p2 as Int
                runComposable(p1, 1) { ProvideRouteEntry(navController, buttonClicked, adBody) }
            }
            5 -> {
                val adsViewModel = first as CoroutineScope
                val controllerError = third as ProgressState
                val fbBannerAdController = second as RouteEntry
                // Kind 5 composes nothing. p1 is the progress value, p2 must be a Float but is not
                // used, and the step is launched in the captured scope without waiting for it.
                val progress = p1 as Float
                p2 as Float
                adsViewModel.launch(block = ProgressStep(progress, controllerError, fbBannerAdController, null))
            }
            6 -> {
                val callersViewModel = first as BannerAdViewModel?
                val fbController = third as FacebookBannerAdController?
                val mainViewModel = second as AppCallersViewModel?
                runComposable(p1, p2 as Int) {
                    // The title bar shows unless at least one ad controller reports loaded; a null
                    // controller counts as not loaded.
                    if (callersViewModel?.isLoaded?.value != true && fbController?.isLoaded?.value != true) {
                        TitleBar(stringResource(id = R.string.app_name))
                    } else {
                        val fill = Modifier.fillMaxWidth()
                        Row(
                            modifier = fill
                                .defaultMinSize(minHeight = 64.dp)
                                .background(colorResource(id = R.color.primary), RectangleShape)
                        ) {
                            // showBannerAd takes precedence over showControllerAd. If the chosen
                            // ad has no view, the row stays empty at its 64dp minimum height.
                            if (mainViewModel?.showBannerAd?.value == true) {
                                if (callersViewModel?.adView != null) {
                                    AndroidView(factory = { callersViewModel.adView!! }, modifier = fill)
                                }
                            } else {
                                if (mainViewModel?.showControllerAd?.value == true) {
                                    if (fbController?.adView != null) {
                                        AndroidView(factory = { fbController.adView!! }, modifier = fill)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val callersViewModel = first as RouteController
                val fbController = third as DetailData
                val mainViewModel = second as AppCallersViewModel
                p2 as Int
                runComposable(p1, 1) { DetailScreen(callersViewModel, fbController, mainViewModel) }
            }
        }
        // Every kind returns Unit, including the launching kind 5.
        return Unit
    }

    /**
     * Parameters arrive as first, third, second, unlike the field order, so swapping second and
     * third changes which casts in invoke succeed.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    // The flags argument is ignored; only kind selects the behaviour
    constructor(first: Any?, third: Any?, second: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }
}

// Runs a composable body with the composer and change flags handed to this function object
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Any?, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed)
}
