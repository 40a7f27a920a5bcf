/*
 * Holds one value whose meaning depends on an integer type tag, and offers helpers that each
 * assume a particular kind of value: a bounded ArrayDeque, an identity-based set with first and
 * last callbacks, a RequestOwner whose request is released, or a String for toString. The
 * constructor taking only a type builds the initial value for that tag. Subclasses supply the
 * abstract lifecycle and messaging methods, while the ContextProvider getters throw
 * NullPointerException unless overridden. Calling a helper on a holder built for another type
 * fails with ClassCastException.
 */
package app.credential

import android.content.Context
import android.os.Bundle
import app.data.DefaultData
import app.data.HolderState
import app.data.Message
import app.config.settings.FlagProvider
import app.invoke.DefaultInvoker
import app.invoke.Invoker
import app.invoke.InvokerFactory
import app.invoke.InvokerKey
import app.invoke.InvokerTarget
import app.options.Options
import app.provider.ContextProvider
import app.provider.Request
import app.provider.RequestOwner
import app.provider.ResultInfo
import app.queue.QueueItem
import app.result.Response
import app.runtime.ComposerUtils
import app.task.Runner
import app.util.CharTable
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

internal abstract class AbstractHolder : ContextProvider, InvokerFactory {
    val type: Int
    var value: Any?

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(owner: RequestOwner) {
        this.type = 1
        com.google.android.gms.common.internal.H_2.h(owner)
        this.value = owner
    }

    /**
     * The string argument is ignored; only the bundle is kept, tagged as type 0.
     */
    constructor(s: String?, data: Bundle) {
        this.type = 0
        this.value = data
    }

    /** Creates the initial value that belongs to the given type. */
    constructor(type: Int) {
        this.type = type
        this.value = null
        when (type) {
            4 -> {
                // Membership uses reference identity, so two equal but distinct objects are both
                // kept by updateSet.
                this.value = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            }
            // Type 5 leaves value null, so every helper that casts value fails on such a holder.
            5 -> {}
            6 -> {
                CharTable.CHARS
                // The initial capacity matches the 20-item cap that enqueueBounded enforces.
                this.value = ArrayDeque<Any?>(20)
            }
            7 -> {
                this.value = ComposerUtils.createState(false)
            }
            else -> {
                val holder = DefaultData()
                this.value = holder
            }
        }
    }

    override fun getResult(): ResultInfo = throw NullPointerException()

    override fun getCallback(): FlagProvider = throw NullPointerException()

    override fun getRequest(): Request = throw NullPointerException()

    override fun getOptions(): Options = throw NullPointerException()

    /**
     * The result depends only on value, not on key; the cast throws ClassCastException unless
     * value is an InvokerTarget.
     */
    override fun createInvoker(key: InvokerKey): Invoker {
        val value = this.value
        return DefaultInvoker(value as InvokerTarget, 2)
    }

    abstract fun getState(): HolderState

    abstract fun reset()

    abstract fun register(runner: Runner)

    abstract fun getData(): Any?

    abstract fun getStatus(): Any?

    abstract fun onLastRemoved()

    fun enqueueBounded(item: QueueItem) {
        val queue: ArrayDeque<Any?> = this.value as ArrayDeque<Any?>
        // Items past the cap are dropped silently: with 20 queued, a 21st call does nothing, so
        // this method never grows the queue beyond 20.
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    abstract fun onFirstAdded()

    abstract fun getName(): String

    abstract fun handleError(error: Message)

    abstract fun dispatch(command: Message)

    /** Returns the held string for type 3, the default representation otherwise. */
    override fun toString(): String = when (this.type) {
        // A type-3 holder whose value is not a String throws ClassCastException here.
        3 -> this.value as String
        else -> super.toString()
    }

    abstract fun handleResponse(response: Response)

    fun releaseQueue() {
        val value = this.value
        val owner = value as RequestOwner
        val request = owner.request
        RequestOwner.ensureInitialized(request)
        request.release()
    }

    abstract fun setData(data: Any?)

    override fun getContext(): Context {
        throw NullPointerException()
    }

    fun updateSet(o: Any?, z: Boolean) {
        val s = this.value as MutableSet<Any?>
        // Size is read before the change so callbacks fire only on transitions: adding to an empty
        // set calls onFirstAdded, and removing the sole member calls onLastRemoved.
        val size = s.size
        if (z) {
            s.add(o)
            if (size == 0) {
                onFirstAdded()
            }
        } else if (s.remove(o) && size == 1) {
            onLastRemoved()
        }
    }

}
