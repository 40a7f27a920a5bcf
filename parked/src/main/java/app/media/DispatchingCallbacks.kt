/*
 * Implements thirteen callback interfaces in one class, and the few methods that depend on kind
 * branch on the integer passed at construction. Most overrides ignore kind. Several do nothing or
 * hand back their argument, while resolveModuleVersion, trimStackTrace and createDelegate do small
 * self-contained jobs. The companion keeps one shared instance for each zza branch, kinds 17 to
 * 29. It also has helpers for a one-hour backoff policy and for turning strings and files into
 * PathValue objects.
 */
package app.media

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.backoff.BackoffConfig
import app.backoff.BackoffOptions
import app.backoff.PolicyFactory
import app.broadcast.BroadcastEvent
import app.broadcast.BroadcastListener
import app.coroutines.DispatcherHolder
import app.delegate.DelegateFactory
import app.delegate.DelegateHandle
import app.delegate.DelegateRequest
import app.describe.Describable
import app.events.EventSink
import app.finish.FinishListener
import app.fonts.FontRegistry
import app.fonts.FontSource
import app.keys.Resolver
import app.module.ModuleDelegate
import app.path.ByteSink
import app.path.PathValue
import app.path.internal.PathFactory
import app.policy.PolicyContext
import app.request.RequestContext
import app.resolver.ModuleResolver
import app.resolver.ResolveOptions
import app.resolver.ResolveResult
import app.retry.RetryStrategy
import app.session.SessionHooks
import app.stacktrace.StackFilter
import app.transform.Transformer
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.HashMap
import org.json.JSONObject

/**
 * Kind 1 makes setRetrieverSource expect an AssetFileDescriptor, 13 renames toString, and 17 to 28
 * each pick their own zza source; any other kind takes the default branches.
 */
class DispatchingCallbacks(val kind: Int) : FinishListener, Transformer, SuccessContinuation<Any?, Boolean>, DelegateFactory, SessionHooks, ModuleResolver, BroadcastListener, PolicyFactory, EventSink, Describable, Resolver, StackFilter, FontSource {

    /**
     * The holder is neither stored nor read; such instances get kind 3 and so take every default
     * branch.
     */
    constructor(holder: DispatcherHolder) : this(3)

    override fun onFinished() {
    }

    override fun apply(obj: Any?): Any? {
        return obj
    }

    override fun notifyStart(event: BroadcastEvent) {
        event.onStart()
    }

    override fun describe(): String? {
        return null
    }

    /**
     * A non-zero local version wins with status -1 and the remote lookup is skipped; only a local
     * 0 queries the remote. Example: local 0 and remote 5 give status 1, and both 0 leave status
     * as ResolveResult initializes it.
     */
    override fun resolveModuleVersion(context: Context, moduleId: String, options: ResolveOptions): ResolveResult {
        val result = ResolveResult()
        result.localVersion = options.loadLocal(context, moduleId)
        if (result.localVersion != 0) {
            result.status = -1
            return result
        }
        result.remoteVersion = options.loadRemote(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.status = 1
        }
        return result
    }

    override fun notifyStop(event: BroadcastEvent) {
    }

    /**
     * obj must match kind or the cast throws. Kind 1 reads only the asset's slice given by its
     * start offset and length, and other kinds use the whole ParcelFileDescriptor.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, obj: Any?) {
        if (kind != 1) {
            retriever.setDataSource((obj as ParcelFileDescriptor).fileDescriptor)
        } else {
            val descriptor = obj as AssetFileDescriptor
            retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
        }
    }

    /**
     * Collapses frame runs that repeat back to back. lastIndexes records where each frame was last
     * seen. If the frames from there up to here recur immediately, that run is copied while
     * repeats is below 10 and skipped after that. Example: a cycle A,B seen 15 times (30 frames)
     * keeps its first pass plus 9 copies, 20 frames in all.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        var size = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            // Length of the frame run that repeats the run just before it, or 0
            var runLength = 0
            if (previousIndex != null) {
                val length = index - previousIndex
                // Keeps the comparison in bounds; a run that would reach past the end counts as no
                // run.
                if (index + length <= elements.size &&
                    (0 until length).all { elements[previousIndex + it] == elements[index + it] }
                ) {
                    runLength = length
                }
            }
            var lastIndex = index
            if (runLength > 0) {
                // A repeated run is kept at most 10 times in a row
                if (repeats < 10) {
                    System.arraycopy(elements, index, buffer, size, runLength)
                    size += runLength
                    repeats++
                }
                // Copied or skipped, the whole run is stepped over at once.
                lastIndex = index + runLength - 1
            } else {
                // A frame that starts no run is always kept and resets repeats, so a later cycle
                // gets a fresh limit.
                buffer[size] = elements[index]
                size++
                repeats = 1
            }
            lastIndexes[element] = index
            index = lastIndex + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(buffer, 0, trimmed, 0, size)
        // With nothing dropped, the input array itself comes back.
        return if (size < elements.size) trimmed as Array<StackTraceElement> else elements
    }

    override fun clearList(obj: Any?) {
        (obj as MutableList<*>).clear()
    }

    /**
     * json is ignored; the policy depends only on the current time.
     */
    override fun buildPolicy(policyContext: PolicyContext, json: JSONObject): BackoffConfig {
        return createBackoffPolicy(policyContext)
    }

