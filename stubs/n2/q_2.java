// Stands in for androidx.navigation.compose.ComposeNavigator (R8 name n2.q_2): e = popBackStack(entry, savedState).
package n2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

public final class q_2 {
    public final ComposeNavigator a;

    public q_2(ComposeNavigator navigator) { this.a = navigator; }

    public void e(NavBackStackEntry entry, boolean savedState) { a.popBackStack(entry, savedState); }
}
