package watchnumber

import app.prefs.AppDatastore
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import bravifen.caller.ids.views.settings.welveLin.`FunForWelveLin$welveLinApi$responseType$1`
import com.google.gson.Gson
import repository.AppRepository
import splash.SharedViewModel

/** The names the backend holds for the watched number, or an error. */
data class WelveLinResult(val isError: Boolean?, val names: List<String>)

/** "Watch my number": asks the backend which names are saved for the user's own number. */
object WelveLinChecker {
    /**
     * Never throws for a failed request or an unreadable reply. Both come back as isError true
     * with no names.
     */
    suspend fun fetchWelveLin(session: SharedViewModel, repository: AppRepository): WelveLinResult {
        val request = DefaultRequest(
            RequestType = "WatchMyNumber",
            FirebaseId = session.firebaseId,
            AppId = "3",
            AppVersionName = session.appVersionName,
            PackageName = session.appPackageName,
            ContactPhoneNo = session.welveLinPhone,
            ContactCountryCode = session.welveLinCountryCode,
            LanguageCode = session.languageCode
        )
        val result = repository.sendRequest(request)
        // The request itself failed, so there is no reply body worth decoding.
        if (result.isFail) return WelveLinResult(true, emptyList())
        return try {
            val reply: DefaultResponse<List<SearchByPhoneResponseModel>> =
                Gson().fromJson(result.responseBody, `FunForWelveLin$welveLinApi$responseType$1`().type)
            // Null data gives an empty list, and entries without contactName are dropped. isError
            // copies the reply's own flag, which may be null.
            WelveLinResult(reply.isFail, reply.data.orEmpty().mapNotNull { it.contactName })
        } catch (e: Exception) {
            WelveLinResult(true, emptyList())
        }
    }

    /** Keeps the names in the store ("welveLinList") and tells whether any was not there before. */
    suspend fun hasNewNames(names: List<String>, store: AppDatastore): Boolean {
        // No stored value means nothing is known yet, so every fetched name counts as new.
        val known = store.getString("welveLinList")?.split("\n").orEmpty()
        // Writing first is safe because known already holds the old list. Example: stored "A\nB"
        // and names [B, C] give true, and the store becomes "B\nC".
        store.putString("welveLinList", names.joinToString("\n"))
        return names.any { it !in known }
    }
}
