/*
 * Wraps the startup Configuration, which Gson reads from the Configuration key.
 */
package bravifen.caller.ids.views.intro.splash.vm.models

import com.google.gson.annotations.SerializedName

class AppInitializeDataResponse(
    @SerializedName("Configuration")
    val configuration: Configuration = Configuration()
)
