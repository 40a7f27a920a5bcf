package app.settings.ui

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads2.BannerAdViewModel
import app.ads.FacebookBannerAdController
import splash.SharedViewModel as AppCallersViewModel
import bravifen.caller.ids.R
import app.compose.TopBar as TitleBar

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

    constructor(handle: Any?, onClick: (String) -> Unit, text: String) {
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
        // throws ClassCastException only when invoked. Any kind outside 0 to 6 reaches the else
        // branch.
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
                // PlatformHandle, ButtonAction and ActionIcons are not part of this build; nothing builds kind 1.
                TODO("kind 1")
            }
            2 -> {
                // navigation-compose's page host (PageScreen over RouteController and PageData) is not part of this app.
                TODO("kind 2")
            }
            3 -> {
                // navigation-compose's list host (ListScreen over ListData) is not part of this app.
                TODO("kind 3")
            }
            4 -> {
                // navigation-compose's LocalOwnersProvider (ProvideRouteEntry over RouteEntry and StateStore) is not part of this app.
                TODO("kind 4")
            }
            5 -> {
                // navigation-compose's predictive-back progress step (ProgressStep over ProgressState) is not part of this app.
                TODO("kind 5")
            }
            6 -> {
                val bannerViewModel = first as BannerAdViewModel?
                val fbController = third as FacebookBannerAdController?
                val mainViewModel = second as AppCallersViewModel?
                runComposable(p1, p2 as Int) {
                    // The title bar shows unless at least one ad controller reports loaded; a null
                    // controller counts as not loaded.
                    if (bannerViewModel?.loadingState?.value != true && fbController?.loadingState?.value != true) {
                        TitleBar(stringResource(id = R.string.app_name))
                    } else {
                        val fill = Modifier.fillMaxWidth()
                        Row(
                            modifier = fill
                                .defaultMinSize(minHeight = 64.dp)
                                .background(colorResource(id = R.color.primary), RectangleShape)
                        ) {
                            // The AdMob banner takes precedence over the Facebook one. If the chosen
                            // ad has no view, the row stays empty at its 64dp minimum height.
                            if (mainViewModel?.admobAdsEnabled?.value == true) {
                                if (bannerViewModel?.adView != null) {
                                    AndroidView(factory = { bannerViewModel.adView!! }, modifier = fill)
                                }
                            } else {
                                if (mainViewModel?.facebookAdsEnabled?.value == true) {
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
                // navigation-compose's dialog host (DetailScreen over DetailData) is not part of this app.
                TODO("kind $kind")
            }
        }
        // Every kind that does not throw returns Unit.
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
