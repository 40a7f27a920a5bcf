/*
 * Implements a dozen callback and provider interfaces in one class whose behaviour depends on the
 * kind number given to the constructor, though only zza() reads kind; every other override acts
 * the same for any instance. zza() routes kinds 18 to 28, held by the companion's shared
 * instances, to a matching static getter, and sends any other kind, such as 29 or the 13 set by
 * the Dependency constructor, to the default branch. parseSettings turns a settings JSON object
 * into a Settings value, with a fallback for each optional key. The companion also keeps a timeout
 * list: scheduleTimeout starts a daemon watchdog thread on first use and inserts nodes by time
 * left, and takeNextTimeout waits on the shared condition and unlinks the first node once it is
 * due.
 */
package app.config.settings

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.util.Log

import app.core.Dependency

import app.crash.FeatureFlags
import app.crash.Settings
import app.crash.SettingsParser

import app.data.ResultData

import app.flags.FlagDefinitions
import app.flags.FlagSupplier

import app.io.TimeoutNode

import app.listeners.EventSink

import app.media.ByteBufferDataSource
import app.media.RetrieverInitializer

import app.modules.ModuleLoader
import app.modules.ModuleSelection
import app.modules.ModuleSelector
import app.modules.ModuleVersionSource
import app.modules.WatchdogThread

import app.reactive.ErrorConsumer
import app.reactive.Mapper
import app.reactive.errors.UnhandledErrorException

import app.results.LabeledResult

import app.session.SessionSettings

import app.support.LayoutListener

import app.widgets.ScrollProgressListener

import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzpw
import com.google.android.gms.internal.measurement.zzrd

import io.reactivex.plugins.RxJavaPlugins

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

/**
 * Several overrides have empty bodies and ignore their arguments, so this object can be passed
 * wherever one of these listeners is required without reacting to the calls.
 */
