/*
 * Dispatches one two-argument function to one of twenty-nine bodies, chosen by the lambdaId fixed
 * at construction. Most branches treat p1 as a GroupComposer and p2 as an Int change mask. They
 * check shouldRun and then either emit an icon, progress bar, text or screen, or call skipGroup,
 * and all of them return Unit. Three branches differ: 2 and 3 are fold steps over ContextElement
 * values, building a string and merging an ExecutionContext, and 17 turns a
 * NavBackStackController's state into a Bundle or null. Any id outside 0..27 falls into the else
 * branch.
 */
package app.splash

import android.os.Bundle
import androidx.core.os.bundleOf
import appicons.AppIcons
import collections.MapCopies
import composeutil.ComposeUtil
import content.ContentScreen
import coroutines.CombinedExecutionContext
import coroutines.ContextElement
import coroutines.EmptyContext
import coroutines.ExecutionContext
import coroutines.InterceptorKey
import bravifen.caller.ids.R
import graphics.Colors
import graphics.Shapes
import graphics.SolidFill
import icons.IconCache
import mainscreen.MainScreen
import material.IconComposable
import material.IconSizes
import material.LocalTextStyleHolder
import material.LocalTextStyleKey
import material.ProgressIndicators
import material.TextComposable
import modifiers.Clipping
import ui.nav.NavigationHost
import navigation.DestinationNavigator
import navigation.NavBackStackController
import paths.PathNodeBuilder
import res.ColorResources
import resources.StringResources
import runtime.GroupComposer
import settings.SettingsScreen
import shapes.RoundedShapes
import start.StartScreen
import support.UiSupport
import ui.EmptyModifier
import vector.LineNode
import vector.MoveNode
import vector.PathClose
import vector.RelativeLineNode
import vector.VectorDefaults
import vector.VectorImageBuilder

