/*
 * Fills the result list for a search screen, using the G.g_2 scope it receives as its argument.
 * When a view model is present, it registers one entry per search result with key and content-type
 * lambdas over the same list. It then adds up to two conditional blocks and always ends with a
 * footer. The splash view model supplies the login email, the busy state and the usage-day count
 * that gate the extra blocks.
 */
package app.search

import Y.Z_2
import android.app.Activity
import review.ReviewRepository as ItemActions
import app.ads2.BannerAdStore
import app.generated.LazyListItemKey
import app.profilemenu.ActionFunction as ItemKeyLambdas
import app.settings.ui.ResultItemContent
import app.settings.ui.ScreenContentLambda
import splash.SharedViewModel as SplashViewModel
import torvoNor.CallLogIndexProvider
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import pageSearch.state.SearchByPhoneViewModel

class LazyListContent(
    val viewModel: SearchByPhoneViewModel?,
    val splashViewModel: SplashViewModel?,
    val itemActions: ItemActions?,
    val adState: BannerAdStore,
    val expandedState: Z_2<Boolean>,
    val activity: Activity
) : (Any?) -> Any {
    override fun invoke(
        argument: Any?
    ): Any {
        // Any argument other than a G.g_2 throws ClassCastException.
        val scope = argument as G.g_2
        val model = viewModel
        // A null view model adds nothing, not even the footer.
        if (model!=null ) {
            val results = model.results
            val keySelector = ItemKeyLambdas(14)
            var size = results.size
            val itemKey = LazyListItemKey(25, keySelector, results)
            val contentType = CallLogIndexProvider(3, results)
            val settings = splashViewModel
            val itemContent = ResultItemContent(results, model, settings, adState, 1)
            // Passes the result count, the key and content-type lambdas, and ResultItemContent
            // wrapped by g0.c_2 under a fixed key.
            scope.l(
                size,
                itemKey,
                contentType,
                g0.c_2(-632812321, itemContent, true)
            )
            size = results.size
            // 1..<6 covers 1 to 5, so results[0] below always exists. For example, 3 results
            // qualify and 6 do not.
            if (size in 1..<6) {
                val email: String? = settings?.loginEmail
                // Needs a null or empty login email, and r9.n_2.M must accept the first result's
                // cardType against "DEFAULT".
                if ((email == null || email.length == 0) && r9.n_2.M(
                        (results[0] as SearchByPhoneResponseModel).cardType,
                        "DEFAULT",
                        false
                    )
                ) {
                    G.g_2.k(scope, fewResultsItem)
                }
            }
            val expanded = expandedState
            // More than 25 results are required: 26 qualifies and 25 does not. After that come a
            // non-null itemActions, a non-empty email, a state that is not busy, and at least 7
            // usage days.
            if (expanded.value && results.size > 25 && settings != null) {
                 val actions = itemActions
                 if (actions != null) {
                     val email = settings.loginEmail
                     if ((email != null && email.length != 0)) {
                         if (!settings.isBusyState.value && !(settings.usageDaysCount < 7)) {
                             val content = ScreenContentLambda(activity, expanded, actions, 1)
                             G.g_2.k(
                                 scope,
                                 g0.c_2(
                                     -2085322183,
                                     content,
                                     true
                                 )
                             )
                         }
                     }
                 }
            }
            // The footer is added for any non-null view model, whether or not the earlier blocks
            // were added.
            G.g_2.k(scope, listFooterItem)
        }
        return Unit
    }
}