class FlagProvider(val kind: Int) : RetrieverInitializer, EventSink, LayoutListener, ModuleVersionSource, ModuleSelector,
    SettingsParser, ErrorConsumer, Mapper, ScrollProgressListener, FlagSupplier {

    /**
     * The dependency argument is ignored, and kind 13 matches no case in zza(), so such an
     * instance takes its default branch.
     */
    constructor(dependency: Dependency?) : this(13)

    override fun onLayoutChanged(
        flag: Boolean,
        first: Int,
        second: Int,
        third: Int
    ) {
    }

    override fun accept(value: Any?) {
        // A null value passes the cast, so the wrapper can be built around a null cause.
        val error = value as Throwable?
        RxJavaPlugins.onError(UnhandledErrorException(error))
    }

    override fun apply(value: Any?): Any? {
        val values = value as Array<Any?>
        // Any other length is rejected before indexing, so an array like ["a"] fails here with its
        // size in the message instead of failing on index 1.
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${values.size}")
        }
        // For an array such as [name, data], the first slot becomes the label and the second the
        // payload; either slot may be null.
        return LabeledResult(values[0] as String?, values[1] as ResultData?)
    }

    override fun remoteVersion(
        context: Context,
        s: String,
        z: Boolean
    ): Int = ModuleLoader.remoteVersion(context, s, z)

    override fun select(
        context: Context,
        s: String,
        source: ModuleVersionSource
    ): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = source.localVersion(context, s)
        // The true flag is always passed, whatever the caller wants.
        val remote = source.remoteVersion(context, s, true)
        selection.remoteVersion = remote
        val local = selection.localVersion
        // Both versions zero gives 0, a local version equal to or above the remote one gives -1,
        // and only a newer remote version gives 1. For example, local 3 and remote 5 give 1, while
        // 5 and 5 give -1.
        val sign: Int = if (local == 0 && remote == 0) {
            0
        } else if (local >= remote) -1 else 1
        selection.selection = sign
        return selection
    }

    override fun localVersion(
        context: Context,
        s: String
    ): Int = ModuleLoader.localVersion(context, s)

    override fun initialize(retriever: MediaMetadataRetriever, obj: Any?) {
        // Any non-null object that is not a ByteBuffer fails this cast with a ClassCastException.
        retriever.setDataSource(ByteBufferDataSource((obj as ByteBuffer?)))
    }

    override fun onValue(value: Any?) {}

    @Throws(JSONException::class)
    override fun parseSettings(provider: FlagProvider?, obj: JSONObject): Settings {
        obj.optInt("settings_version", 0)
        // Seconds; the default 3600 is used only when expires_at is missing, where it becomes
        // 3,600,000 ms added to the current time.
        val cacheDuration = obj.optInt("cache_duration", 3600)
        val uploadRate = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = obj.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a session object, an empty JSONObject supplies the same default of 8, so both
        // branches give the same limit when the key is absent.
        val session: SessionSettings = if (obj.has("session")) {
            SessionSettings(
                obj.getJSONObject("session").optInt("max_custom_exception_events", 8)
            )
        } else {
            SessionSettings(
                JSONObject().optInt("max_custom_exception_events", 8)
            )
        }
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is missing, and the whole parse fails.
        val features = obj.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // An explicit expires_at is taken as is, with no check that it lies in the future.
        val expiresAt = if (obj.has("expires_at")) {
            obj.optLong("expires_at")
        } else cacheDuration * 1000L + System.currentTimeMillis()

        return Settings(
            expiresAt,
            session,
            featureFlags,
            uploadRate,
            backoffBase,
            backoffStep
        )
    }

    override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {}

    override fun logEvent(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so nothing is written unless debug logging is enabled for that
        // tag; the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null as Throwable?)
        }
    }

    override fun zza(): Any? = when (kind) {
        18 -> zzpe.zzb()
        19 -> zzpw.zza()
        20 -> {
            // The value of FlagDefinitions.all is discarded in every branch that reads it; only
            // the getter call that follows gives the result.
            FlagDefinitions.all
            zzrd.zza()
        }
        21 -> {
            FlagDefinitions.all
            zzoy.zze()
        }
        22 -> {
            FlagDefinitions.all
            // The int branches narrow the getter's result with toInt(), so each returns an Int,
            // not the getter's own type.
            zzoy.zzao().toInt()
        }
        23 -> {
            FlagDefinitions.all
            zzoy.zzr().toInt()
        }
        24 -> {
            FlagDefinitions.all
            zzoy.zzM()
        }
        25 -> {
            FlagDefinitions.all
            zzoy.zzA()
        }
        26 -> {
            FlagDefinitions.all
            zzoy.zzL()
        }
        27 -> {
            FlagDefinitions.all
            zzoy.zzO().toInt()
        }
        28 -> {
            FlagDefinitions.all
            zzoy.zzQ()
        }
        else -> {
            FlagDefinitions.all
            zzoy.zzaf()
        }
    }

    /**
     * Each field holds one shared instance per kind from 18 to 29; 29 has no case of its own and
     * takes the default branch of zza().
     */
    companion object {
        @JvmField
        val gmsBooleanFlagOne = FlagProvider(18)
        @JvmField
        val gmsBooleanFlagTwo = FlagProvider(19)
        @JvmField
        val gmsListFlagOne = FlagProvider(20)
        @JvmField
        val gmsListFlagTwo = FlagProvider(21)
        @JvmField
        val gmsIntFlagOne = FlagProvider(22)
        @JvmField
        val gmsIntFlagTwo = FlagProvider(23)
        @JvmField
        val gmsListFlagThree = FlagProvider(24)
        @JvmField
        val gmsListFlagFour = FlagProvider(25)
        @JvmField
        val gmsListFlagFive = FlagProvider(26)
        @JvmField
        val gmsIntFlagThree = FlagProvider(27)
        @JvmField
        val gmsListFlagSix = FlagProvider(28)
        @JvmField
        val gmsListFlagSeven = FlagProvider(29)

        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = TimeoutNode.lock
            // The first call creates the sentinel head and starts the watchdog thread; later calls
            // reuse both.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }

            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier wins. For example, a timeout of
            // 5,000 ns and a deadline 3,000 ns away give timeoutAt = now + 3,000.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // A zero timeout with no deadline has nothing to wait for and is rejected.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }

            // Times are compared as offsets from one now value, so differences stay meaningful
            // even if nanoTime values wrap.
            val remainingNanos: Long = node.timeoutAt - now

            // Insert the node into the list, which is kept sorted by time left
            var previous: TimeoutNode = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = previous.next
                // The strict comparison places a node after any existing nodes with the same time
                // left.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                previous = next
            }
            node.next = next
            previous.next = node
            // Only a new first node changes how long the waiting thread should sleep, so the
            // signal is sent only then.
            if (previous === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): TimeoutNode? {
            val head = TimeoutNode.head!!
            val first = head.next
            if (first == null) {
                val startNanos = System.nanoTime()
                // The wait can end early on a signal from scheduleTimeout, so emptiness and
                // elapsed time are both checked again afterwards.
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = TimeoutNode.head!!
                return if (currentHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                    TimeoutNode.head
                } else null
            }

            val nanoTime = System.nanoTime()
            val waitNanos = first.timeoutAt - nanoTime
            // A node not yet due leads to a bounded wait and a null result; for example, 400 ns
            // left means a wait of at most 400 ns before the caller checks again.
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The due node is unlinked from the front and its next pointer cleared before it is
            // marked with state 2 and returned.
            TimeoutNode.head!!.next = first.next
            first.next = null
            first.state = 2

            return first
        }

        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()
    }
}