/** Runs one of several small lambdas, chosen by [lambdaId]. */
class ComposeLambdaDispatcher(val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The body is picked from lambdaId on every call, and each branch casts p1 and p2 to the types
     * it needs, so a caller passing other types fails at the cast rather than inside the branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (lambdaId) {
        0 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            // The gate used by every composable branch: shouldRun gets bit 0 of changed and a flag
            // that is false only when the two low bits equal 2; e.g. changed = 6 gives 6 and 3 =
            // 2, so the flag is false, while changed = 7 gives bit 0 = 1 and the flag true.
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Emits the splash screen with its first three arguments null and fixed ints
                // passed through.
                SplashComposables.splashScreen(null, null, null, composer, 438, 0)
            } else {
                // On the skipped path nothing is emitted, and the branch still yields Unit below.
                composer.skipGroup()
            }
            Unit
        }
        1 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // A linear progress indicator whose two colors are read through the composer from
                // the primary and accent color resources.
                ProgressIndicators.linear(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 6f),
                        18f, 0.0f, 2
                    ),
                    ColorResources.color(R.color.primary, composer),
                    ColorResources.color(R.color.accent, composer),
                    0, 0.0f, composer, 6
                )
            } else {
                composer.skipGroup()
            }
            Unit
        }
        2 -> {
            val acc = p1 as String
            val element = p2 as ContextElement
            // Joins elements with a comma and space: with acc empty the element is written alone,
            // so folding A and then B from an empty string gives "A" and then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        3 -> {
            // Adds element to the context acc; any element acc already holds under the same key is
            // removed first, so the new one replaces it instead of sitting beside it.
            val acc = p1 as ExecutionContext
            val element = p2 as ContextElement
            var result: ExecutionContext = element
            val remaining = acc.minusKey(element.key)
            // If removing the key leaves nothing, the result stays the element alone.
            val empty = EmptyContext.instance
            if (remaining !== empty) {
                val interceptorKey = InterceptorKey.instance
                // Looks for an interceptor among what is left; when one is found it is pulled out
                // and rewrapped as the outer element, so it stays outermost however many elements
                // are added later.
                val interceptor = remaining.get(interceptorKey)
                if (interceptor == null) {
                    result = CombinedExecutionContext(element, remaining)
                } else {
                    // keep the interceptor outermost
                    val rest = remaining.minusKey(interceptorKey)
                    result = if (rest === empty) {
                        CombinedExecutionContext(interceptor, result)
                    } else {
                        CombinedExecutionContext(interceptor, CombinedExecutionContext(element, rest))
                    }
                }
            }
            // Equals element itself when acc held nothing but an element with the same key.
            result
        }
        4 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Builds the modifier inside out: the sized EmptyModifier is clipped with
                // RoundedShapes.rounded(8), then given to a_2.a along with the primary color and a
                // rectangle shape.
                val modifier = androidx.compose.foundation.a_2.a(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, 28f), RoundedShapes.rounded(8)),
                    ColorResources.color(R.color.primary, composer),
                    Shapes.rectangle
                )
                // Shows the arrow icon on that modifier, using the text_on_primary color and a
                // fixed content description.
                IconComposable.icon(ComposeUtil.arrowRightIcon(), "scroll to the right", modifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        5 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // The icon is built lazily: the first run stores it in UiSupport.backArrowIcon,
                // and later runs find it there and skip the building below.
                var icon = UiSupport.backArrowIcon
                if (icon == null) {
                    val builder = VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidFill(Colors.black)
                    val nodes = ArrayList<Any>(32)
                    // Absolute nodes set the point and relative nodes add to it; e.g. from (14, 6)
                    // the step (-6, 6) ends at (8, 12), then (6, 6) at (14, 18), and (1.41, -1.41)
                    // returns to the start (15.41, 16.59) before PathClose.
                    nodes.add(MoveNode(15.41f, 16.59f))
                    nodes.add(LineNode(10.83f, 12.0f))
                    nodes.add(RelativeLineNode(4.58f, -4.59f))
                    nodes.add(LineNode(14.0f, 6.0f))
                    nodes.add(RelativeLineNode(-6.0f, 6.0f))
                    nodes.add(RelativeLineNode(6.0f, 6.0f))
                    nodes.add(RelativeLineNode(1.41f, -1.41f))
                    nodes.add(PathClose.instance)
                    // The node list becomes one path filled with SolidFill black, and the builder
                    // then turns it into the image.
                    VectorImageBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    UiSupport.backArrowIcon = icon
                }
                // Shows the cached or freshly built icon with no modifier and the text_on_primary
                // color.
                IconComposable.icon(icon, "back button", null, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 4)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        6 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, 28f)
                // The same lazy caching as the back arrow, this time held in IconCache.download.
                var icon = IconCache.download
                if (icon == null) {
                    val builder = VectorImageBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidFill(Colors.black)
                    // PathNodeBuilder collects two closed subpaths; each moveTo starts one and
                    // each close ends it.
                    val path = PathNodeBuilder(2)
                    // Trace: from (5, 20) right 14 to (19, 20), up 2 to (19, 18), across to x 5
                    // and down to y 20, which closes a 14 by 2 band.
                    path.moveTo(5.0f, 20.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(5.0f)
                    path.verticalLineTo(20.0f)
                    path.close()
                    // Trace: from (19, 9) left 4 to (15, 9), up to y 3, across to x 9, down 6 to
                    // (9, 9), out to (5, 9), then the relative step (7, 7) to (12, 16) and back to
                    // (19, 9).
                    path.moveTo(19.0f, 9.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.verticalLineTo(3.0f)
                    path.horizontalLineTo(9.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineTo(5.0f)
                    path.lineToRelative(7.0f, 7.0f)
                    path.lineTo(19.0f, 9.0f)
                    path.close()
                    // path.nodes is passed to addPath just as the explicit node list is in the
                    // back arrow branch.
                    VectorImageBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    IconCache.download = icon
                }
                // Colors.withAlpha lowers the text_on_bg_body color to 0.7 alpha before it is
                // used.
                IconComposable.icon(icon, "copy from clipboard", modifier, Colors.withAlpha(ColorResources.color(R.color.text_on_bg_body, composer), 0.7f), composer, 432, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        7 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same modifier chain, icon, description and color as branch 4.
                val modifier = androidx.compose.foundation.a_2.a(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, 28f), RoundedShapes.rounded(8)),
                    ColorResources.color(R.color.primary, composer),
                    Shapes.rectangle
                )
                IconComposable.icon(ComposeUtil.arrowRightIcon(), "scroll to the right", modifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        8 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same body as branches 4 and 7.
                val modifier = androidx.compose.foundation.a_2.a(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, 28f), RoundedShapes.rounded(8)),
                    ColorResources.color(R.color.primary, composer),
                    Shapes.rectangle
                )
                IconComposable.icon(ComposeUtil.arrowRightIcon(), "scroll to the right", modifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        9 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Gets a controller from rememberController with an empty navigator array and
                // passes it to MainScreen with a null second argument.
                MainScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        10 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 9.
                MainScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        11 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Icon from AppIcons.secondaryIcon, sized with IconSizes.iconSize, with a null
                // description and 0L as the fourth argument.
                IconComposable.icon(AppIcons.secondaryIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        12 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same call as branch 11, but with the arrow icon.
                IconComposable.icon(ComposeUtil.arrowRightIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        13 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 11.
                IconComposable.icon(AppIcons.secondaryIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        14 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 12.
                IconComposable.icon(ComposeUtil.arrowRightIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        15 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 11.
                IconComposable.icon(AppIcons.secondaryIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        16 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 12.
                IconComposable.icon(ComposeUtil.arrowRightIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        17 -> {
            // Reads the NavBackStackController from p2 and builds a Bundle section by section;
            // bundle stays null until some section has data, so a controller with nothing to save
            // yields null.
            val controller = p2 as NavBackStackController
            val state = controller.state
            val backStackStates = state.backStackStates
            val backQueue = state.backQueue
            val backStackMap = state.backStackMap
            var bundle: Bundle? = null
            val navigatorNames = ArrayList<String>()
            val navigatorState = bundleOf()
            for ((name, navigator) in MapCopies.copy(state.navigatorProvider.navigators)) {
                // nothing is recorded per navigator
            }
            // The navigator section is written only when navigatorNames has entries, as a names
            // list inside a nested navigatorState bundle.
            if (navigatorNames.isNotEmpty()) {
                bundle = bundleOf()
                UiSupport.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                UiSupport.putBundle(bundle, "android-support-nav:controller:navigatorState", navigatorState)
            }
            // Each back queue entry becomes its own bundle holding its id, destination id,
            // arguments and saved state, kept in queue order.
            if (backQueue.isNotEmpty()) {
                if (bundle == null) {
                    bundle = bundleOf()
                }
                val entryStates = ArrayList<Bundle>()
                for (entry in backQueue) {
                    val destinationId = entry.destination.impl.id
                    val entryId = entry.id
                    val stateHolder = entry.stateHolder
                    var args = stateHolder.arguments()
                    val savedState = bundleOf()
                    // performSave writes the entry's registry state into savedState before that
                    // bundle is stored.
                    stateHolder.savedStateRegistry.performSave(savedState)
                    val entryState = bundleOf()
                    UiSupport.putString(entryState, "nav-entry-state:id", entryId)
                    entryState.putInt("nav-entry-state:destination-id", destinationId)
                    // Missing arguments are replaced by an empty bundle, so the args key is
                    // present in every entry bundle written here.
                    if (args == null) {
                        args = bundleOf()
                    }
                    UiSupport.putBundle(entryState, "nav-entry-state:args", args)
                    UiSupport.putBundle(entryState, "nav-entry-state:saved-state", savedState)
                    entryStates.add(entryState)
                }
                // The entry bundles are stored together as one parcelable array list under the
                // backStack key.
                bundle.putParcelableArrayList("android-support-nav:controller:backStack", entryStates)
            }
            if (backStackMap.isNotEmpty()) {
                if (bundle == null) {
                    bundle = bundleOf()
                }
                // The map is kept as two parallel lists, where destination id i pairs with id i;
                // e.g. {7 -> "a", 9 -> "b"} gives [7, 9] and ["a", "b"], and a null id is still
                // given a slot so both lists keep the same length.
                val destinationIds = IntArray(backStackMap.size)
                val ids = ArrayList<String>()
                var index = 0
                for ((destinationId, id) in backStackMap) {
                    destinationIds[index] = destinationId
                    ids.add(id ?: "")
                    index++
                }
                bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                UiSupport.putStringList(bundle, "android-support-nav:controller:backStackIds", ids)
            }
            if (backStackStates.isNotEmpty()) {
                if (bundle == null) {
                    bundle = bundleOf()
                }
                val ids = ArrayList<String>()
                // Each saved id gets its own list key made by appending the id, and all ids also
                // go into one string list, so a reader can find every per-id list; e.g. id "x"
                // uses backStackStates:x.
                for ((id, savedEntries) in backStackStates) {
                    ids.add(id)
                    val savedStates = ArrayList<Bundle>()
                    for (savedEntry in savedEntries) {
                        val entryState = savedEntry.state
                        val stateBundle = bundleOf()
                        UiSupport.putString(stateBundle, "nav-entry-state:id", entryState.entryId as String?)
                        stateBundle.putInt("nav-entry-state:destination-id", entryState.destinationId)
                        // Args again fall back to an empty bundle, while the saved state goes to
                        // putBundle without that fallback.
                        var args = entryState.args as Bundle?
                        if (args == null) {
                            args = bundleOf()
                        }
                        UiSupport.putBundle(stateBundle, "nav-entry-state:args", args)
                        UiSupport.putBundle(stateBundle, "nav-entry-state:saved-state", entryState.savedState as Bundle?)
                        savedStates.add(stateBundle)
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", savedStates)
                }
                UiSupport.putStringList(bundle, "android-support-nav:controller:backStackStates", ids)
            }
            // The flag is written only when true, so a false flag neither adds a key nor creates
            // the bundle.
            if (controller.deepLinkHandled) {
                if (bundle == null) {
                    bundle = bundleOf()
                }
                bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
            }
            // Null when the navigator names, back queue, back stack map and saved states are all
            // empty and no deep link was handled.
            bundle
        }
        18 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Gets a controller from rememberController with an empty navigator array and
                // shows StartScreen with it.
                StartScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), composer, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        19 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 18.
                StartScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), composer, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        20 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Like branch 4, but passes 18f instead of 28f to the innermost modifier call.
                val modifier = androidx.compose.foundation.a_2.a(
                    Clipping.clip(androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, 18f), RoundedShapes.rounded(8)),
                    ColorResources.color(R.color.primary, composer),
                    Shapes.rectangle
                )
                IconComposable.icon(ComposeUtil.arrowRightIcon(), "scroll to the right", modifier, ColorResources.color(R.color.text_on_primary, composer), composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        21 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Gets a controller from rememberController with an empty navigator array and
                // shows NavigationHost with a null second argument.
                NavigationHost.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        22 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 21.
                NavigationHost.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        23 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Text from the text_message string resource, styled with bodyStyle from the
                // LocalTextStyleHolder that composer.consume returns for LocalTextStyleKey.local;
                // the other arguments are constants.
                TextComposable.text(
                    StringResources.string(R.string.text_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(LocalTextStyleKey.local) as LocalTextStyleHolder).bodyStyle, composer, 0, 0, 65534
                )
            } else {
                composer.skipGroup()
            }
            Unit
        }
        24 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Gets a controller from rememberController with an empty navigator array and
                // shows ContentScreen with a null second argument.
                ContentScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        25 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 24.
                ContentScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), null, composer, 48, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        26 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same as branch 11.
                IconComposable.icon(AppIcons.secondaryIcon(), null, androidx.compose.foundation.layout.c_2.h(EmptyModifier.instance, IconSizes.iconSize), 0L, composer, 48, 8)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        27 -> {
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Gets a controller from rememberController with an empty navigator array and
                // shows SettingsScreen with it.
                SettingsScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), composer, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        else -> {
            // Every lambdaId not matched above, including negative values and values past 27, runs
            // this body, which matches branch 27.
            val composer = p1 as GroupComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                SettingsScreen.show(ComposeUtil.rememberController(emptyArray<DestinationNavigator>(), composer), composer, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
    }
}
