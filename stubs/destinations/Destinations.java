// Stands in for navigation-compose's NavGraphBuilder.composable (R8 name destinations.Destinations.add):
// hands on to androidx.navigation.compose.NavGraphBuilderKt.composable with the NavHost's transitions.
package destinations;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class Destinations {
    private Destinations() {}

    /** mask is the Kotlin default-argument mask of the call site; a null list means no arguments. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void add(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        NavGraphBuilderKt.composable(builder, route, arguments == null ? Collections.emptyList() : arguments,
                Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
