// Stands in for androidx.compose.material3.ColorResourceHelper (R8 name V.y_2): a(context, id) = getColor.
package V;

import android.content.Context;

public final class y_2 {
    public static final y_2 a = new y_2();

    public long a(Context context, int id) { return androidx.compose.ui.graphics.ColorKt.Color(context.getResources().getColor(id, context.getTheme())); }
}
