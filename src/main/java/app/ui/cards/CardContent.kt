/*
 * Renders one of eight card or screen bodies with Jetpack Compose, choosing the layout from kind
 * and casting payload to the data type that body needs. Kinds 0 to 4 and the fallback branch each
 * emit one row node in a BoxScope slot: a contact, a search message, a country, a language, a
 * centered icon or a notification. Kinds 5 and 6 receive PaddingValues and build whole screens,
 * one for the incoming-call popup settings and one for the notifications list. Every layout node
 * is emitted by hand in the same order: open a reusable node, create or reuse it, set measure
 * policy, locals, key hash and modifier, emit children, then close it with end(true). Optional
 * parts sit in replace groups that are opened and closed in both branches, so the composer's group
 * structure stays balanced whichever branch runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.cards

import androidx.compose.foundation.a_2 as BackgroundKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import app.language.LanguageOption
import app.countries.Country as CountryEntry
import app.notifications.NotificationsViewModel
import app.support.AppUtils
import app.ui.handlers.CaptureFunction
import app.util.Alignment
import app.util.ComposeHelpers
import app.util.ModifierRoot
import border.Borders
import checks.CoroutineResults
import bravifen.caller.ids.R
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import bravifen.caller.ids.views.settings.notifications.vm.ResponseMemberNotifications
import androidx.compose.ui.unit.LayoutDirection
import graphics.ColorDrawing
import graphics.PaintHelpers
import graphics.Shapes
import keyhash.KeyHashUpdater
import kotlin.jvm.functions.Function3
import lambdas.ComposerLambdas
import layout.BoxHelpers
import androidx.compose.foundation.layout.BoxScope
import layout.ColumnAlignment
import layout.ColumnDefs
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import layout.RowDefs
import layout.Spacers
import lazylist.LazyListHelpers
import lists.LazyItemsContent
import material.IconHelpers
import material.ShapeLocals
import material.ShapeSet
import material.Texts
import material.Typography
import material.TypographyLocals
import node.ComposeNodes
import painting.PendingDeepLink
import platform.PlatformLocals
import app.callsettings.CallNotificationSettingsViewModel
import resources.ColorResources
import runtime.Composer
import runtime.ComposerSentinels
import runtime.ComposerUtils
import scroll.Scrolling
import strings.ConsentPageContentKt
import style.Function1Holder
import text.TextStyle
import units.TextUnits
import androidx.compose.ui.graphics.vector.ImageVector

// kind selects which card body to render; payload is that body's data.
class CardContent(val payload: Any?, val kind: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * Called with a scope or padding value, the composer and the changed-flags bits. The when on
     * kind picks one body, and every branch either emits its nodes or tells the composer to skip
     * to the end of the current group. Each branch casts payload and the first argument itself, so
     * pairing a kind with a payload of another type throws a cast exception before anything is
     * emitted. Kinds 5 and 6 cast to nullable types and accept a null payload; every other branch
     * casts to a non-null type and throws on null.
     */
    override fun invoke(x: Any, p: Composer, flags: Int) {
        // Base modifier that the per-child chains (sizes, widths, spacer lengths, padding) are
        // built on; row and screen nodes mostly start from fill-size or fill-width modifiers
        // instead.
        val modifier = ModifierRoot.instance
        // Values 0 to 6 have their own branches; any other value, for example 7 or -1, falls
        // through to the notification-row branch at the end.
        when (this.kind) {
            0 -> {
                val contact = this.payload as OneContactInfo
                // The cast result is not kept, so this line only checks that the first argument is
                // a BoxScope and throws if it is not.
                x as BoxScope
                // The composer decides whether the body runs. It gets the low force bit and
                // whether bits 0 and 4 differ from the pattern 16. With flags 16 the masked value
                // is 16, the second argument is false and the composer may skip; with flags 0 or
                // 17 the masked value is 0 or 17, so the second argument is true.
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    // Row node
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.start, Alignment.top, p, 0)
                    // Key hash and locals are captured before the node group opens, so the values
                    // written to the node belong to this position in the composition.
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val rowModifier = ComposeHelpers.materializeModifier(p, modifier)
                    val factory = ComposeNodes.nodeFactory
                    // Opens a reusable node group that stays open until the matching end(true).
                    // When inserting, a new node is built from the factory; on recomposition the
                    // node already in this slot is reused.
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    // Measure policy and composition locals are pushed to the node through the
                    // ComposeNodes setter objects before the key hash and modifier.
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    // The key hash is handed to KeyHashUpdater only on first insertion or when the
                    // remembered value differs, so a recomposition at the same position does not
                    // write it again.
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    // The modifier is set last, after measure policy, locals and key hash. Every
                    // node in this class follows that order.
                    ComposerUtils.set(p, ComposeNodes.setModifier, rowModifier)
                    // Colored stripe marking whether the contact was visited
                    BoxHelpers.box(
                        BackgroundKt.background(
                            SizeKt.width(SizeKt.FillWholeMaxHeight, 25f),
                            ColorResources.colorResource(
                                if (contact.isVisited) {
                                    // Visited contacts get the accent color and other contacts the
                                    // primary color. The stripe is 25 wide and as tall as the row
                                    // lets it be.
                                    R.color.accent
                                } else {
                                    R.color.primary
                                },
                                p
                            ),
                            Shapes.rectangle
                        ),
                        p,
                        0
                    )
                    // A contact without a display name shows as empty text instead of throwing.
                    val name = contact.displayName ?: ""
                    // The label style comes from the Typography provided through the composition
                    // local; the cast throws if some other type is provided there.
                    val typography = (p.consume(TypographyLocals.local) as Typography).labelStyle
                    val nameColor = ColorResources.colorResource(R.color.text_on_bg_body_tertiary, p)
                    // The name fills the width left beside the stripe, with padding values 8 and
                    // 12, in the tertiary body-text color.
                    Texts.text(
                        name,
                        PaddingKt.padding(SizeKt.FillWholeMaxWidth, 8f, 12f),
                        nameColor,
                        0L,
                        null,
                        0L,
                        Function1Holder(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        typography,
                        p,
                        0,
                        0,
                        65016
                    )
                    // Closes the row node opened above. Leaving it out would keep the group open
                    // and shift every later slot the composer reads.
                    p.end(true)
                } else {
                    // When the composer reports that nothing needs to run, it jumps to the end of
                    // the group and the row emitted earlier stays as it was.
                    p.skipToGroupEnd()
                }
            }

            1 -> {
                // Throws if payload is not a SearchByPhoneResponseModel.
                val model = this.payload as SearchByPhoneResponseModel
                x as BoxScope
                // Uses the same flag test as the contact row: flags 16 allow a skip, and flags 0
                // or 17 force the body to run.
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val intrinsicSize = IntrinsicSize.Min
                    // The row is given a minimum-height modifier. intrinsicSize is read but not
                    // passed on.
                    val minHeightModifier = PaddingKt.heightMin(modifier)
                    // The row places its single child at the start and top. Its only modifier is
                    // the min-height one, with no fill or padding.
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.start, Alignment.top, p, 0)
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val rowModifier = ComposeHelpers.materializeModifier(p, minHeightModifier)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(p, ComposeNodes.setModifier, rowModifier)
                    // A null message shows as empty text.
                    val message = model.message ?: ""
                    val typography = (p.consume(TypographyLocals.local) as Typography).bodyStyle
                    val bodyColor = ColorResources.colorResource(R.color.text_on_bg_body_tertiary, p)
                    // The message uses the body style with a 30 sp line height, padding 8 on both
                    // padding arguments and the full row width.
                    val lineHeight = TextUnits.sp(30f)
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val textPadding = 8f
                    Texts.text(
                        message,
                        PaddingKt.padding(fillWidth, textPadding, textPadding),
                        bodyColor,
                        0L,
                        null,
                        0L,
                        Function1Holder(3),
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        typography,
                        p,
                        0,
                        6,
                        63992
                    )
                    // Closes the row node; its only child is the message text.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            2 -> {
                // Throws if payload is not a country entry; the flag, name and ISO code are all
                // read from it.
                val countryInfo = this.payload as CountryEntry
                x as BoxScope
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    // The row fills the available size, with padding values 8 and 0.
                    val rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, 8f, 0.0f, 2)
                    val verticalCenter = Alignment.centerVertically
                    // Children are centered vertically, so the 39-size flag, the name and the ISO
                    // code share one center line even when the name runs to several lines.
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.start, verticalCenter, p, 48)
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val nodeModifier = ComposeHelpers.materializeModifier(p, rowModifier)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(p, ComposeNodes.setModifier, nodeModifier)
                    // The flag is a 39-square image loaded from the country's drawable resource
                    // id, with an empty content description.
                    val flagModifier = SizeKt.size(modifier, 39f)
                    AppUtils.image(
                        PendingDeepLink.painterResource(countryInfo.countryFlag, p),
                        "",
                        flagModifier,
                        null,
                        null,
                        0.0f,
                        p,
                        432,
                        120
                    )
                    // A 12-wide gap between the flag and the name.
                    Spacers.spacer(p, SizeKt.width(modifier, 12f))
                    // The weight must be positive. With the constant 1.0 the condition is false
                    // and nothing is thrown.
                    if (!(1.0f > 0.0)) {
                        CoroutineResults.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the name all the width left after the flag,
                    // the spacer and the 50-wide ISO slot. Unweighted children are measured first,
                    // so a long name cannot push the code off the row.
                    val nameWeight = LayoutWeightElement(1.0f, true)
                    val countryName = countryInfo.countryName
                    // The typography local is kept in a variable because both the name and the ISO
                    // text read their body style from it.
                    val typographyLocal = TypographyLocals.local
                    val nameStyle = (p.consume(typographyLocal) as Typography).bodyStyle
                    E@ run {
                        Texts.text(
                            countryName,
                            nameWeight,
                            ColorResources.colorResource(R.color.text_on_bg_body_tertiary, p),
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            nameStyle,
                            p,
                            0,
                            0,
                            65528
                        )
                    }
                    // The ISO code sits in a fixed 50-wide slot with 4 padding on one side, so
                    // codes of different lengths stay aligned from row to row.
                    val isoModifier = PaddingKt.padding(
                        SizeKt.width(modifier, 50f),
                        0.0f,
                        0.0f,
                        4f,
                        0.0f,
                        11
                    )
                    val countryIso = countryInfo.countryIso
                    val isoStyle = (p.consume(typographyLocal) as Typography).bodyStyle
                    Texts.text(
                        countryIso,
                        isoModifier,
                        ColorResources.colorResource(R.color.text_on_bg_body_tertiary, p),
                        0L,
                        null,
                        0L,
                        Function1Holder(6),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        isoStyle,
                        p,
                        48,
                        0,
                        65016
                    )
                    // Closes the country row after its four children: the flag, the spacer, the
                    // name and the code.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            3 -> {
                // Throws if payload is not a LanguageOption.
                val languageOption = this.payload as LanguageOption
                x as BoxScope
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, 8f, 0.0f, 2)
                    val verticalCenter = Alignment.centerVertically
                    // The same padded, vertically centered row as the country branch, but the
                    // language name is its only child.
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.start, verticalCenter, p, 48)
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val nodeModifier = ComposeHelpers.materializeModifier(p, rowModifier)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(p, ComposeNodes.setModifier, nodeModifier)
                    if (!(1.0f > 0.0)) {
                        CoroutineResults.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The language name takes the whole remaining row width through weight 1.
                    val nameWeight = LayoutWeightElement(1.0f, true)
                    // A null name renders as empty.
                    val body = languageOption.name ?: ""
                    val typography = (p.consume(TypographyLocals.local) as Typography).bodyStyle
                    // The text is drawn in text_on_primary, unlike the tertiary body color the
                    // other rows use.
                    Texts.text(
                        body,
                        nameWeight,
                        ColorResources.colorResource(R.color.text_on_primary, p),
                        0L,
                        null,
                        0L,
                        Function1Holder(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        typography,
                        p,
                        0,
                        0,
                        65016
                    )
                    // Closes the language row node.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            4 -> {
                // The payload is the vector icon itself, and it throws if payload is anything
                // else.
                val icon = this.payload as ImageVector
                x as BoxScope
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val fillSize = SizeKt.FillWholeMaxSize
                    // Children are centered on both axes, so the 50-size icon sits in the middle
                    // of the filled row.
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.center, Alignment.centerVertically, p, 54)
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val nodeModifier = ComposeHelpers.materializeModifier(p, fillSize)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(p, ComposeNodes.setModifier, nodeModifier)
                    // The icon has an empty content description and is tinted with
                    // circle_icon_color.
                    IconHelpers.icon(
                        icon,
                        "",
                        SizeKt.size(modifier, 50f),
                        ColorResources.colorResource(R.color.circle_icon_color, p),
                        p,
                        432,
                        0
                    )
                    // Closes the icon row node.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            5 -> {
                // Nullable cast: a null settings model is accepted. It only stops the dimming
                // overlay from being drawn, and the three switch lambdas still receive it.
                val settingsModel = this.payload as CallNotificationSettingsViewModel?
                val innerPadding = x as PaddingValues
                // A working copy of the flags that gets the padding's change state added before
                // the skip test.
                var changed = flags
                // When bits 1 and 2 say nothing about the padding, the composer is asked: 4 marks
                // it as changed and 2 as unchanged. For example, flags 16 with unchanged padding
                // become 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (p.changed(innerPadding)) 4 else 2)
                }
                // Mask 19 keeps bits 0, 1 and 4. A result of 18 (padding unchanged, bit 4 set, no
                // force bit) lets the composer skip. With changed padding, 16 or 4 gives 20,
                // masked to 16, so the body runs.
                if (p.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // The caller's padding is applied first, then fill size, then padding 33 and 0
                    // and vertical scrolling, so the scroll area sits inside the caller's insets.
                    val paddedModifier = PaddingKt.padding(modifier, innerPadding)
                    val fillSize = SizeKt.FillWholeMaxSize
                    // The scroll state comes from rememberScrollState at this position, so the
                    // scroll offset is kept across recompositions of this branch.
                    val scrollModifier = Scrolling.verticalScroll(
                        PaddingKt.padding(paddedModifier.then(fillSize), 33f, 0.0f, 2),
                        Scrolling.rememberScrollState(p)
                    )
                    val center = ColumnAlignment.center
                    val start = Alignment.start
                    // Outer scrolling column
                    val outerPolicy = ColumnDefs.columnMeasurePolicy(center, start, p, 6)
                    val outerHash = p.compoundKeyHash
                    val outerLocals = p.currentLocalMap()
                    val outerModifier = ComposeHelpers.materializeModifier(p, scrollModifier)
                    // One node factory serves the outer column and every nested row, box and
                    // column below it.
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    // The setter objects are fetched once here and reused for every nested node on
                    // this screen.
                    val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                    ComposerUtils.set(p, setMeasurePolicy, outerPolicy)
                    val setLocalMap = ComposeNodes.setLocalMap
                    ComposerUtils.set(p, setLocalMap, outerLocals)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != outerHash) {
                        KeyHashUpdater.update(outerHash, p, outerHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.setModifier
                    ComposerUtils.set(p, setModifier, outerModifier)
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val rowStart = ColumnAlignment.start
                    val top = Alignment.top
                    // First setting row
                    val firstRowPolicy = RowDefs.rowMeasurePolicy(rowStart, top, p, 6)
                    val firstRowHash = p.compoundKeyHash
                    val firstRowLocals = p.currentLocalMap()
                    val firstRowModifier = ComposeHelpers.materializeModifier(p, fillWidth)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, firstRowPolicy)
                    ComposerUtils.set(p, setLocalMap, firstRowLocals)
                    if (p.inserting || p.rememberedValue() != firstRowHash) {
                        KeyHashUpdater.update(firstRowHash, p, firstRowHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, firstRowModifier)
                    val layoutDirectionLocal = PlatformLocals.layoutDirection
                    val ltr = LayoutDirection.Ltr
                    // The first switch's content is provided with a left-to-right layout
                    // direction, so it is laid out LTR even in right-to-left locales. Its lambda
                    // is obtained through rememberLambda under its own key, from CaptureFunction
                    // with the settings model and index 0.
                    ComposerUtils.provide(
                        layoutDirectionLocal.provides(ltr),
                        ComposerLambdas.rememberLambda(1684157463, CaptureFunction(settingsModel, 0), p),
                        p,
                        56
                    )
                    // The value 18 serves as the horizontal gap after the first switch and as the
                    // vertical gap between sections.
                    val sectionSpacing = 18f
                    Spacers.spacer(p, SizeKt.width(modifier, sectionSpacing))
                    val labelTop = 8f
                    // The label has top padding of 8 only; the trailing 13 is passed through to
                    // the padding helper.
                    val firstLabelModifier = PaddingKt.padding(modifier, 0.0f, labelTop, 0.0f, 0.0f, 13)
                    val firstLabel =
                        ConsentPageContentKt.stringResource(R.string.active_show_pop_dialog_for_incoming_call, p)
                    val typographyLocal = TypographyLocals.local
                    val textStyle = (p.consume(typographyLocal) as Typography).labelStyle
                    // The first label is drawn in the body-text color with the label style and a
                    // 25 sp line height. The same settings are used for the other two labels.
                    Texts.text(
                        firstLabel,
                        firstLabelModifier,
                        ColorResources.colorResource(R.color.text_on_bg_body, p),
                        0L,
                        null,
                        0L,
                        null,
                        TextUnits.sp(25f),
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        p,
                        48,
                        6,
                        64504
                    )
                    // Closes the first row, so the spacer and bordered group that follow are
                    // siblings of it in the outer column.
                    p.end(true)
                    Spacers.spacer(p, SizeKt.height(modifier, sectionSpacing))
                    // The border color is the body-text color at half alpha, and the corner shape
                    // comes from the shape local, so the border follows the theme's corners.
                    val borderColor = PaintHelpers.copyWithAlpha(ColorResources.colorResource(R.color.text_on_bg_body, p), 0.5f)
                    val borderShape = (p.consume(ShapeLocals.local) as ShapeSet).cornerShape
                    // A border 2 wide around the group that holds the two number-type settings.
                    val borderModifier = Borders.border(modifier, 2f, ColorDrawing(borderColor), borderShape)
                    val columnTop = ColumnAlignment.top
                    // Bordered column holding the two number-type settings
                    val borderPolicy = ColumnDefs.columnMeasurePolicy(columnTop, start, p, 0)
                    val borderHash = p.compoundKeyHash
                    val borderLocals = p.currentLocalMap()
                    val borderNodeModifier = ComposeHelpers.materializeModifier(p, borderModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, borderPolicy)
                    ComposerUtils.set(p, setLocalMap, borderLocals)
                    if (p.inserting || p.rememberedValue() != borderHash) {
                        KeyHashUpdater.update(borderHash, p, borderHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, borderNodeModifier)
                    val intrinsicSize = IntrinsicSize.Min
                    val minHeightModifier = PaddingKt.heightMin(modifier)
                    val topStart = Alignment.topStart
                    // The box wraps the settings column so the dimming overlay added later can be
                    // stacked over the same area as its second child.
                    val boxPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                    val boxHash = p.compoundKeyHash
                    val boxLocals = p.currentLocalMap()
                    val boxModifier = ComposeHelpers.materializeModifier(p, minHeightModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, boxPolicy)
                    ComposerUtils.set(p, setLocalMap, boxLocals)
                    if (p.inserting || p.rememberedValue() != boxHash) {
                        KeyHashUpdater.update(boxHash, p, boxHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, boxModifier)
                    // An inner column with padding 12 holds the unknown-number and known-number
                    // rows inside the border.
                    val innerPaddingModifier = PaddingKt.padding(modifier, 12f)
                    val innerPolicy = ColumnDefs.columnMeasurePolicy(columnTop, start, p, 0)
                    val innerHash = p.compoundKeyHash
                    val innerLocals = p.currentLocalMap()
                    val innerModifier = ComposeHelpers.materializeModifier(p, innerPaddingModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, innerPolicy)
                    ComposerUtils.set(p, setLocalMap, innerLocals)
                    if (p.inserting || p.rememberedValue() != innerHash) {
                        KeyHashUpdater.update(innerHash, p, innerHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, innerModifier)
                    // Unknown-number setting row
                    val secondRowPolicy = RowDefs.rowMeasurePolicy(rowStart, top, p, 6)
                    val secondRowHash = p.compoundKeyHash
                    val secondRowLocals = p.currentLocalMap()
                    val secondRowModifier = ComposeHelpers.materializeModifier(p, fillWidth)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, secondRowPolicy)
                    ComposerUtils.set(p, setLocalMap, secondRowLocals)
                    if (p.inserting || p.rememberedValue() != secondRowHash) {
                        KeyHashUpdater.update(secondRowHash, p, secondRowHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, secondRowModifier)
                    // The second row's switch content uses index 1 and is also provided with
                    // left-to-right direction.
                    ComposerUtils.provide(
                        layoutDirectionLocal.provides(ltr),
                        ComposerLambdas.rememberLambda(1497894153, CaptureFunction(settingsModel, 1), p),
                        p,
                        56
                    )
                    // A 10 gap between switch and label in the two inner rows, narrower than the
                    // 18 gap in the first row.
                    val switchSpacing = 10f
                    Spacers.spacer(p, SizeKt.width(modifier, switchSpacing))
                    val secondLabelModifier = PaddingKt.padding(modifier, 0.0f, labelTop, 0.0f, 0.0f, 13)
                    val secondLabel = ConsentPageContentKt.stringResource(R.string.show_pop_dialog_if_unknown_number, p)
                    val secondLabelStyle = (p.consume(typographyLocal) as Typography).labelStyle
                    Texts.text(
                        secondLabel,
                        secondLabelModifier,
                        ColorResources.colorResource(R.color.text_on_bg_body, p),
                        0L,
                        null,
                        0L,
                        null,
                        TextUnits.sp(25f),
                        0,
                        false,
                        0,
                        0,
                        secondLabelStyle,
                        p,
                        48,
                        6,
                        64504
                    )
                    // Closes the second row; the 18 spacer that follows separates it from the
                    // third row.
                    p.end(true)
                    Spacers.spacer(p, SizeKt.height(modifier, sectionSpacing))
                    // Known-number setting row
                    val thirdRowPolicy = RowDefs.rowMeasurePolicy(rowStart, top, p, 6)
                    val thirdRowHash = p.compoundKeyHash
                    val thirdRowLocals = p.currentLocalMap()
                    val thirdRowModifier = ComposeHelpers.materializeModifier(p, fillWidth)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, thirdRowPolicy)
                    ComposerUtils.set(p, setLocalMap, thirdRowLocals)
                    if (p.inserting || p.rememberedValue() != thirdRowHash) {
                        KeyHashUpdater.update(thirdRowHash, p, thirdRowHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, thirdRowModifier)
                    // The third row's switch content uses index 2 and the same left-to-right
                    // setting.
                    ComposerUtils.provide(
                        layoutDirectionLocal.provides(ltr),
                        ComposerLambdas.rememberLambda(740064576, CaptureFunction(settingsModel, 2), p),
                        p,
                        56
                    )
                    Spacers.spacer(p, SizeKt.width(modifier, switchSpacing))
                    val thirdLabelModifier = PaddingKt.padding(modifier, 0.0f, labelTop, 0.0f, 0.0f, 13)
                    val thirdLabel = ConsentPageContentKt.stringResource(R.string.show_pop_dialog_if_known_number, p)
                    val thirdLabelStyle = (p.consume(typographyLocal) as Typography).labelStyle
                    Texts.text(
                        thirdLabel,
                        thirdLabelModifier,
                        ColorResources.colorResource(R.color.text_on_bg_body, p),
                        0L,
                        null,
                        0L,
                        null,
                        TextUnits.sp(25f),
                        0,
                        false,
                        0,
                        0,
                        thirdLabelStyle,
                        p,
                        48,
                        6,
                        64504
                    )
                    // Closes the third row node.
                    p.end(true)
                    // Closes the inner padded column, so the overlay below becomes the box's
                    // second child and is drawn on top of the settings.
                    p.end(true)
                    // Dimming overlay over the two settings while the popup is disabled
                    if (settingsModel != null && !settingsModel.state.value.activeIncomingCallsDialog) {
                        // The two branches use distinct replace-group keys, so the composer can
                        // tell the overlay apart from the empty branch when the popup setting
                        // toggles. Both branches end with the same end(false).
                        p.startReplaceGroup(554639874)
                        // The dim color at half alpha is drawn on a rectangle, then fill size is
                        // chained, so the overlay covers the whole box around the two settings.
                        val overlayModifier = BackgroundKt.background(
                            modifier,
                            PaintHelpers.copyWithAlpha(PaintHelpers.dimColor, 0.5f),
                            Shapes.rectangle
                        ).then(fillSize)
                        // The overlay box has no children; it only draws its background over the
                        // settings.
                        val overlayPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                        val overlayHash = p.compoundKeyHash
                        val overlayLocals = p.currentLocalMap()
                        val overlayNodeModifier = ComposeHelpers.materializeModifier(p, overlayModifier)
                        p.startReusableNode()
                        if (p.inserting) {
                            p.createNode(factory)
                        } else {
                            p.useNode()
                        }
                        ComposerUtils.set(p, setMeasurePolicy, overlayPolicy)
                        ComposerUtils.set(p, setLocalMap, overlayLocals)
                        if (p.inserting || p.rememberedValue() != overlayHash) {
                            KeyHashUpdater.update(overlayHash, p, overlayHash, setKeyHash)
                        }
                        ComposerUtils.set(p, setModifier, overlayNodeModifier)
                        // Closes the overlay node inside its replace group.
                        p.end(true)
                    } else {
                        // The empty branch still opens a group, so the end(false) below always has
                        // a match.
                        p.startReplaceGroup(540695795)
                    }
                    // Closes whichever replace group was opened above.
                    p.end(false)
                    // These three closings end the box, the bordered column and the outer
                    // scrolling column, in reverse of the order they were opened.
                    p.end(true)
                    p.end(true)
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            6 -> {
                // Nullable cast. With a null model the screen shows only an empty padded column,
                // with no hint, list, overlay or footer.
                val viewModel = this.payload as NotificationsViewModel?
                val innerPadding = x as PaddingValues
                var changed = flags
                // The same padding change test as the settings screen: flags 16 with unchanged
                // padding become 18, which permits a skip.
                if ((changed and 6) == 0) {
                    changed = changed or (if (p.changed(innerPadding)) 4 else 2)
                }
                if (p.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val fillSize = SizeKt.FillWholeMaxSize
                    // The outer box fills the screen and stacks the list column with, when a model
                    // exists, the overlay and footer on top of it.
                    val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignment.topStart, false)
                    val boxHash = p.compoundKeyHash
                    val boxLocals = p.currentLocalMap()
                    val boxModifier = ComposeHelpers.materializeModifier(p, fillSize)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                    ComposerUtils.set(p, setMeasurePolicy, boxPolicy)
                    val setLocalMap = ComposeNodes.setLocalMap
                    ComposerUtils.set(p, setLocalMap, boxLocals)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != boxHash) {
                        KeyHashUpdater.update(boxHash, p, boxHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.setModifier
                    ComposerUtils.set(p, setModifier, boxModifier)
                    val paddedModifier = PaddingKt.padding(modifier, innerPadding)
                    val listSpacing = 10f
                    // The caller's padding is applied first, then padding values 0 and 10 for the
                    // list column.
                    val columnModifier = PaddingKt.padding(paddedModifier, 0.0f, listSpacing, 1)
                    val columnPolicy = ColumnDefs.columnMeasurePolicy(ColumnAlignment.top, Alignment.start, p, 0)
                    val columnHash = p.compoundKeyHash
                    val columnLocals = p.currentLocalMap()
                    val columnNodeModifier = ComposeHelpers.materializeModifier(p, columnModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, setMeasurePolicy, columnPolicy)
                    ComposerUtils.set(p, setLocalMap, columnLocals)
                    if (p.inserting || p.rememberedValue() != columnHash) {
                        KeyHashUpdater.update(columnHash, p, columnHash, setKeyHash)
                    }
                    ComposerUtils.set(p, setModifier, columnNodeModifier)
                    // Without a model the column stays empty. The replace group is still opened
                    // and closed, so the group structure matches the non-null case.
                    if (viewModel == null) {
                        p.startReplaceGroup(1998732381)
                        p.end(false)
                    } else {
                        p.startReplaceGroup(1998732382)
                        // The hint about tapping a notification to delete it appears only when
                        // there is at least one notification.
                        if (!viewModel.notifications.isEmpty()) {
                            p.startReplaceGroup(-228420054)
                            val hintModifier = PaddingKt.padding(
                                SizeKt.FillWholeMaxWidth,
                                0.0f,
                                0.0f,
                                0.0f,
                                5f,
                                7
                            )
                            val hint = ConsentPageContentKt.stringResource(R.string.click_notification_to_delete, p)
                            // The hint uses the body-text color at 60 percent alpha, so it reads
                            // as secondary to the list entries.
                            val hintColor = PaintHelpers.copyWithAlpha(
                                ColorResources.colorResource(R.color.text_on_bg_body, p),
                                0.6f
                            )
                            val hintStyle = (p.consume(TypographyLocals.local) as Typography).labelStyle
                            Texts.text(
                                hint,
                                hintModifier,
                                hintColor,
                                0L,
                                null,
                                0L,
                                Function1Holder(3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                hintStyle,
                                p,
                                48,
                                0,
                                65016
                            )
                        } else {
                            p.startReplaceGroup(-232055424)
                        }
                        // Closes the hint group in either branch.
                        p.end(false)
                        // A 10 gap between list items, the same value as the column padding.
                        val spacing = ColumnAlignment.spacedBy(listSpacing)
                        // The list content is rebuilt when the view model instance changes or when
                        // the slot still holds the empty sentinel. Otherwise the stored object is
                        // reused, so the lazy column gets the same content object on
                        // recomposition.
                        val modelChanged = p.changedInstance(viewModel)
                        var listContent = p.rememberedValue()
                        if (modelChanged || listContent === ComposerSentinels.empty) {
                            listContent = LazyItemsContent(viewModel, 14)
                            p.updateRememberedValue(listContent)
                        }
                        // The cast relies on this slot holding the LazyItemsContent stored just
                        // above.
                        @Suppress("UNCHECKED_CAST")
                        LazyListHelpers.lazyColumn(
                            null,
                            null,
                            null,
                            spacing,
                            null,
                            null,
                            false,
                            null,
                            listContent as Function1<Any?, Unit>,
                            p,
                            24576
                        )
                        // Closes the non-null model group.
                        p.end(false)
                    }
                    // Closes the list column, so the overlay and footer below become later
                    // children of the outer box.
                    p.end(true)
                    // The overlay and footer are emitted after the column in the same box, so they
                    // are drawn above the list; both need a non-null model.
                    if (viewModel != null) {
                        p.startReplaceGroup(591728640)
                        PendingDeepLink.notificationsOverlay(viewModel, p, 0)
                        PendingDeepLink.notificationsFooter(viewModel, p, 0)
                    } else {
                        p.startReplaceGroup(586742569)
                    }
                    p.end(false)
                    // Closes the outer box that was opened first in this branch.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind outside 0 to 6 lands here and needs a ResponseMemberNotifications
                // payload; anything else throws.
                val notification = this.payload as ResponseMemberNotifications
                x as BoxScope
                if (p.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val fillSize = SizeKt.FillWholeMaxSize
                    val iconSpacing = 12f
                    // The value 12 is used as row padding and again as the gap after the bell
                    // icon.
                    val rowModifier = PaddingKt.padding(fillSize, 8f, iconSpacing)
                    val verticalCenter = Alignment.centerVertically
                    val rowPolicy = RowDefs.rowMeasurePolicy(ColumnAlignment.start, verticalCenter, p, 48)
                    val keyHash = p.compoundKeyHash
                    val localMap = p.currentLocalMap()
                    val nodeModifier = ComposeHelpers.materializeModifier(p, rowModifier)
                    val factory = ComposeNodes.nodeFactory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, ComposeNodes.setMeasurePolicy, rowPolicy)
                    ComposerUtils.set(p, ComposeNodes.setLocalMap, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    ComposerUtils.set(p, ComposeNodes.setModifier, nodeModifier)
                    // The bell is a fixed 39-square image, the same size as the country flag, with
                    // an empty content description.
                    val bellModifier = SizeKt.size(modifier, 39f)
                    AppUtils.image(
                        PendingDeepLink.painterResource(R.drawable.bell, p),
                        "",
                        bellModifier,
                        null,
                        null,
                        0.0f,
                        p,
                        432,
                        120
                    )
                    Spacers.spacer(p, SizeKt.width(modifier, iconSpacing))
                    if (!(1.0f > 0.0)) {
                        CoroutineResults.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill lets the notification text take all width after the bell
                    // and spacer.
                    val textWeight = LayoutWeightElement(1.0f, true)
                    // A null notification text shows as empty.
                    val notificationText = notification.notificationText ?: ""
                    // A copy of the body style that sets a 33 sp text unit while the other
                    // arguments are left at 0 or null.
                    val lineStyle = TextStyle.copy(
                        (p.consume(TypographyLocals.local) as Typography).bodyStyle,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        TextUnits.sp(33f),
                        null,
                        16646143
                    )
                    Texts.text(
                        notificationText,
                        textWeight,
                        ColorResources.colorResource(R.color.text_on_bg_body_tertiary, p),
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        lineStyle,
                        p,
                        0,
                        0,
                        65528
                    )
                    // Closes the notification row node.
                    p.end(true)
                } else {
                    p.skipToGroupEnd()
                }
            }
        }
    }
}
