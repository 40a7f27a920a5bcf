// Stands in for androidx.navigation.NavHostController (R8 name m2.y_2); nothing here calls a member yet.
package m2;

public class y_2 {

    // Appended: the real NavHostController this stands in for, and navigate(route, builder) (R8 name a).
    public androidx.navigation.NavHostController controller;

    public y_2() {
    }

    public y_2(androidx.navigation.NavHostController controller) {
        this.controller = controller;
    }

    public void a(String route, kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptionsBuilder, kotlin.Unit> builder) {
        controller.navigate(route, builder);
    }
}
