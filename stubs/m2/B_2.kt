// Stands in for androidx.navigation.NavOptionsBuilder as R8 renamed it (m2.B_2): c = popUpToId,
// d = inclusive; each write hands on to the real builder.
package m2

import androidx.navigation.NavOptionsBuilder

class B_2(val builder: NavOptionsBuilder) {
    var c: Int
        get() = builder.popUpToId
        set(value) = builder.popUpTo(value) {}

    var d: Boolean = false
        set(value) {
            field = value
            builder.popUpTo(builder.popUpToId) { inclusive = value }
        }

    var popUpToId: Int by ::c
    var inclusive: Boolean by ::d

    companion object {
        /** launchSingleTop, the one NavOptionsBuilder flag R8 set through a static helper here. */
        @JvmStatic
        fun a(options: B_2) {
            options.builder.launchSingleTop = true
        }
    }
}
