// Stands in for androidx.compose.ui.res.PainterResources_androidKt (R8 name D4.b_2): C = painterResource(id).
package D4;

public final class b_2 {
    public static androidx.compose.ui.graphics.painter.Painter C(int id, Y.p_2 composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer.c, 0);
    }
}
