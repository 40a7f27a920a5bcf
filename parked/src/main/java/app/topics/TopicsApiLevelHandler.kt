/*
 * Builds getTopics requests and converts their responses according to a fixed API level, and falls
 * back to the base handler for levels without a case.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.conversions.ResponseConversions

class TopicsApiLevelHandler(
    manager: TopicsManager?,
    private val apiLevel: Int
) : TopicsRequestHandler(manager = manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Levels 0, 1, 2 and 4 build the same request, copying only the record-observation flag;
        // level 3 and any other level use the base class's request.
        return when (apiLevel) {
            0 -> GetTopicsRequest.Builder()
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()
            1 -> GetTopicsRequest.Builder()
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()
            2 -> GetTopicsRequest.Builder()
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()
            4 -> GetTopicsRequest.Builder()
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()
            else -> super.buildRequest(request = request)
        }
    }

    /**
     * Only levels 0 and 2 convert through ResponseConversions; levels 1, 4 and the rest use the
     * base conversion.
     */
    override fun convertResponse(response: GetTopicsResponse): TopicsResponse = when (apiLevel) {
        0 -> ResponseConversions.toTopicsResponse(response)
        2 -> ResponseConversions.toTopicsResponse(response)
        else -> super.convertResponse(response)
    }

}
