/*
 * Builds the search-by-phone screen and checks a number before a search starts. SearchContent
 * loads interstitial and rewarded ads when the splash view model's ad flags turn true. It lays out
 * the input, error text, search button, result list and dialogs, reading all display state from
 * the search view model's searchState and formState. Tapping search hides the keyboard and hands
 * the view model to validateAndSubmit. That function normalises the fields and runs a chain of
 * checks, each ending in onExecuteFailed and a return. Only when every check passes does it call
 * callSearchByPhoneNumberApi.
 */
package app.search

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import review.ReviewRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import di.hiltViewModel
import androidx.navigation.NavController
import app.ads.FacebookInterstitialAdController
import app.ads2.BannerAdStore
import app.ads2.AdmobInterstitialAdViewModel as InterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel as RewardedInterstitialAdViewModel
import app.compose.PrimaryButton
import app.compose.TopBar
import app.ads3.CardPicker
import app.ads3.AdPrompt as RewardDialog
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.support.AppUtils
import pageSearch.state.SearchByPhoneViewModel as SearchScreenHandlers
import pageSearch.state.NavigationEvent
import app.ui.handlers.CallbackDispatcher
import app.utils.StringUtils2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import bravifen.caller.ids.R
import app.ui.cards.ComposeContentLambda
import pageSearch.state.SearchByPhoneViewModel

/**
 * enableLogsInUI switches between two layouts. When true, a top bar with a back action is shown
 * and the input and button are hidden; when false, it is the reverse. Every view model parameter
 * is nullable, and each piece of UI or work that needs one is skipped when it is null.
 */
