package repository

import app.api.ApiService
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * The one repository the view models call. It sends each DefaultRequest as JSON and hands back the
 * reply body; a reply with IsFail comes back as a failure carrying its ExceptionMessage.
 */
class AppRepository(private val client: ApiService) {

    private val gson = Gson()

    suspend fun fetch(request: DefaultRequest) = call(request, client::fetch)

    suspend fun search(request: DefaultRequest) = call(request, client::search)

    suspend fun confirm(request: DefaultRequest) = call(request, client::confirm)

    suspend fun sendRequest(dRequest: DefaultRequest) = call(dRequest, client::sendRequest)

    suspend fun deleteName(request: DefaultRequest) = call(request, client::deleteName)

    suspend fun login(request: DefaultRequest) = call(request, client::login)

    private suspend fun call(request: DefaultRequest, send: suspend (String) -> Response<String>): ApiResult = try {
        val response = send(gson.toJson(request))
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            ApiResult(true, null, "HTTP ${response.code()} ${response.message()}")
        } else {
            val reply = gson.fromJson(body, DefaultResponse::class.java)
            if (reply.isFail) ApiResult(true, body, reply.exceptionMessage) else ApiResult(false, body, null)
        }
    } catch (e: Exception) {
        ApiResult(true, null, e.message ?: e.toString())
    }
}

typealias AppRepositoryImpl = AppRepository
