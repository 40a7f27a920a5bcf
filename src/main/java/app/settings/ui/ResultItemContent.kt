/*
 * Emits the UI for one lazy-list item. invoke takes a LazyItemScope, an index, a p_2 and an Int,
 * reads items[index] as the type chosen by variant and renders it. Variant 0 turns a PhoneInfo
 * into a "+code number" row, and variant 2 or any value other than 0 to 2 renders a Country or a
 * LanguageOption row. Variant 1 renders a SearchByPhoneResponseModel as a default card, an error
 * card or a banner ad view, depending on cardType. Each branch first fills in the Int flags from
 * the scope and index, and skips rendering when itemComposer.K returns false. Click actions are
 * kept across calls: the value from H() is reused unless a captured input changed or it equals
 * k_2.a, in which case a new action is built and stored with e0.
 */
package app.settings.ui

import E.Y_2
import E.j_2

import K0.d1

import M2.t_2

import Y.k_2
import Y.p_2
import Y.O
import Y.P
import k0.d

import splash.SharedViewModel as AdConfig

import app.ads2.BannerAdStore as AdHolder

import android.app.Activity
import android.content.Context
import android.view.View

import cards.ErrorCard

import app.countries.CountriesViewModel as CountriesModel
import app.countries.Country

import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

import i0.q_2

import kotlin.jvm.internal.Lambda

import lists.ItemClickAction

import androidx.navigation.NavController

import app.language.LanguageOption
import app.language.LanguageViewModel

import outlines.ComposerOutlines

import app.country.LanguageSelectAction as RowClickAction

import pageSearch.state.SearchByPhoneViewModel as SearchViewModel
import views.AdViewFactory

