package bravifen.caller.ids

import app.api.ApiService
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The app's repository pointed at the backend stand-in running on this machine's [port]. */
fun repositoryAt(port: Int) = AppRepository(Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
    .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService::class.java))
