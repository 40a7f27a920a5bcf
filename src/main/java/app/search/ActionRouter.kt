/*
 * Wraps one of thirteen UI actions in a zero-argument function, chosen by caseIndex, and casts
 * receiver and argument to the types that branch expects. Most branches forward an event to a view
 * model or call a stored lambda. Four branches build a "Success" message route from string
 * resources and hand it, with a follow-up lambda, to the NavHostController. The caller must pair
 * each index with matching receiver and argument types, because the casts have no fallback. Every
 * branch ends by returning Unit.
 */
package app.search

import K0.d1
import K0.w0_2
import K0.a
import Y.Z_2
import android.content.Context
import app.registration.NumberRegistrationViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel as RewardedInterstitialAdViewModel
import app.auth.ErrorReporter as SignInWithGoogleViewModel
import events.UiEvent as ScreenEvent
import manage.account.BtnDeleteMyAccount
import app.navigation.MessageRouteHelper
import app.splash2.DestinationLambdas
import app.ui.handlers.CaptureFunction
import app.update.BtnUpdateLaterClicked
import app.update.UpdateViewModel
import contact.delete.vm.DeleteContactViewModel
import contact.delete.vm.BtnDeleteNameClicked as DeleteNameClicked
import contact.delete.vm.BtnGoBack as GoBack
import bravifen.caller.ids.R
import bravifen.caller.ids.views.settings.notifications.vm.ResponseMemberNotifications
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import m2.a
import n2.q_2
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.NavigationEvent as SearchEvent
import techsupport.BtnSubmitClicked
import techsupport.TechSupportViewModel

class ActionRouter(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any {
    /**
     * Fixes case 1 and swaps the order: the view model goes into receiver and the rewarded ad into
     * argument, which is where branch 1 reads them.
     */
    constructor(rewardedAd: RewardedInterstitialAdViewModel?, viewModel: SearchByPhoneViewModel) : this(1, viewModel, rewardedAd)


    override fun invoke(): Any {
        // A receiver or argument of the wrong type throws ClassCastException in its branch. Any
        // index outside 0 to 11 falls through to the sign-in branch.
        when (caseIndex) {
            0 -> {
                // The nullable casts let a null view model skip the event instead of throwing.
                val viewModel = receiver as SearchByPhoneViewModel?
                val keyboard = argument as d1?
                viewModel?.onEvent(SearchEvent.ClipBoardActionClick)
                (keyboard as w0_2?)?.a()
            }

            1 -> {
                val rewardedAd = argument as RewardedInterstitialAdViewModel?
                val viewModel = receiver as SearchByPhoneViewModel
                // A null ad only skips this reset; the results step below still runs.
                rewardedAd?.showing = false
                // When lessSearchResultList is null, the current results stay untouched. Otherwise
                // that stored list is passed to updateResults.
                if (viewModel.formState.value.lessSearchResultList != null) {
                    val results = viewModel.formState.value.lessSearchResultList!!
                    viewModel.updateResults(results)
                }
            }

            2 -> {
                // The cast is non-null, so a null text throws instead of reaching the callback.
                val text = argument as String
                (receiver as (String) -> Any?).invoke(text)
            }

            3 -> {
                val viewModel = receiver as UpdateViewModel?
                val navController = argument as NavHostController
                viewModel?.onEvent(BtnUpdateLaterClicked(navController))
            }

            4 -> {
                val action = receiver as () -> Any?
                val handled = argument as Z_2<Boolean>
                // The flag is set before the action runs, so the action runs at most once while
                // the flag stays true. The first call runs it and later calls do nothing, even
                // calls made from inside the action itself.
                if (!handled.value) {
                    handled.value = true
                    action.invoke()
                }
            }
            5 -> {
                val event = receiver as BtnDeleteMyAccount
                val viewModel = argument as NumberRegistrationViewModel
                val navController = event.navController
                val context: Context = viewModel.application
                val message = context.getString(R.string.delete_your_account_ok)
                val buttonText = context.getString(R.string.continue_button)
                // Goes to "SplashView" with the true flag and passes DestinationLambdas(3) as the
                // follow-up.
                navController.a(MessageRouteHelper.buildMessageRoute(message, "Success", buttonText, "SplashView", true), DestinationLambdas(3))
            }
            6 -> {
                val notifications = argument as ResponseMemberNotifications
                (receiver as (ResponseMemberNotifications) -> Any?).invoke(notifications)
            }
            7->{
                val entry = argument as NavBackStackEntry
                (receiver as q_2).e(entry, false)
            }
            8->{
                val viewModel = receiver as DeleteContactViewModel?
                val navController = argument as NavHostController
                viewModel?.onEvent(GoBack(navController))
            }
            9->{
                val event = receiver as DeleteNameClicked
                val viewModel = argument as DeleteContactViewModel
                val navController = event.navController
                val context: Context = viewModel.application
                val message = context.getString(R.string.name_deleted_successfully)
                val buttonText = context.getString(R.string.continue_button)
                // Unlike the other message routes, this one has an empty destination and the false
                // flag. Its follow-up captures the click event with index 18.
                navController.a(MessageRouteHelper.buildMessageRoute(message, "Success", buttonText, "",false), CaptureFunction(event, 18))
            }
            10->{
                val viewModel = receiver as TechSupportViewModel?
                val navController = argument as NavHostController
                viewModel?.onEvent(BtnSubmitClicked(navController))
            }
            11->{
                val event = receiver as ScreenEvent
                val viewModel = argument as TechSupportViewModel
                // The event is cast a second time, so any ScreenEvent other than BtnSubmitClicked
                // throws here.
                val navController = (event as BtnSubmitClicked).navController
                val context: Context = viewModel.application
                val message = context.getString(R.string.message_sent_ok)
                val buttonText = context.getString(R.string.go_to_home_page)
                navController.a(MessageRouteHelper.buildMessageRoute(message, "Success", buttonText, "MainMenuView?defaultTab=0",true), DestinationLambdas(26))
            }
            else -> {
                val viewModel = receiver as SignInWithGoogleViewModel
                val navController = argument as NavHostController
                // This is the only branch that catches. A failure while reading strings or
                // navigating is reported with the "onEvent" and class-name tags, and then Unit is
                // returned as usual.
                try {
                    val context: Context = viewModel.application
                    val message = context.getString(R.string.register_with_gmail_ok)
                    val buttonText = context.getString(R.string.continue_button)
                    navController.a(MessageRouteHelper.buildMessageRoute(message, "Success", buttonText, "SplashView", true), DestinationLambdas(3))
                } catch (e: Exception) {
                    viewModel.funError.report(e, "onEvent", "SignInWithGoogleViewModel")
                }
            }
        }
        return Unit
    }
}
