/*
 * A singleton that implements several factory and service interfaces at once, mostly with fixed or
 * empty behaviour, plus helpers for buffers, card padding and navigation entries. create hands out
 * a new ValueHolder on each call, nowMillis reads the monotonic elapsed-realtime clock, and the
 * disk cache members report no file and ignore writes. applyCardPadding first syncs the background
 * drawable with the card's flags and then derives padding from that updated drawable, so the two
 * steps must stay in this order.
 */
package app.graphics

import android.os.Bundle
import android.os.SystemClock
import app.timing.TimestampSource
import buffers.Buffer
import card.CardBackgroundDrawable
import card.CardFrame
import card.CardInsets
import consentform.ConsentFormConfig
import diskcache.DiskCache
import holders.ValueHolder
import instances.InstanceFactory
import io.grpc.okhttp.z_2
import keys.DataKey
import lifecycle.LifecycleState
import lifecycle.extras.ViewModelFactory
import navhost.NavContext
import navigation.BackStackEntry
import navigation.NavDestination
import navigation.NavStoreProvider
import provider.Provider
import service.Service
import writers.DataWriter
import java.io.File
import java.util.UUID
import kotlin.math.ceil

object AppFactory:
    ViewModelFactory,
    TimestampSource,
    Service,
    InstanceFactory,
    DiskCache,
    Provider {

    override fun create(): Any = ValueHolder()

    /**
     * Capacity is clamped into 4096..1048576 before being paired with a new Buffer: 100 becomes
     * 4096, 2000000 becomes 1048576, and 65536 passes through unchanged.
     */
    @JvmStatic
    fun createBuffer(capacity: Int): z_2 =
        z_2(Buffer(), minOf(
            1048576,
            maxOf(4096, capacity)
        ))

    /**
     * Both casts throw ClassCastException if the config's background or cardView is not the
     * expected card type.
     */
    fun applyCardPadding(config: ConsentFormConfig, maxElevation: Float) {
        val background = config.background as CardBackgroundDrawable
        val cardView = config.cardView as CardFrame

        val compatPadding = cardView.useCompatPadding
        val preventOverlap = cardView.preventCornerOverlap

        // The drawable is only rewritten when one of the three values differs, so repeated calls
        // with the same state skip the bounds update and redraw.
        if (maxElevation != background.padding || background.useCompatPadding != compatPadding || background.preventCornerOverlap != preventOverlap) {
            background.padding = maxElevation
            background.useCompatPadding = compatPadding
            background.preventCornerOverlap = preventOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding no inset is reserved at all.
        if (!cardView.useCompatPadding) {
            config.setPadding(0, 0, 0, 0)
        } else {
            val background = config.background as CardBackgroundDrawable
            // The drawable is read again so the insets use the padding value written just above.
            val vInset = ceil(CardInsets.verticalInset(background.padding, background.radius, cardView.preventCornerOverlap)).toInt()
            val hInset = ceil(CardInsets.horizontalInset(background.padding, background.radius, cardView.preventCornerOverlap)).toInt()
            // Horizontal insets go to left and right and vertical insets to top and bottom; values
            // are rounded up so content never overlaps the shadow.
            config.setPadding(hInset, vInset, hInset, vInset)
        }
    }

    @JvmStatic
    fun createBackStackEntry(
        context: NavContext?,
        destination: NavDestination,
        arguments: Bundle?,
        hostLifecycleState: LifecycleState,
        viewModelStoreOwner: NavStoreProvider?
    ): BackStackEntry {
        // Each entry gets a fresh random UUID string as its identifier, so two entries built from
        // identical arguments still differ; the last argument is always null.
        return BackStackEntry(
            context,
            destination,
            arguments,
            hostLifecycleState,
            viewModelStoreOwner,
            UUID.randomUUID().toString(),
            null
        )
    }
    override fun getCacheFile(key: DataKey?): File? = null
    override fun onCallback(key: DataKey?, writer: DataWriter?) { }

    /**
     * elapsedRealtime counts from boot and does not move when the wall clock is changed, unlike
     * AppServices.nowMillis.
     */
    override fun nowMillis(): Long = SystemClock.elapsedRealtime()
}
