/*
 * Renders a piece of text as Compose content, and the constant arity chooses which of seven
 * rendering paths draws it. Cases 0 and 5 draw the text directly through TextComposable and pass
 * the changed bits to the composer, so an unchanged call can skip. The other cases hand the text
 * to SheetContent or BlockContent composables. Each path returns the Unit instance, as the
 * two-argument function interface expects.
 */
package app.incall.ui;

import units.SearchEvent;

import textstyle.TextStyle;

import material.TextComposable;
import material.LocalTextStyleHolder;
import material.LocalTextStyleKey;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import bravifen.caller.ids.R;

import textformat.SemanticsBlock;

import functions.Function2;

import core.UnitObject;

import sheets.SheetContent;

import blocks.BlockContent;

import support.ColorResources;

public final class ComposeContent implements Function2 {
    /**
     * Selects the rendering path in invoke. Values other than 0 to 5 fall to the BlockContent
     * title path.
     */
    public final int arity;
    public final String text;

    public ComposeContent(String text, int arity) {
        this.arity = arity;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.arity;
        switch (selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The low two bits of changed go to the composer to decide between drawing and
                // skipping. For changed 2 the second argument is false; for changed 0 or 1 it is
                // true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Starts from the style provided under LocalTextStyleKey and copies it with
                    // SearchEvent.sp(12) as the size argument, leaving the other arguments to the
                    // copy's defaults.
                    TextStyle style = TextStyle.copy(((LocalTextStyleHolder) composer.consume(LocalTextStyleKey.LOCAL)).textStyle, 0L, SearchEvent.sp(12), null, null, 0L, 0, 0L, null, 16777213);
                    TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            case 1:
                Composer titleComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetContent.titleText(this.text, titleComposer, ComposerUtils.updateChangedFlags(1));
                break;
            case 2:
                Composer messageComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetContent.messageText(this.text, messageComposer, ComposerUtils.updateChangedFlags(1));
                break;
            case 3:
                Composer hintComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetContent.hintText(this.text, hintComposer, ComposerUtils.updateChangedFlags(1));
                break;
            case 4:
                Composer labelComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetContent.labelText(this.text, labelComposer, ComposerUtils.updateChangedFlags(1));
                break;
            case 5:
                Composer filledComposer = (Composer) composerArg;
                int filledChanged = ((Integer) changedArg).intValue();
                if (filledComposer.shouldExecute(filledChanged & 1, (filledChanged & 3) != 2)) {
                    FillElement fillElement = SizeKt.FillWholeMaxWidth;
                    // The text colour is read from the text_on_primary colour resource, and the
                    // text is stretched across the full maximum width.
                    long textColor = ColorResources.colorResource(R.color.text_on_primary, filledComposer);
                    SemanticsBlock semanticsBlock = new SemanticsBlock(3);
                    TextComposable.text(this.text, fillElement, textColor, 0L, null, 0L, semanticsBlock, 0L, 0, false, 0, 0, null, filledComposer, 48, 0, 130552);
                } else {
                    filledComposer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            default:
                Composer blockComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BlockContent.titleText(this.text, blockComposer, ComposerUtils.updateChangedFlags(1));
                break;
        }
        return UnitObject.INSTANCE;
    }

    public ComposeContent(String text, int flags, int arity) {
        this.arity = arity;
        this.text = text;
    }
}
