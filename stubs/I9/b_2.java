// Stands in for dagger.hilt.android.internal.Contexts (R8 name I9.b_2; w = getApplication).
package I9;

public final class b_2 {
    public static android.app.Application w(android.content.Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
