/*
 * Maps an integer kind to an ad services client, acting as a function from Context that builds
 * from the context given at construction.
 */
package app.adservices

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import app.topics.TopicsApiLevelHandler

class AdServicesManagerFactory(private val context: Context, private val kind: Int) : (Context) -> Any {

    override fun invoke(it: Context): Any {
        // Kind 0 gives a measurement client; kind 1 and every other value give a topics handler,
        // passing 0 for kind 1 and 1 otherwise.
        return when (kind) {
            0 -> AdMeasurementClient(measurementManager = MeasurementManager.get(context))
            1 -> TopicsApiLevelHandler(topicsManager = TopicsManager.get(context), 0)
            else -> TopicsApiLevelHandler(topicsManager = TopicsManager.get(context), 1)
        }
    }

}
