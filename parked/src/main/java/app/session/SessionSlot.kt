/*
 * Holds one of several unrelated helpers in a single class, and the constructor used fixes `type`
 * and the meaning of the shared `payload`, `state`, `owner` and `flag` fields. Each method casts
 * those fields to the types its constructor stored, so it must only be called on a slot built by
 * the matching constructor. The variants are: an LRU disk-cache editor (3), a disk-cache editor
 * (5), a Firebase Messaging auto-init resolver (7), a cached string preference (1), a custom-tab
 * intent builder (6), an active-state change tracker (8), a toString builder (4) and a worker
 * buffer holder (0). The editor variants synchronise on the owning cache, while the tracker and
 * auto-init variants lock on this slot.
 */
package app.session

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import background.BackgroundWorker
import browser.BrowserTabIntent
import callbacks.EventCallback
import com.google.android.gms.common.internal.H_2
import com.google.firebase.messaging.FirebaseMessaging
import diskcache.CacheEntry
import diskcache.DiskCache
import eventbus.EventBus
import events.Subscriber
import filesystem.FilePath
import lrucache.LruDiskCache
import lrucache.LruEntry
import prefs.PreferenceHost
import tabcolors.TabColorSettings
import tabs.ActivityOptionsFactory
import tabs.ActivityOptionsHelper
import tabs.LocaleHelper
import tabs.TabSession
import tostring.UnconditionalValueHolder
import tostring.ValueHolder
import util.Closeables
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared holder whose fields are used differently depending on [type].
 */
class SessionSlot {

    /**
     * Selects the variant, and `toString` branches on it; it never changes after construction.
     */
    @JvmField
    val type: Int

    /**
     * Main object of the variant: a cache entry, a subscriber, a preference key, an Intent, an
     * array of activity counters, a class name or a buffer reference.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var state: Any? = null

    /**
     * Owning object for most variants; for the intent builder it lazily holds the ActivityOptions,
     * and for toString it points at the last appended holder.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Variant-specific marker: editor closed, value already loaded, instant apps enabled, changes
     * pending, or nulls omitted.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Per-index written flags start false; the array has two slots, so `getCachedEntry` accepts
     * only index 0 or 1.
     */
    constructor(cache: LruDiskCache, entry: LruEntry) {
        type = 3
        this.owner = cache
        this.payload = entry
        this.state = BooleanArray(2)
    }

    /**
     * Marks `index` as written and returns its dirty file, first creating an empty file when it is
     * missing so the caller always gets an existing path. Throws once `finish` has closed this
     * editor.
     */
    fun getCachedEntry(index: Int): FilePath {
        val cache = this.owner as LruDiskCache
        val path: FilePath
        synchronized(cache) {
            if (this.flag) {
                throw IllegalStateException("editor is closed")
            }
            (this.state as BooleanArray)[index] = true
            val obj = (this.payload as LruEntry).dirtyFiles[index]
            val fileSystem = cache.fileSystem
            val entry = obj as FilePath
            if (!fileSystem.exists(entry)) {
                Closeables.closeQuietly(fileSystem.sink(entry))
            }
            path = obj as FilePath
        }
        return path
    }

