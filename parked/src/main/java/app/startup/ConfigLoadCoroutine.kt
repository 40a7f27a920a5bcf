/*
 * Loads configuration through a new ConfigLoader that wraps the context in a ContextHolder; a null
 * context throws NullPointerException.
 */
package app.startup

import android.content.Context
import app.config.ConfigLoader
import app.storage.ContextHolder
import bravifen.caller.ids.MainActivity

suspend fun configLoadCoroutine(activity: MainActivity, context: Context?): Any? {
    return ConfigLoader().load(ContextHolder(context!!))
}
