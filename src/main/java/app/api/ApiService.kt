package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's endpoints, one per repository call. Each posts a DefaultRequest as a JSON string
 * (scalars converter) and answers a DefaultResponse as a JSON string; RequestType names the action.
 */
interface ApiService {
    /**
     * Each endpoint returns Response rather than throwing on an HTTP error, so callers must check
     * isSuccessful before reading the body.
     */
    @POST("api/fetch")
    suspend fun fetch(@Body body: String): Response<String>

    @POST("api/search")
    suspend fun search(@Body body: String): Response<String>

    @POST("api/confirm")
    suspend fun confirm(@Body body: String): Response<String>

    @POST("api/send")
    suspend fun sendRequest(@Body body: String): Response<String>

    @POST("api/deleteName")
    suspend fun deleteName(@Body body: String): Response<String>

    @POST("api/login")
    suspend fun login(@Body body: String): Response<String>
}

/** The DI graph builds the repository under this name. */
typealias ApiServiceWrapper = repository.AppRepository
