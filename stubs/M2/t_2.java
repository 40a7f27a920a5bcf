// Stands in for androidx.compose.ui.unit.TextUnitKt (R8 name M2.t_2): z = Int.sp, y = Double.sp.
package M2;

import androidx.compose.ui.unit.TextUnitKt;

public final class t_2 {
    public static long z(int value) { return TextUnitKt.getSp(value); }
    public static long y(double value) { return TextUnitKt.getSp(value); }

    // The R8-merged DEFAULT result row (a), the project's SearchResultRow.
    public static void a(bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel model, int position,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Y.p_2 composer, int changed) {
        app.search.SearchResultRowKt.SearchResultRow(model, position, onClick, composer.c, 0);
    }
}
