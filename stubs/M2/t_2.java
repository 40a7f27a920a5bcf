// Stands in for androidx.compose.ui.unit.TextUnitKt (R8 name M2.t_2): z = Int.sp, y = Double.sp.
package M2;

import androidx.compose.ui.unit.TextUnitKt;

public final class t_2 {
    public static long z(int value) { return TextUnitKt.getSp(value); }
    public static long y(double value) { return TextUnitKt.getSp(value); }
}
