package views

import android.content.Context
import android.view.View
import app.ads2.BannerAdStore

/** The AD row's view factory (ResultItemContent variant 1, kind 1): the banner view the store holds. */
class AdViewFactory(val holder: BannerAdStore, val kind: Int) : (Context) -> View {
    /**
     * Precondition: the store already holds a banner view, otherwise !! throws. kind is not read.
     */
    override fun invoke(context: Context): View = holder.adView!!
}
