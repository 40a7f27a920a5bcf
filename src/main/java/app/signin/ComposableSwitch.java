package app.signin;

import app.compose.ComposableFunctionsKt;

import actions.ActionLambda;

import strings.ConsentPageContentKt;

import core.UnitObject;

import runtime.UiComposer;
import runtime.ComposerSentinels;

import bravifen.caller.ids.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies selected by {@link #kind}; each renders its content unless the composer
 * reports that it can be skipped.
 */
public final class ComposableSwitch implements Function2 {
    /**
     * Picks the body that invoke runs: 28 is the language screen's header; the other kinds were previews
     * (see the default case).
     */
    public final int kind;

    /**
     * Each kind stays fixed for the life of the instance.
     */
    public ComposableSwitch(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a UiComposer and the second a boxed Integer of change flags. Any
     * other types throw ClassCastException. Every path returns UnitObject.INSTANCE.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        switch (this.kind) {
            case 28: {
                UiComposer composer = (UiComposer) rawComposer;
                int flags = ((Integer) rawFlags).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = ConsentPageContentKt.stringResource(R.string.select_your_language, composer);
                    Object onBack = composer.rememberedValue();
                    // There is a single remembered slot here, so there is no ordering constraint
                    // with other slots.
                    if (onBack == ComposerSentinels.EMPTY) {
                        onBack = new ActionLambda(6);
                        composer.updateRememberedValue(onBack);
                    }
                    ComposableFunctionsKt.header(title, false, (Function0) onBack, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            // Kinds 0-27 and the default are previews of composables this app does not hold (the
            // sign-in, call-log, contacts, search, toolbar, overlay and settings previews).
            default:
                throw new IllegalStateException("ComposableSwitch kind " + this.kind + " is a preview this app does not hold");
        }
    }

    // The first argument is not used; only the kind is stored.
    public ComposableSwitch(int ignored, int kind) {
        // The first argument never affects behaviour. Callers passing different values get
        // identical instances for the same kind.
        this.kind = kind;
    }
}
