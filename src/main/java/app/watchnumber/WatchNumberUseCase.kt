package app.watchnumber

import app.prefs.AppDatastore
import repository.AppRepository
import splash.SharedViewModel
import watchnumber.WelveLinChecker

/** The watch-my-number check as the job service calls it. */
data class WatchNumberResult(val isWatching: Boolean, val numbers: List<String>)

object WatchNumberUseCase {
    suspend fun fetchWatchNumber(session: SharedViewModel, repository: AppRepository): WatchNumberResult {
        val result = WelveLinChecker.fetchWelveLin(session, repository)
        // A null isError counts as watching; only true makes isWatching false.
        return WatchNumberResult(result.isError != true, result.names)
    }

    /**
     * Returns whatever hasNewNames returns.
     */
    suspend fun saveWatchNumbers(numbers: List<String>, store: AppDatastore) = WelveLinChecker.hasNewNames(numbers, store)
}