    /**
     * Completes the edit only while this slot is still the entry's current editor, and marks the
     * editor closed in either case, so a second call throws.
     */
    fun finish(success: Boolean) {
        val cache = this.owner as LruDiskCache
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((this.payload as LruEntry).currentEditor == this) {
                LruDiskCache.completeEdit(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * The edit must still be the entry's current editor, and completing the edit goes through
     * DiskCache.completeEdit with this slot.
     */
    constructor(cache: DiskCache, entry: CacheEntry) {
        type = 5
        this.owner = cache
        this.payload = entry
        // Tracks which files were written; not needed once the entry is readable.
        this.state = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    /**
     * Throws IllegalStateException once another editor has replaced this one. It records file 0 as
     * written only for entries not yet readable, because `state` is null otherwise.
     */
    fun getFile(): File {
        val file: File
        synchronized(owner as DiskCache) {
            val entry = payload as CacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (this.state as BooleanArray)[0] = true
            }
            file = entry.files[0]
            // Recreates the cache directory in case it was deleted, so the caller can write to the
            // returned file.
            if (!(owner as DiskCache).directory.exists()) {
                (owner as DiskCache).directory.mkdirs()
            }
        }
        return file
    }

    @Throws(IOException::class)
    fun abort() {
        // Passes false as the success argument to the cache's edit completion for this editor.
        DiskCache.completeEdit(owner as DiskCache, this, false)
    }

    constructor(messaging: FirebaseMessaging, subscriber: Subscriber) {
        type = 7
        this.owner = messaging
        this.payload = subscriber
    }

    /**
     * Looks up the auto-init setting in order: an explicit "auto_init" preference, then the
     * manifest meta-data flag, and returns null when neither exists or the package lookup fails.
     */
    fun readAutoInitMetadata(): Boolean? {
        val app = (owner as FirebaseMessaging).a
        app.ensureActive()
        val context = app.context
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (unused: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * Runs the lookup only once, because `flag` is set at the end. When no explicit setting is
     * found, it subscribes a callback so later changes can be observed.
     */
    @Synchronized
    fun resolveAutoInit() {
        if (flag) {
            return
        }
        this.state = readAutoInitMetadata()
        if (this.state == null) {
            val callback = EventCallback(5)
            val bus = this.payload as EventBus
            bus.subscribe(bus.defaultExecutor, callback)
        }
        flag = true
    }

    /**
     * Falls back to the app's default-enabled state when no explicit preference or manifest value
     * exists, for example when `state` is null after resolution.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        resolveAutoInit()
        val bool = this.state as Boolean?
        return bool ?: (this.owner as FirebaseMessaging).a.isDefaultEnabled()
    }

    /**
     * The key goes to H_2.e before it is stored as the preference name.
     */
    constructor(preferenceHost: PreferenceHost, key: String) {
        type = 1
        owner = preferenceHost
        H_2.e(key)
        payload = key
    }

    /**
     * Reads the preference at most once and caches it in `state`; a missing key caches and returns
     * null.
     */
    fun readValue(): String? {
        if (!flag) {
            flag = true
            state = (owner as PreferenceHost).getPreferences().getString(payload as String, null)
        }
        return state as String?
    }

    /**
     * Updates the in-memory copy at once, while `apply` persists it to storage asynchronously.
     */
    fun setPref(value: String?) {
        val prefHost = owner as PreferenceHost
        val editor = prefHost.getPreferences().edit()
        editor.putString(payload as String, value)
        editor.apply()
        state = value
    }

    /**
     * Type 6 prepares an empty VIEW intent with instant apps enabled; any other type gets an empty
     * state list and an empty owner list.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            6 -> {
                this.payload = Intent("android.intent.action.VIEW")
                this.state = TabColorSettings()
                this.flag = true
            }
            else -> {
                this.payload = Any()
                this.state = ArrayList<Any?>()
                this.owner = ArrayList<Any?>()
                this.flag = true
            }
        }
    }

    /**
     * Binding the session's callback under the custom-tabs session extra ties the launched tab to
     * that session; without a session the intent targets no particular package.
     */
    constructor(session: TabSession?) {
        this.type = 6
        val intent = Intent(Intent.ACTION_VIEW)
        this.payload = intent
        this.state = TabColorSettings()
        this.flag = true
        if (session != null) {
            intent.setPackage(session.componentName.packageName)
            val callback = session.callback
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    /**
     * Packs the intent and optional launch options into a BrowserTabIntent. The session extra is
     * always present, holding a null binder when no session was set. An Accept-Language header is
     * added only if the locale gives a non-empty language and the headers bundle lacks one. On API
     * 34+ ActivityOptions are created when absent and then configured; below that the options
     * bundle stays null unless `owner` was already set.
     */
    fun build(): BrowserTabIntent {
        val intent = payload as Intent
        val hasExtra = intent.hasExtra("android.support.customtabs.extra.SESSION")
        if (!hasExtra) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdk = Build.VERSION.SDK_INT
        val language = LocaleHelper.acceptLanguage()
        if (!TextUtils.isEmpty(language)) {
            val headers: Bundle
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers") ?: Bundle()
            } else {
                headers = Bundle()
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        if (sdk >= 34) {
            if (owner == null) {
                owner = ActivityOptionsFactory.create()
            }
            ActivityOptionsHelper.setFlag(owner as ActivityOptions, false)
        }
        val options = owner as ActivityOptions?
        val optionsBundle = options?.toBundle()
        return BrowserTabIntent(intent, optionsBundle)
    }

    /**
     * Returns a snapshot of per-index transitions only while `flag` is set, then clears it;
     * otherwise it returns null. For example, counts [2, 0] with previous states [false, false]
     * give [1, 0]: 1 means it became active, 2 means it became inactive and 0 means no change.
     */
    fun getChangeFlags(): IntArray? {
        synchronized(this) {
            if (this.flag) {
                val activeStates = this.payload as LongArray
                val lastActives = this.state as BooleanArray
                val changeFlags = this.owner as IntArray
                for (i in activeStates.indices) {
                    val isActive = activeStates[i] > 0L
                    if (isActive != lastActives[i]) {
                        changeFlags[i] = if (isActive) 1 else 2
                    } else {
                        changeFlags[i] = 0
                    }
                    lastActives[i] = isActive
                }
                this.flag = false
                // Cloning keeps callers from mutating the reused array that the next call
                // overwrites.
                return changeFlags.clone()
            }
        }
        return null
    }

    /**
     * All three arrays share `size`; `flag` starts false, so `getChangeFlags` returns null until
     * it is set elsewhere.
     */
    constructor(size: Int) {
        type = 8
        payload = LongArray(size)
        state = BooleanArray(size)
        owner = IntArray(size)
    }

    /**
     * A sentinel head holder is used both as the list start (`state`) and as its tail (`owner`),
     * so appends link after it and `toString` skips it.
     */
    constructor(className: String) {
        type = 4
        val head = ValueHolder(0)
        state = head
        owner = head
        flag = false
        payload = className
    }

    fun addLong(value: Long, name: String?) {
        addEntry(name, value.toString())
    }

    /**
     * Appends a holder whose value may be dropped from `toString` when null and `flag` is set.
     */
    fun addValue(value: Any?, name: String?) {
        val holder = ValueHolder(0)
        (owner as ValueHolder).next = holder
        owner = holder
        holder.value = value
        holder.name = name
    }

    fun addBoolean(name: String?, value: Boolean) {
        addEntry(name, value.toString())
    }

    /**
     * Uses UnconditionalValueHolder so this entry prints even when omitting nulls; `addLong` and
     * `addBoolean` stringify through here.
     */
    fun addEntry(name: String?, value: String?) {
        val holder: ValueHolder = UnconditionalValueHolder(0)
        (owner as ValueHolder).next = holder
        owner = holder
        holder.value = value
        holder.name = name
    }

    /**
     * For type 4, prints the class name followed by comma-separated name=value pairs in append
     * order. For example, "Foo" with addValue(null, "a") then addLong(5, "b") gives "Foo{a=null,
     * b=5}", or "Foo{b=5}" when `flag` is true.
     */
    override fun toString(): String {
        when (type) {
            4 -> {
                val omitNulls = this.flag
                val builder = StringBuilder(32)
                builder.append(payload as String?)
                builder.append('{')
                var holder = (state as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    if (holder is UnconditionalValueHolder || value != null || !omitNulls) {
                        builder.append(separator)
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // Wraps the array so deepToString handles primitive and nested arrays,
                        // then strips the outer brackets: an int array 1,2 renders "[[1, 2]]" and
                        // is trimmed to "[1, 2]".
                        if (value != null && value.javaClass.isArray) {
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as ValueHolder?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The buffer is 8192 when `large` is set and 1024 otherwise, and is held in an
     * AtomicMarkableReference whose mark starts false.
     */
    constructor(worker: BackgroundWorker, large: Boolean) {
        type = 0
        owner = worker
        this.state = AtomicReference<Any?>(null)
        this.flag = large
        val buffer = SizedBuffer(if (large) 8192 else 1024)
        this.payload = AtomicMarkableReference(buffer, false)
    }
}