@Composable
fun SearchContent(
    navController: NavController,
    enableLogsInUI: Boolean,
    phone: String? = null,
    countryCode: String? = null,
    vm: SearchByPhoneViewModel? = hiltViewModel(),
    splashVm: SplashViewModel? = hiltViewModel(),
    searchScreenHandlers: SearchScreenHandlers? = hiltViewModel(),
    interstitialAdViewModel: InterstitialAdViewModel? = hiltViewModel(),
    facebookInterstitialAdViewModel: FacebookInterstitialAdController? = hiltViewModel(),
    rewardedInterstitialAdModel: RewardedInterstitialAdViewModel? = hiltViewModel(),
    nativeAdModel: BannerAdStore? = hiltViewModel(),
    reviewRepository: ReviewRepository? = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val activity = LocalActivity.current
    // LazyListContent's expanded flag: the rate-the-app item shows while it is true and rating
    // turns it false. It survives configuration changes.
    val itemExpanded = rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag's value, so the effect restarts whenever the flag changes but loads only
    // when it is true. Both loads get empty completion callbacks.
    LaunchedEffect(splashVm?.admobAdsEnabled?.value) {
        if (splashVm?.admobAdsEnabled?.value == true) {
            interstitialAdViewModel?.loadInterstitialAd(context) {}
            rewardedInterstitialAdModel?.loadRewardedInterstitialAd(context) {}
        }
    }

    // Same pattern for the other ad flag. A null splashVm means neither effect ever loads
    // anything.
    LaunchedEffect(splashVm?.facebookAdsEnabled?.value) {
        if (splashVm?.facebookAdsEnabled?.value == true) {
            facebookInterstitialAdViewModel?.loadAd(context)
        }
    }

    // Once per entry into the composition: a number passed in is searched, and the inline banner
    // of the AD rows is built.
    LaunchedEffect(Unit) {
        // Skipped entirely when splashVm or activity is null. Because the effect is keyed on Unit,
        // it is not retried if they become available later.
        if (splashVm != null && activity != null) {
            LoadBannerAdCoroutine(phone, countryCode, vm, interstitialAdViewModel, rewardedInterstitialAdModel,
                facebookInterstitialAdViewModel, splashVm, context, activity, nativeAdModel)
        }
    }

    Box {
        Column {
            if (enableLogsInUI) {
                TopBar(stringResource(R.string.search_by_phoneNumber), true) {
                    navController.popBackStack()
                }
            }
            Column(modifier = Modifier.padding(top = 8.dp)) {
                Column(modifier = Modifier.padding(horizontal = 14.dp)) {
                    if (!enableLogsInUI) {
                        // The number input is always laid out left to right
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            KeyedComposableBody(-1418409425, ComposeContentLambda(1, vm, keyboardController))
                        }
                    }
                    // The error line appears only for a non-empty message, so clearing
                    // errorMessage hides it.
                    if (vm != null && !vm.searchState.value.errorMessage.isNullOrEmpty()) {
                        Text(
                            text = vm.searchState.value.errorMessage ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp, bottom = 4.dp),
                            color = colorResource(R.color.color_error),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    if (!enableLogsInUI) {
                        // The fourth argument is true only while the submission is Executing.
                        PrimaryButton(
                            Modifier
                                .fillMaxWidth()
                                .height(52.dp),
                            stringResource(R.string.search_button),
                            vm?.searchState?.value?.submissionState == ExecuteStatus.Executing,
                            8,
                            18,
                            colorResource(R.color.primary_or_accent)
                        ) {
                            keyboardController?.hide()
                            // Submission needs all four of these models to be non-null; otherwise
                            // a tap only hides the keyboard. splashVm and activity may still be
                            // null and are passed on as they are.
                            if (vm != null && interstitialAdViewModel != null && rewardedInterstitialAdModel != null && facebookInterstitialAdViewModel != null) {
                                validateAndSubmit(vm, splashVm, interstitialAdViewModel, rewardedInterstitialAdModel, facebookInterstitialAdViewModel, context, activity)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The no-data text shows only after a successful run that returned no results.
                    // Before any search, or after a failure, it stays hidden.
                    if (vm != null && vm.searchState.value.submissionState == ExecuteStatus.ExecuteOk && vm.results.isEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = stringResource(R.string.no_data_found),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp, bottom = 4.dp),
                            color = colorResource(R.color.text_on_bg_body_tertiary),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                // Card index 0 maps to "AddContact" and every other index to "DeleteContactName".
                // ActionCompleted is sent both on dismiss and after the chosen action, which
                // closes the picker either way.
                if (vm != null) CardPicker(vm.formState.value.showContactActionDialog, { vm.onEvent(NavigationEvent.ActionCompleted) }) { card ->
                    CallbackDispatcher(4, vm, navController)(if (card == 0) "AddContact" else "DeleteContactName")
                    vm.onEvent(NavigationEvent.ActionCompleted)
                }
                // The list renders only when nativeAdModel and activity are present. vm, splashVm
                // and reviewRepository may still be null here.
                if (nativeAdModel != null && activity != null) {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        LazyListContent(vm, splashVm, reviewRepository, nativeAdModel, itemExpanded, activity)(G.g_2(this))
                    }
                }
            }
        }

        if (vm != null) {
            // The spinner appears only in the logs layout while executing. As the Box's later
            // child it draws over the column.
            if (enableLogsInUI && vm.searchState.value.submissionState == ExecuteStatus.Executing) {
                LoadingIndicator()
            }
        }

        if (vm != null) {
            // The second argument is half the complete result count, rounded down: 7 results give
            // 3, and a null list gives 1 / 2 = 0. Each of the three callbacks first sends
            // AddOptInDialogValueClick(false) to close the dialog before doing anything else.
            RewardDialog(
                vm.formState.value.rewardedInterstitialOptDialog,
                (vm.formState.value.completeSearchResultList?.size ?: 1) / 2,
                { vm.onEvent(NavigationEvent.AddOptInDialogValueClick(false)) },
                {
                    vm.onEvent(NavigationEvent.AddOptInDialogValueClick(false))
                    ActionRouter(rewardedInterstitialAdModel, vm)()
                },
                {
                    vm.onEvent(NavigationEvent.AddOptInDialogValueClick(false))
                    // The rewarded ad's result goes to SearchResultCallback(vm, 0). With a null
                    // rewardedInterstitialAdModel, this callback only closes the dialog.
                    rewardedInterstitialAdModel?.showRewardedInterstitialAd(context, activity, "") { SearchResultCallback(vm, 0)(it) }
                }
            )
        }
    }
}

/** Runs a composable body that reads its composer as Y.p_2 (ComposeContentLambda, LabelLambda...). */
@Composable
fun KeyedComposableBody(key: Int, body: Any) = (g0.c_2(key, body, true) as @Composable () -> Unit)()

@Composable
fun LoadingIndicator() {
    // Fills its parent and centres a 38dp accent-coloured spinner in it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(38.dp),
            color = colorResource(R.color.accent)
        )
    }
}

/**
 * Each failing check reports one string resource through onExecuteFailed and returns at once, so a
 * call yields at most one error. The search API is reached only after every check has passed, in
 * the order written.
 */
fun validateAndSubmit(vm: SearchByPhoneViewModel, splashVm: SplashViewModel?, interstitialAdViewModel: InterstitialAdViewModel, rewardedInterstitialAdModel: RewardedInterstitialAdViewModel, facebookInterstitialAdViewModel: FacebookInterstitialAdController, context: Context, activity: Activity?) {
    val application = vm.application
    // The snapshot is taken before the copy, so every other field of formState is kept as it was
    // at this moment.
    val state = vm.formState.value
    // Both fields are trimmed and normalised and written back into formState first. Every later
    // check reads the stored, normalised values, not the raw input.
    val countryCode = AppUtils.parsePhoneNumber(vm.formState.value.countryCode?.trim())
    vm.formState.value = state.copy(
        phoneNumber = AppUtils.parsePhoneNumber(vm.formState.value.phoneNumber?.trim()),
        countryCode = countryCode
    )
    val normalizedCountryCode = vm.formState.value.countryCode
    val normalizedPhone = vm.formState.value.phoneNumber
    // The search text is cleared before validation starts. Every return below therefore leaves the
    // field already cleared, with the trimmed values kept in formState.
    vm.clearSearchText()

    // An empty code after normalisation fails with country_code_is_required before any format
    // check runs.
    if (normalizedCountryCode.isNullOrEmpty()) {
        vm.onExecuteFailed(application.getString(R.string.country_code_is_required))
        return
    }


    if (!StringUtils2.isCountryCodeValid(normalizedCountryCode)) {
        vm.onExecuteFailed(application.getString(R.string.country_code_is_invalid))
        return
    }
    // The else branch returns, so phoneNumber is a non-null String from here on.
    val phoneNumber: String = if (!normalizedPhone.isNullOrEmpty()) {
        normalizedPhone
    } else {
        vm.onExecuteFailed(application.getString(R.string.phone_is_invalid))
        return
    }
    if (!StringUtils2.isPhoneValid(phoneNumber)) {
        vm.onExecuteFailed(application.getString(R.string.phone_is_invalid))
        return
    }

    // Extra prefix and length rules apply under this code. "712345678" starts with 71 and has 9
    // digits, so it passes. "71234567" has 8 digits and fails with phone_length_is_invalid.
    // "51234567" has none of the prefixes and fails with phone_prefix_is_invalid.
    if (normalizedCountryCode == "967") {
        if ((phoneNumber.startsWith("70") || phoneNumber.startsWith("71") || phoneNumber.startsWith(
                "73"
            ) || phoneNumber.startsWith("77") || phoneNumber.startsWith("78")) && phoneNumber.length != 9
        ) {
            // If it starts with 70, 71, 73, 77, or 78, its length should be exactly 9.
            vm.onExecuteFailed(application.getString(R.string.phone_length_is_invalid))
            return
        } else if (!phoneNumber.startsWith("70") && !phoneNumber.startsWith("71") && !phoneNumber.startsWith(
                "73"
            ) && !phoneNumber.startsWith("77") && !phoneNumber.startsWith("78") && !phoneNumber.startsWith(
                "0"
            )
        ) {
            // Otherwise it has to start with one of these prefixes or with 0.
            vm.onExecuteFailed(application.getString(R.string.phone_prefix_is_invalid))
            return
        }
    }

    // The country code has to map to a known region
    val isRegionKnown = try {
        // A non-numeric code makes toInt throw; the catch below turns any exception into false,
        // which reports phone_is_invalid.
        normalizedCountryCode.isNotEmpty() && PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(normalizedCountryCode.toInt())!!.isNotEmpty()
    } catch (e: Exception) {
        false
    }
    if (!isRegionKnown) {
        vm.onExecuteFailed(application.getString(R.string.phone_is_invalid))
        return
    }

    // Numbers starting with 78 under 967 are accepted even when the library rejects them
    val isNumberValid = try {
        // Numbers with fewer than 7 digits are rejected before the library is called, e.g.
        // "123456" gives false.
        if (normalizedCountryCode.isEmpty() || phoneNumber.isEmpty() || phoneNumber.length < 7) {
            false
        } else {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val regionCode = phoneUtil.getRegionCodeForCountryCode(normalizedCountryCode.toInt())
            // The number is parsed in international form, with a leading + and the country code,
            // e.g. "+967712345678". A parse failure throws and is caught below as invalid.
            val isValid = phoneUtil.isValidNumber(phoneUtil.parse("+$normalizedCountryCode$phoneNumber", regionCode))
            (phoneNumber.startsWith("78") && phoneNumber.length == 9 && normalizedCountryCode == "967") || isValid
        }
    } catch (e: Exception) {
        false
    }
    if (!isNumberValid) {
        vm.onExecuteFailed(application.getString(R.string.phone_is_invalid))
        return
    }

    // The ad models, context, activity and both view models are wrapped in an
    // InterstitialShowAction that is handed to the search call together with false.
    vm.callSearchByPhoneNumberApi(InterstitialShowAction(rewardedInterstitialAdModel, context, vm, splashVm, interstitialAdViewModel, activity, facebookInterstitialAdViewModel, 0), false)
}
