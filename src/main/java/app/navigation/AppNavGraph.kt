/*
 * Acts as a one-argument callback whose job is fixed by the variant given at construction. Variant
 * 0 registers the app's screen routes on a NavGraphBuilder, variant 1 calls popDialogOnTop on the
 * NavHostController while handed a NavOptionsBuilder, and any other variant adds settings rows to
 * an ItemScope. Most routes and rows wrap a content object built with the same client, so they all
 * share one navigation controller. The argument must be the type its variant expects, or the cast
 * that opens each branch throws ClassCastException.
 */
package app.navigation

import app.util.TaggedHolder
import com.facebook.ads.a_2
import composables.ComposableBlock
import destinations.Destinations
import lazylist.ItemScope
import lazylist.addItem
import androidx.navigation.NavHostController
import navgraph.ArgSpec
import navgraph.ArgType
import androidx.navigation.NavGraphBuilder
import navgraph.NamedArg
import androidx.navigation.NavOptionsBuilder
import settings.SettingsItemContent
import settings.SettingsScreen

/**
 * Implementing Function1 lets an instance be passed wherever a (Any?) -> Unit callback is
 * expected; client and variant stay fixed for the instance's lifetime.
 */
class AppNavGraph(@JvmField val client: NavHostController, @JvmField val variant: Int) : Function1<Any?, Unit> {
    /**
     * Dispatches on variant alone; the argument is not type-checked before its cast, so a mismatch
     * between variant and argument shows up as ClassCastException inside the branch.
     */
    override fun invoke(argument: Any?) {
        when (this.variant) {
            // Registers every screen route of the app
            0 -> {
                // Every Destinations.add call below registers on this same builder.
                val builder = argument as NavGraphBuilder

                // Argument-free routes like this one pass null for the argument list and 254 as
                // the last value, while the four routes with query arguments further down pass a
                // list and 252. The RouteScreenContent index given with the client is 8 here;
                // across this branch the indices 0 through 15 each appear exactly once, and they
                // do not follow registration order.
                Destinations.add(
                    builder,
                    "SplashView",
                    null,
                    ComposableBlock(612268865, RouteScreenContent(
                        this.client,
                        8
                    ), true),
                    254
                )
                // UpdateView takes index 13, which sits between MainMenuView's 12 and SearchView's
                // 14.
                Destinations.add(
                    builder,
                    "UpdateView",
                    null,
                    ComposableBlock(-1255623510, RouteScreenContent(
                        this.client,
                        13
                    ), true),
                    254
                )
                // From PrivacyPolicyView through CountriesView the indices run 0 to 7 in
                // registration order.
                Destinations.add(
                    builder,
                    "PrivacyPolicyView",
                    null,
                    ComposableBlock(-970487607, RouteScreenContent(
                        this.client,
                        0
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "AboutAppView",
                    null,
                    ComposableBlock(-685351704, RouteScreenContent(
                        this.client,
                        1
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "TechSupportView",
                    null,
                    ComposableBlock(-400215801, RouteScreenContent(
                        this.client,
                        2
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "NotificationsView",
                    null,
                    ComposableBlock(-115079898, RouteScreenContent(
                        this.client,
                        3
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "ManageMyAccountView",
                    null,
                    ComposableBlock(170056005, RouteScreenContent(
                        this.client,
                        4
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "DeleteMyAccountView",
                    null,
                    ComposableBlock(455191908, RouteScreenContent(
                        this.client,
                        5
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "SignInWithGoogleView",
                    null,
                    ComposableBlock(740327811, RouteScreenContent(
                        this.client,
                        6
                    ), true),
                    254
                )
                Destinations.add(
                    builder,
                    "CountriesView",
                    null,
                    ComposableBlock(1025463714, RouteScreenContent(
                        this.client,
                        7
                    ), true),
                    254
                )
                // LanguageView reuses the prebuilt MessageRouteHelper.composableLambda instead of
                // a new ComposableBlock, so it gets no client and no index from this class.
                Destinations.add(
                    builder,
                    "LanguageView",
                    null,
                    MessageRouteHelper.composableLambda,
                    254
                )
                // Index 9 follows CountriesView's 7 because 8 was already taken by SplashView.
                Destinations.add(
                    builder,
                    "WelveLinView",
                    null,
                    ComposableBlock(1098053461, RouteScreenContent(
                        this.client,
                        9
                    ), true),
                    254
                )
                // This is the last argument-free route; the four routes after it declare query
                // arguments and pass 252.
                Destinations.add(
                    builder,
                    "CallNotificationSettingsView",
                    null,
                    ComposableBlock(1383189364, RouteScreenContent(
                        this.client,
                        10
                    ), true),
                    254
                )
                // Each argument's type is set on a fresh builder and read back, falling back to the string type
                Destinations.add(
                    builder,
                    "MessageView?massageText={massageText}&massageType={massageType}&buttonTitle={buttonTitle}&navigationTo={navigationTo}&popUp={popUp}",
                    listOf(
                        NamedArg(
                            "massageText",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // Each call builds a new holder from TaggedHolder(12), so no
                                    // two arguments share a type object; the cast to a_2 throws
                                    // ClassCastException if the held value is of another type.
                                    it.b = ArgType.StringType
                                    // Since b was assigned just above, the StringType fallback
                                    // applies only if b reads back as null; a non-null value that
                                    // is not an ArgType makes this cast throw.
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "massageType",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // Each NamedArg name matches a brace placeholder in the route
                                    // string, so a rename has to change both places.
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "buttonTitle",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "navigationTo",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // navigationTo is typed as a plain string; nothing in this
                                    // class checks it against the routes registered here.
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "popUp",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // popUp is the only boolean argument of MessageView, yet its
                                    // fallback is still StringType rather than BoolType.
                                    it.b = ArgType.BoolType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        )
                    ),
                    ComposableBlock(1668325267, RouteScreenContent(
                        this.client,
                        11
                    ), true),
                    252
                )
                // Argument lists follow the order of the placeholders in the route string, here
                // just defaultTab.
                Destinations.add(
                    builder,
                    "MainMenuView?defaultTab={defaultTab}",
                    listOf(
                        NamedArg(
                            "defaultTab",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // defaultTab is the only integer argument in the whole graph;
                                    // like every argument here it falls back to StringType only if
                                    // b reads back as null.
                                    it.b = ArgType.IntType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        )
                    ),
                    ComposableBlock(1953461170, RouteScreenContent(
                        this.client,
                        12
                    ), true),
                    252
                )
                // SearchView declares its own countryCode and phoneNumber arguments;
                // DeleteContactView declares same-named ones again with separate NamedArg objects.
                Destinations.add(
                    builder,
                    "SearchView?countryCode={countryCode}&phoneNumber={phoneNumber}&showLightMode={showLightMode}",
                    listOf(
                        NamedArg(
                            "countryCode",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "phoneNumber",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "showLightMode",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    // showLightMode is the only non-string argument of SearchView.
                                    it.b = ArgType.BoolType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        )
                    ),
                    ComposableBlock(-2056370223, RouteScreenContent(
                        this.client,
                        14
                    ), true),
                    252
                )
                // All five DeleteContactView arguments, including contactId and contactAppId, are
                // declared StringType rather than IntType.
                Destinations.add(
                    builder,
                    "DeleteContactView?contactName={contactName}&phoneNumber={phoneNumber}&countryCode={countryCode}&contactId={contactId}&contactAppId={contactAppId}",
                    listOf(
                        NamedArg(
                            "contactName",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "phoneNumber",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "countryCode",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "contactId",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        ),
                        NamedArg(
                            "contactAppId",
                            ArgSpec(
                                (TaggedHolder(12).value as a_2).let {
                                    it.b = ArgType.StringType
                                    it.b as ArgType? ?: ArgType.StringType
                                }
                            )
                        )
                    ),
                    ComposableBlock(-1771234320, RouteScreenContent(
                        this.client,
                        15
                    ), true),
                    252
                )
            }

            // Variant 1 requires a NavOptionsBuilder; run makes MessageRouteHelper the block's
            // receiver while client still refers to this instance's NavHostController.
            1 -> {
                val options = argument as NavOptionsBuilder
                MessageRouteHelper.run { client.popDialogOnTop() }
                // Returns straight from invoke, so nothing after the when runs for this variant.
                return
            }
            // Fills the settings list with its items
            else -> {
                // Every variant other than 0 and 1, including negative values, lands here and
                // needs an ItemScope.
                val lazyList = argument as ItemScope

                // The three SettingsItemContent rows receive the client with indices 0, 1 and 2,
                // each wrapped in its own ComposableBlock with a first number that differs from
                // every other block here.
                addItem(
                    lazyList,
                    ComposableBlock(1635097700, SettingsItemContent(
                        this.client,
                        0
                    ), true)
                )
                addItem(
                    lazyList,
                    ComposableBlock(-1440658547, SettingsItemContent(
                        this.client,
                        1
                    ), true)
                )
                addItem(
                    lazyList,
                    ComposableBlock(-956021716, SettingsItemContent(
                        this.client,
                        2
                    ), true)
                )
                // The fourth item is the prebuilt SettingsScreen.content, added without the client
                // or an index from this class.
                addItem(
                    lazyList,
                    SettingsScreen.content
                )

            }
        }

    }
}