// Item content for lazy lists; variant selects which list the items belong to.
class ResultItemContent : Lambda<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The variant selects the element type read from items: 0 gives PhoneInfo, 1 gives
     * SearchByPhoneResponseModel, 2 gives Country, and any other value gives LanguageOption.
     */
    val variant: Int
    /**
     * Indexed directly by the index argument, so an index past the end throws
     * IndexOutOfBoundsException, and an element of the wrong type fails the cast in its branch.
     */
    val items: List<*>
    /**
     * first, second and third change role by variant. Variant 0 reads the phone list, dismiss and
     * select; 1 reads the search view model, ad config and ad holder; 2 reads the keyboard
     * controller, countries model and navigation controller; other values read the language view
     * model, context and activity.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(items: List<*>, first: Any?, second: Any?, third: Any?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes variant 0 and stores the arguments out of order: phoneList as first, dismiss as second
     * and select as third, so they line up with the casts in branch 0. SearchActionHandler passes
     * the same list as both phoneInfoList and phoneList.
     */
    constructor(phoneInfoList: List<*>, dismiss: (() -> Any?)?, select: ((Any?) -> Any?)?, phoneList: List<*>) : super(4) {
        variant = 0
        items = phoneInfoList
        second = dismiss
        third = select
        first = phoneList
    }

    /**
     * o2 and o4 are accepted as any Number and narrowed with toInt(), while o3 must be a p_2.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (o2 as Number).toInt()
                val itemComposer = o3 as p_2
                val count = (o4 as Number).toInt()
                val phoneList = first as List<*>?
                val select = third as ((Any?) -> Any?)?
                val dismiss = second as (() -> Any?)?

                var dirtyFlags = count

                // Masks 6 and 48 are filled only when the caller left them zero: first with 4 or 2
                // from g(itemScope), then with 32 or 16 from e(index). With count = 0 and both
                // calls false, dirtyFlags becomes 2 or 16 = 18.
                if ((count and 6) == 0) {
                    dirtyFlags = count or (if (itemComposer.g(itemScope)) 4 else 2)
                }
                if ((count and 48) == 0) {
                    dirtyFlags = dirtyFlags or (if (itemComposer.e(index)) 32 else 16)
                }

                // Mask 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when
                // the result is 146. For example, dirtyFlags 146 gives false, while dirtyFlags 18
                // gives 18 and so true.
                if (itemComposer.K(dirtyFlags and 1, (dirtyFlags and 147) != 146)) {
                    val item = items[index] as PhoneInfo
                    itemComposer.T(271923371)

                    // With countryCode 1 and cleanPhone 5550123 the label reads "+1 5550123".
                    val number = "+${item.countryCode} ${item.cleanPhone}"
                    // Kotlin's or does not short-circuit, so all three checks run on every pass,
                    // even after one reports a change.
                    val changed = itemComposer.g(dismiss) or itemComposer.g(select) or itemComposer.i(phoneList)
                    var onClick = itemComposer.H()
                    // A new PhoneClickAction replaces the stored value when dismiss, select or
                    // phoneList changed, or when H() returned k_2.a.
                    if (changed || onClick == k_2.a) {
                        onClick = PhoneClickAction(dismiss, select, item)
                        itemComposer.e0(onClick)
                    }
                    // The stored value is cast to () -> Unit, so whatever e0 stored must have that
                    // function shape.
                    PhoneNumberRow.render(number, onClick as () -> Unit, itemComposer, 0)
                    itemComposer.p(false)
                } else {
                    itemComposer.N()
                }
            }
            1 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (o2 as Number).toInt()
                val itemComposer = o3 as p_2
                val count = (o4 as Number).toInt()
                val searchViewModel = first as SearchViewModel?
                val adHolder = third as AdHolder?

                var dirtyFlags = count

                if ((count and 6) == 0) {
                    dirtyFlags = count or (if (itemComposer.g(itemScope)) 4 else 2)
                }
                if ((count and 48) == 0) {
                    dirtyFlags = dirtyFlags or (if (itemComposer.e(index)) 32 else 16)
                }

                if (itemComposer.K(dirtyFlags and 1, (dirtyFlags and 147) != 146)) {
                    val model = items[index] as SearchByPhoneResponseModel
                    itemComposer.T(297363701)
                    // The three cardType checks are separate if-statements. Each opens a T group
                    // that the following p(false) closes, and the no-match side calls
                    // T(280555004), so both paths open exactly one group.
                    val isDefault = model.cardType == "DEFAULT"
                    val empty = k_2.a
                    if (isDefault) {
                        itemComposer.T(297352602)
                        val rowNumber = model.rowNumber
                        // A null rowNumber is shown as position 0.
                        val position = rowNumber ?: 0
                        // A change in either searchViewModel or model rebuilds ItemClickAction(2,
                        // ...).
                        val changed = itemComposer.i(searchViewModel) or itemComposer.g(model)
                        var onClick = itemComposer.H()
                        if (changed || onClick == empty) {
                            onClick = ItemClickAction(2, searchViewModel, model)
                            itemComposer.e0(onClick)
                        }
                        t_2.a(model, position, onClick as () -> Unit, itemComposer, 0)
                    } else {
                        itemComposer.T(280555004)
                    }
                    itemComposer.p(false)
                    if (r9.n_2.M(model.cardType, "ERROR", false)) {
                        itemComposer.T(298008934)
                        ErrorCard.show(model, itemComposer, 0)
                    } else {
                        itemComposer.T(280555004)
                    }
                    itemComposer.p(false)
                    if (r9.n_2.M(model.cardType, "AD", false)) {
                        itemComposer.T(298277611)
                        val adConfig = second as AdConfig?
                        val adsEnabled = adConfig?.admobAdsEnabled
                        val isLoaded = adHolder?.loadingState
                        // The ad container is built only when the ad config's admobAdsEnabled and
                        // the holder's loadingState are both non-null and true and adHolder
                        // exists. Otherwise only an empty group is emitted.
                        if (adsEnabled != null && adsEnabled.value && adHolder != null
                            && isLoaded != null && isLoaded.value) {
                            itemComposer.T(298430441)
                            // A loaded state with a null adView still renders nothing.
                            if (adHolder.adView != null) {
                                itemComposer.T(298511072)
                                val paddedModifier = androidx.compose.foundation.layout.b_2.k(k0.m_2.a, 0.0f, 14f, 1)
                                val fill = androidx.compose.foundation.layout.c_2.a
                                val columnModifier = paddedModifier.d(fill)
                                val measurePolicy = Y_2.a(j_2.a, k0.c_2.t, itemComposer, 0)
                                val keyHash = itemComposer.P
                                val localMap = itemComposer.m()
                                val materialized = k0.a_2.c(itemComposer, columnModifier)
                                val nodeFactory = J0.j_2.b
                                itemComposer.X()
                                if (itemComposer.O) {
                                    itemComposer.l(nodeFactory)
                                } else {
                                    itemComposer.h0()
                                }
                                Y.b_2.w(itemComposer, J0.j_2.f, measurePolicy)
                                Y.b_2.w(itemComposer, J0.j_2.e, localMap)
                                val setKeyHash = J0.j_2.g
                                if (itemComposer.O || itemComposer.H() != keyHash) {
                                    ComposerOutlines.updateCompositeKeyHash(keyHash, itemComposer, keyHash, setKeyHash)
                                }
                                Y.b_2.w(itemComposer, J0.j_2.d, materialized)
                                // The AdViewFactory is kept until adHolder changes, and is then
                                // rebuilt with 1. It is passed to the viewinterop call as a
                                // (Context) -> View, together with the same fill modifier used on
                                // the container.
                                val holderChanged = itemComposer.i(adHolder)
                                var factory = itemComposer.H()
                                if (holderChanged || factory == empty) {
                                    factory = AdViewFactory(adHolder, 1)
                                    itemComposer.e0(factory)
                                }
                                androidx.compose.ui.viewinterop.a_2.b(factory as (Context) -> View, fill, null, itemComposer, 48)
                                itemComposer.p(true)
                            } else {
                                itemComposer.T(280555004)
                            }
                            itemComposer.p(false)
                        } else {
                            itemComposer.T(280555004)
                        }
                        itemComposer.p(false)
                    } else {
                        itemComposer.T(280555004)
                    }
                    // The first p(false) closes the group opened by the AD check, and the second
                    // closes the T(297363701) group opened for the item.
                    itemComposer.p(false)
                    itemComposer.p(false)
                } else {
                    itemComposer.N()
                }
            }
            2 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (o2 as Number).toInt()
                val itemComposer = o3 as p_2
                val count = (o4 as Number).toInt()
                // These roles follow SearchActionHandler's call ResultItemContent(countryList,
                // keyboardController, countriesModel, navController, 2).
                val navController = third as NavController?
                val countriesModel = second as CountriesModel?
                val keyboardController = first as d1?

                var dirtyFlags = count

                if ((count and 6) == 0) {
                    dirtyFlags = count or (if (itemComposer.g(itemScope)) 4 else 2)
                }
                if ((count and 48) == 0) {
                    dirtyFlags = dirtyFlags or (if (itemComposer.e(index)) 32 else 16)
                }

                if (itemComposer.K(dirtyFlags and 1, (dirtyFlags and 147) != 146)) {
                    val country = items[index] as Country
                    itemComposer.T(-469454796)
                    // RowClickAction gets tag 0 here and 1 in the language branch, so one class
                    // builds both actions from different captured values.
                    val changed = itemComposer.g(keyboardController) or itemComposer.i(countriesModel) or itemComposer.g(country) or itemComposer.i(navController)
                    var onClick = itemComposer.H()
                    if (changed || onClick == k_2.a) {
                        val action = RowClickAction(keyboardController, countriesModel, country, navController, 0)
                        itemComposer.e0(action)
                        onClick = action
                    }
                    B0.d_2.b(country, onClick as () -> Unit, itemComposer, 0)
                    itemComposer.p(false)
                } else {
                    itemComposer.N()
                }
            }
            else -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (o2 as Number).toInt()
                val itemComposer = o3 as p_2
                val count = (o4 as Number).toInt()
                // Variant 3 from SearchActionHandler lands here, with first, second and third
                // taken from languageViewModel, context and activity.
                val activity = third as Activity?
                val context = second as Context?
                val languageViewModel = first as LanguageViewModel?

                var dirtyFlags = count

                if ((count and 6) == 0) {
                    dirtyFlags = count or (if (itemComposer.g(itemScope)) 4 else 2)
                }
                if ((count and 48) == 0) {
                    dirtyFlags = dirtyFlags or (if (itemComposer.e(index)) 32 else 16)
                }

                if (itemComposer.K(dirtyFlags and 1, (dirtyFlags and 147) != 146)) {
                    val language = items[index] as LanguageOption
                    itemComposer.T(-1352085285)
                    // The click action is recreated whenever the model, the language, the context
                    // or the activity changes.
                    val changed = itemComposer.i(languageViewModel) or itemComposer.g(language) or itemComposer.i(context) or itemComposer.i(activity)
                    var onClick = itemComposer.H()
                    if (changed || onClick == k_2.a) {
                        val action = RowClickAction(languageViewModel, language, context, activity, 1)
                        itemComposer.e0(action)
                        onClick = action
                    }
                    B0.d_2.c(language, onClick as () -> Unit, itemComposer, 0)
                    itemComposer.p(false)
                } else {
                    itemComposer.N()
                }
            }
        }

        // Always Unit, even when a branch only called N().
        return Unit
    }
}
