/*
 * Routes each broadcast to a handler chosen by kind, and each handler casts target to the type it
 * needs: kind 0 a NetworkStateMonitor, 1 a MeasurementHost, 2 a ConstraintTracker, 3 an
 * UpdateListenerRegistry, and any other kind a BroadcastTarget. The receiver keeps no state of its
 * own, so every handler reads or changes state owned by its target. If kind and target do not
 * match, the first cast in onReceive throws ClassCastException. Kind 1 logs a warning and returns
 * on a null intent or null action, while kinds 2 and 3 dereference the intent with !!.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import app.callbacks.BroadcastTarget
import app.constraints.BatteryLevelTracker
import app.constraints.ChargingStateTracker
import app.constraints.ConstraintTracker
import app.constraints.StorageLevelTracker
import app.logging.WorkLogger
import app.main.InstallStateListener
import app.requests.SingleLoadRequest
import app.runnables.MeasurementTask
import app.snapshots.CollectionSnapshots
import app.tracking.RequestSet
import app.updates.UpdateListenerRegistry

import com.google.android.gms.internal.measurement.zzql
import com.google.android.play.core.install.zza

import font.MeasurementFlags
import font.MeasurementHost
import font.MeasurementLog
import font.MeasurementWorker

// One receiver for several targets; kind selects how the broadcast is handled.
class MultiActionReceiver(val target: Any, val kind: Int) : BroadcastReceiver() {

    /**
     * Fixes kind at 1, so a host built this way is always handled by the measurement branch.
     */
    constructor(host: MeasurementHost) : this(host, 1)

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                val monitor = target as NetworkStateMonitor
                // The old flag is kept so that requests are touched only when connectivity
                // changes, not on every repeated broadcast that reports the same state.
                val wasConnected = monitor.isConnected
                monitor.isConnected = NetworkStateMonitor.checkConnected(context)
                if (wasConnected != monitor.isConnected) {
                    // Level 3 is Log.DEBUG, so the message is built only when debug logging is
                    // enabled for the ConnectivityMonitor tag.
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.isConnected)
                    }
                    val listener = monitor.listener
                    // Only a change to connected restarts requests; a change to disconnected
                    // updates the flag and does nothing else.
                    if (monitor.isConnected) {
                        val owner = listener.owner as com.bumptech.glide.g_2
                        // The owner's monitor is held for the whole walk, so the tracker's set and
                        // flags are read and changed under one lock.
                        synchronized(owner) {
                            val tracker = listener.tracker as RequestSet
                            // The loop runs over a copy, so clear() or begin() can change the
                            // tracked set without disturbing the iteration.
                            val snapshot = CollectionSnapshots.copyOf(tracker.requests as Set<*>)
                            for (item in snapshot) {
                                val request = item as SingleLoadRequest
                                if (!request.isComplete()) {
                                    // The status is read under the request's own lock, and a
                                    // request whose status equals 6 is skipped entirely.
                                    val cleared = synchronized(request.lock) { request.status == 6 }
                                    if (!cleared) {
                                        request.clear()
                                        // A paused tracker gets the cleared request added to
                                        // pending instead of having it begun now.
                                        if (!tracker.paused) {
                                            request.begin()
                                        } else {
                                            (tracker.pending as ArrayList<Any?>).add(request)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val host = target as MeasurementHost
                // A missing intent or action is logged as a warning and ignored, so no task is
                // posted.
                if (intent == null) {
                    val log: MeasurementLog = host.log
                    MeasurementHost.checkInitialized(log)
                    log.warnings.write("App receiver called with null intent")
                    return
                }
                val action: String? = intent.action
                if (action == null) {
                    val log: MeasurementLog = host.log
                    MeasurementHost.checkInitialized(log)
                    log.warnings.write("App receiver called with null action")
                    return
                }
                // c stays -1 unless the action matches one of the two known strings: 0 for
                // TRIGGERS_AVAILABLE, 1 for BATCHES_AVAILABLE.
                var c: Int
                c = -1
                // The switch on hashCode narrows the choice, and equals confirms it, so another
                // string with the same hash leaves c at -1.
                when (action.hashCode()) {
                    1279883384 -> {
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            c = 1
                        }
                    }
                    -1928239649 -> {
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            c = 0
                        }
                    }
                }
                // Triggers path: zzql.zza() runs first in every case, and the task is posted only
                // when the TRIGGERS flag is enabled; when it is off, the broadcast ends with no
                // log line.
                if (c == 0) {
                    zzql.zza()
                    if (host.config.isEnabled(null, MeasurementFlags.TRIGGERS)) {
                        val log: MeasurementLog = host.log
                        MeasurementHost.checkInitialized(log)
                        log.verbose.write("App receiver notified triggers are available")
                        val worker: MeasurementWorker = host.worker
                        MeasurementHost.checkInitialized(worker)
                        worker.post(MeasurementTask(host, 8))
                        return
                    }
                    return
                }
                // Any other action, including one whose hash matched but whose text did not, ends
                // here with a warning.
                if (c != 1) {
                    val log: MeasurementLog = host.log
                    MeasurementHost.checkInitialized(log)
                    log.warnings.write("App receiver called with unknown action")
                    return
                }
                // Only the batches action reaches this point. As in every branch, log and worker
                // go through checkInitialized before they are used.
                val log: MeasurementLog = host.log
                MeasurementHost.checkInitialized(log)
                log.verbose.write("[sgtm] App Receiver notified batches are available")
                val worker: MeasurementWorker = host.worker
                MeasurementHost.checkInitialized(worker)
                worker.post(MeasurementTask(this, 7))
            }

            2 -> {
                val tracker = target as ConstraintTracker
                // Throws NullPointerException if the intent is null.
                val received = intent!!
                // The tracker's own kind picks the set of actions: 0 charging, 1 battery level,
                // and any other value storage level.
                when (tracker.kind) {
                    0 -> {
                        val action = received.action
                        if (action != null) {
                            WorkLogger.get().debug(ChargingStateTracker.TAG, "Received " + action)
                            // The power-connection actions and the charging/discharging actions
                            // map onto the same boolean, and any other action is logged but leaves
                            // the state unchanged.
                            when (action) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                                "android.os.action.DISCHARGING" -> tracker.setState(false)
                                "android.os.action.CHARGING" -> tracker.setState(true)
                                "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                            }
                        }
                    }

                    1 -> {
                        if (received.action != null) {
                            WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + received.action)
                            // BATTERY_OKAY sets true and BATTERY_LOW sets false; other actions are
                            // only logged.
                            when (received.action) {
                                "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                                "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                            }
                        }
                    }

                    else -> {
                        if (received.action != null) {
                            WorkLogger.get().debug(StorageLevelTracker.TAG, "Received " + received.action)
                            // Low storage sets false and OK sets true; a null action skips both
                            // the log line and the state change.
                            when (received.action) {
                                "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                                "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                            }
                        }
                    }
                }
            }

            3 -> {
                val registry = target as UpdateListenerRegistry
                val received = intent!!
                // A broadcast whose package.name extra differs from this app's package is only
                // logged. A missing extra reads as null, which never equals the package name, so
                // it also ends here.
                if (context.packageName != received.getStringExtra("package.name")) {
                    registry.logger.debug(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        received.getStringExtra("package.name")
                    )
                } else {
                    registry.logger.debug("List of extras in received intent:")
                    // Every extra key and value is logged; extras!! throws if the intent carries
                    // no extras bundle.
                    for (key in received.extras!!.keySet()) {
                        registry.logger.debug("Key: %s; value: %s", key, received.extras!!.get(key))
                    }
                    val logger = registry.logger
                    logger.debug("List of extras in received intent needed by fromUpdateIntent:")
                    // Missing int and long extras read as 0, both here and in the values passed to
                    // zza below.
                    logger.debug("Key: %s; value: %s", "install.status", received.getIntExtra("install.status", 0))
                    logger.debug("Key: %s; value: %s", "error.code", received.getIntExtra("error.code", 0))
                    // The install state is built from five extras: status, bytes downloaded, total
                    // bytes, error code and package name.
                    val installState = zza(
                        received.getIntExtra("install.status", 0),
                        received.getLongExtra("bytes.downloaded", 0L),
                        received.getLongExtra("total.bytes.to.download", 0L),
                        received.getIntExtra("error.code", 0),
                        received.getStringExtra("package.name")
                    )
                    registry.logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    // Listeners are read under the registry's monitor. Iterating a HashSet copy
                    // keeps the loop apart from changes that a callback makes to
                    // registry.listeners.
                    synchronized(registry) {
                        for (entry in HashSet(registry.listeners)) {
                            val activity = (entry as InstallStateListener).activity
                            // Only a state whose a field equals 11 reaches the listeners, and each
                            // listener's activity is called with itself as the argument; every
                            // other state notifies nobody.
                            if (installState.a == 11) {
                                activity.onUpdateDownloaded(activity)
                            }
                        }
                    }
                }
            }

            else -> (target as BroadcastTarget).onBroadcast()
        }
    }
}
