/*
 * Runs one of many small jobs picked by an integer code, so a single Runnable class can be queued
 * on any executor or handler. The two untyped arguments are cast inside the chosen branch, so a
 * wrong type throws ClassCastException only when run() executes, not when the object is built. No
 * branch keeps state of its own; each acts only on the objects it is given. Codes outside 0 to 18
 * all take the Callable branch.
 */
package app.tasks

import jobs.JobWarmer
import reporting.FactoryHolder
import reporting.ReportEntry
import transportapi.Priority
import transportruntime.TransportFactory
import transportruntime.TransportRuntime
import work.EventGroup
import work.WorkListener
import work.JobResult
import work.WorkSpec
import workmodel.WorkResult
import workservice.ServiceHolder
import results.ResultStore
import listeners.DataListener
import workutils.WorkCancelHelper
import workutils.SerialExecutor
import roomdb.RoomSqlQuery
import taskhost.TaskHost
import taskhost.TaskCallback
import taskhost.PendingTask
import experiments.ExperimentTask
import experimentmodel.Experiment
import abt.ExperimentInfo
import abt.AbtException
import logging.CoroutineResults
import cache.CacheUpdater
import cachestore.CacheHolder
import font.FontCallback
import typeface.TypefaceSetter
import tokens.TokenSource
import threading.ThreadSettings
import threading.CompletionSinkImpl
import com.facebook.ads.a_2
import providers.DeferredProvider
import providers.ProviderList
import providerapi.Provider
import app.listener.ChangeListener
import android.app.job.JobParameters
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import androidx.work.impl.WorkDatabase
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class TaskRunnable(val type : Int, val first : Any?, val second : Any?): Runnable {
    override fun run() {
        when(type)
        {
            0 -> { (first as PrefsWriter).save(second as String, false) }
            1 -> {
                val warmer = first as JobWarmer
                val latch= second as CountDownLatch

                // The latch is counted down after this try, so a thread waiting on it is released
                // whether scheduling succeeded or threw; any Exception from the factory or
                // scheduler is dropped.
                try {

                    val priority: Priority = Priority.HIGHEST
                    val transport = (warmer.holder.factory as TransportFactory).create(priority)
                    val scheduler = TransportRuntime.getInstance().scheduler

                    scheduler.schedule(transport,1)

                } catch (e: Exception) {

                }

                latch.countDown()
            }
            2 -> {
                val group = first as EventGroup
                val result = second as WorkResult

                // Listeners are called while group.lock is held, so any other code locking on it
                // waits until every listener has returned.
                synchronized(group.lock){
                    for(o in group.listeners){
                        (o as WorkListener).onResult(result, false)
                    }
                }

            }
            3 -> { ((first as ServiceHolder).store as ResultStore).put(second as JobResult, 3) }
            4 -> {
                val listeners= first as List<DataListener>
                val entry= second as ReportEntry

                // No lock is taken here; each listener gets the same entry.data, in list order.
                for(o in listeners){
                    o.onData(entry.data)
                }


            }
            5 -> { WorkCancelHelper.cancel(first as WorkSpec, (second as UUID).toString()) }
            6 -> {
                val database = first as WorkDatabase
                val workSpec = second as WorkSpec

                val store = database.u()
                // Selects ids of work specs carrying the tag bound below, excluding the three
                // state codes listed.
                val query = RoomSqlQuery.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                query.bindString(1, "offline_ping_sender_work")
                val storeDatabase = store.database
                storeDatabase.b()
                val cursor: Cursor = storeDatabase.m(query)
                // All ids are read into a list and the cursor is closed and the query released in
                // finally, so cancelling never runs with the cursor open and the query is released
                // even if reading throws.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // Each matching id is cancelled in turn; an empty result cancels nothing.
                for (id in ids) {
                    WorkCancelHelper.cancel(workSpec, id)
                }
            }
            // Passing false to jobFinished tells the job scheduler not to reschedule this job.
            7 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            }
            8 -> {
                val host = first as TaskHost
                val pendingTask = second as PendingTask

                // The callback is posted to host.queue rather than run here, so it executes later,
                // on whatever thread drains that queue.
                host.queue.post(TaskCallback(pendingTask, host))
            }
            9 -> {
                val task = first as ExperimentTask
                val experiment= second as Experiment


                // Only AbtException is caught and logged, leaving the experiment unset; any other
                // exception escapes run().
                try {
                    CoroutineResults.log("Updating active experiment: $experiment")
                    // The start time in milliseconds is wrapped in a Date; the other fields pass
                    // through unchanged.
                    task.abt.setActive(
                        ExperimentInfo(
                            experiment.id(),
                            experiment.name(),
                            experiment.triggerEvent(),
                            Date(experiment.startTimeMillis()),
                            experiment.timeToLive(),
                            experiment.variantId()))
                } catch (ex: AbtException) {

                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n${ex.message}")
                }


            }
            10 -> {
                CacheUpdater.updateCache(first as CacheHolder, second as LongSparseArray<CacheUpdater.CacheElement>)
            }
            11 -> {
                (first as FontCallback).onResult(second as Intent?)
            }
            12 -> {
                val messaging= first as FirebaseMessaging
                val completion= second as TaskCompletionSource<Any?>

                // The completion source gets one outcome: the call's value, or the Exception it
                // throws; Errors are not caught.
                try {
                    completion.setResult(messaging.a())
                } catch (ex: Exception) {
                    completion.setException(ex)
                }

            }
            13 -> {
                val source= first as TokenSource
                val completion = second as TaskCompletionSource<Any?>

                // Same pattern as code 12, with the result of source.getId().
                try {

                    completion.setResult(source.getId())
                } catch (ex: Exception) {

                    completion.setException(ex)

                }


            }
            14 -> {
                (first as TypefaceSetter).setTypeface(second as Typeface)
            }
            15 -> {
                val deferred= first as DeferredProvider
                val provider = second as Provider<*>

                // Any value other than the UNINITIALIZED marker means a provider was already
                // supplied, so a second call fails.
                if (deferred.value !== DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                // Swap in the provider and detach the pending listener under the lock, notify outside it
                val listener: ChangeListener? = synchronized(deferred) {
                    val current = deferred.listener
                    deferred.listener = null
                    deferred.value = provider
                    current
                }
                listener!!.onChange(provider)
            }
            16 -> {
                val providers= first as ProviderList
                synchronized(providers)
                {
                    // While values is null, providers are queued in pending without calling get();
                    // once values exists, get() runs at once and only its result is stored. Both
                    // paths run under the list's lock.
                    if (providers.values==null)
                    {
                        providers.pending.add(second as Provider<*>)
                    }
                    else
                    {
                        providers.values!!.add((second as Provider<*>).get())
                    }
                }

            }
            17 -> {
                val command= first as Runnable
                val executor = second as SerialExecutor
                // scheduleNext runs in finally, so the next queued task starts even when command
                // throws; the exception still propagates from run().
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }

            }
            18 -> {
                val settings=first  as ThreadSettings
                val command = second as Runnable

                // The priority and optional StrictMode policy are applied to the current thread
                // and not restored afterwards, so they stay on that thread once the command ends.
                Process.setThreadPriority(settings.priority)
                settings.policy?.let { StrictMode.setThreadPolicy(it) }
                command.run()
            }

            else-> {
                // Fallback for every other code, negative ones included: the Callable's return
                // value, or its Exception, completes the sink taken from the holder.
                val callable = first as Callable<*>

                val holder = second as a_2

                val sink = holder.b as CompletionSinkImpl<Any?>

                try {
                    sink.setResult(callable.call())
                } catch (e : Exception) {
                    sink.setException(e)
                }
            }

        }
    }
}
