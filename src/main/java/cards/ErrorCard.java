package cards;

import app.ui.cards.CardRowsKt;

/** The search's message card (an ERROR result): CardContent kind 1, as ResultItemContent calls it. */
public final class ErrorCard {
    public static void show(Object model, Y.p_2 composer, int changed) {
        CardRowsKt.CardRow(model, 1, null, composer.c, changed);
    }
}
