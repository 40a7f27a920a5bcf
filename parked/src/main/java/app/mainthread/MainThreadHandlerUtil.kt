/*
 * Builds a Handler on the main looper, preferring an asynchronous one, whose messages skip sync
 * barriers, reached through reflection.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlerUtil {

    const val INITIAL_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * Any failure while building, including reflection errors, leaves this null instead of failing
     * object initialization.
     */
    private val mMainThreadHandler: MainThreadHandler? = runCatching { MainThreadHandler(createHandler(Looper.getMainLooper())) }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync is used; below that, a three-argument constructor
        // with async set to true, or a plain Handler if it is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
