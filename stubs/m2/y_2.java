// Stands in for androidx.navigation.NavHostController (R8 name m2.y_2); nothing here calls a member yet.
package m2;

public class y_2 {

    // The real NavHostController this stands in for, and navigate(route, builder) (R8 name a).
    public androidx.navigation.NavHostController controller;

    /**
     * Leaves controller null, so both navigate calls throw NullPointerException.
     */
    public y_2() {
    }

    public y_2(androidx.navigation.NavHostController controller) {
        this.controller = controller;
    }

    public void a(String route, kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptionsBuilder, kotlin.Unit> builder) {
        controller.navigate(route, builder);
    }

    // The controller internals NavigationAction reads (kinds 6 and 7: context, back stack
    // and navigator provider, back-press callback, its enabled flag), and navigate(route, builder)
    // for any R8 builder lambda object (hands on to m2.Navigate).
    public android.content.Context a;
    public final State b = new State();
    public final BackCallback f = new BackCallback();
    public boolean g;

    @SuppressWarnings("unchecked")
    public void a(String route, Object builder) {
        NavigateKt.navigate(controller, route, (kotlin.jvm.functions.Function1<Object, Object>) builder);
    }

    public static class State {
        public final java.util.List<j_2> f = new java.util.ArrayList<>();
        public F_2 s;
    }

    public static class BackCallback {
        public boolean a;
        public kotlin.jvm.functions.Function0<kotlin.Unit> c;
    }
}
