/*
 * Runs a phone search through the repository, then hands the ApiResult to parseSearchResponse on
 * the main dispatcher.
 */
package pageSearch.state

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import repository.AppRepositoryImpl

suspend fun SearchByPhoneViewModel.doSearch(skipDelay:Boolean, request: DefaultRequest, onResult: (List<SearchByPhoneResponseModel>?)-> Unit){
    // the second search waits a moment unless the caller skips the delay
    if (!skipDelay && counter == 1) {
        delay(3500)
    }
    // counter rises on every call, so the 3.5 s wait happens only when counter is 1 on entry.
    counter++

    val result = (appRepositoryFromApi as AppRepositoryImpl).search(request)
    // Parsing and onResult run on the main thread.
    withContext(Dispatchers.Main){
        parseSearchResponse(result, onResult)
    }

}