    override fun onEvent(time: Long, tag: String) {
    }

    override fun resolve(requestContext: RequestContext): Any? {
        return requestContext.value
    }

    override fun createDelegate(request: DelegateRequest): DelegateHandle {
        return ModuleDelegate(request.context, request.name, request.version, request.flags, request.policy)
    }

    /**
     * A non-null value that isn't Void fails the cast; otherwise the continuation always yields
     * true.
     */
    override fun then(value: Any?): Task<Boolean> {
        val result = value as Void?
        return Tasks.forResult(true)
    }

    override fun toString(): String {
        return if (kind != 13) {
            super.toString()
        } else {
            "IdentityFunction"
        }
    }

    /**
     * Kinds 17 to 28 each read one fixed static value, and 29 or any other kind uses the else
     * branch. From 19 on, FontRegistry.sources is read first, and kinds 21, 22 and 26 convert
     * their result with toInt.
     */
    override fun zza(): Any? {
        when (kind) {
            17 -> return zzpe.zza()
            18 -> return zzpt.zza()
            19 -> {
                FontRegistry.sources
                return zzql.zzd()
            }
            20 -> {
                FontRegistry.sources
                return zzqr.zza()
            }
            21 -> {
                FontRegistry.sources
                return zzoy.zzal().toInt()
            }
            22 -> {
                FontRegistry.sources
                return zzoy.zzaq().toInt()
            }
            23 -> {
                FontRegistry.sources
                return zzoy.zzn()
            }
            24 -> {
                FontRegistry.sources
                return zzoy.zzT()
            }
            25 -> {
                FontRegistry.sources
                return zzoy.zzJ()
            }
            26 -> {
                FontRegistry.sources
                return zzoy.zzP().toInt()
            }
            27 -> {
                FontRegistry.sources
                return zzoy.zzR()
            }
            28 -> {
                FontRegistry.sources
                return zzoy.zzf()
            }
            else -> {
                FontRegistry.sources
                return zzoy.zzah()
            }
        }
    }

    companion object {
        val FLAG_ZZPE_ZZA = DispatchingCallbacks(17)
        val FLAG_ZZPT_ZZA = DispatchingCallbacks(18)
        val FLAG_ZZQL_ZZD = DispatchingCallbacks(19)
        val FLAG_ZZQR_ZZA = DispatchingCallbacks(20)
        val FLAG_ZZOY_ZZAL = DispatchingCallbacks(21)
        val FLAG_ZZOY_ZZAQ = DispatchingCallbacks(22)
        val FLAG_ZZOY_ZZN = DispatchingCallbacks(23)
        val FLAG_ZZOY_ZZT = DispatchingCallbacks(24)
        val FLAG_ZZOY_ZZJ = DispatchingCallbacks(25)
        val FLAG_ZZOY_ZZP = DispatchingCallbacks(26)
        val FLAG_ZZOY_ZZR = DispatchingCallbacks(27)
        val FLAG_ZZOY_ZZF = DispatchingCallbacks(28)
        val FLAG_ZZOY_ZZAH = DispatchingCallbacks(29)

        fun createBackoffPolicy(policyContext: PolicyContext): BackoffConfig {
            val strategy = RetryStrategy(8)
            val options = BackoffOptions(true, false, false)
            // 3600000 ms is one hour, so each policy expires an hour after it is built.
            val expiresAt = System.currentTimeMillis() + 3600000
            return BackoffConfig(expiresAt, strategy, options, 10.0, 1.2, 60)
        }

        fun stringToPath(s: String): PathValue {
            val fs = PathFactory.separatorBytes
            val buf = ByteSink()
            buf.writeText(s)
            return PathFactory.resolvePath(buf, false)
        }

        /**
         * File.toString gives the path the File was created with, so a relative path stays
         * relative.
         */
        fun fileToPath(file: File): PathValue {
            val separator = PathValue.separator
            val s = file.toString()
            return stringToPath(s)
        }
    }
}
