package app.search

import android.content.Context
import app.navigation.MessageRouteHelper
import app.navigation.navigateBack
import app.profilemenu.ActionFunction
import app.splash2.DestinationLambdas
import m2.F_2
import m2.v_2
import m2.y_2
import m2.z_2

class NavigationAction(
    val owner: y_2,
    val kind: Int
) : () -> Any {
    /**
     * Dispatches on kind over the y_2 owner. Ten kinds navigate back through MessageRouteHelper.
     * Several others pass a route name and a lambda to owner.a. Kind 6 recomputes a callback's
     * enabled flag and calls it. Kind 7 returns a new z_2 instead of Unit.
     */
    override fun invoke(): Any {
        val owner = owner
        when (kind) {
            0,1,2,3,4,5,8,9,10,11 -> {
                MessageRouteHelper.navigateBack(owner)
            }
            6 -> {
                val callback = owner.f
                // Enabled only when allowed and more than one non-graph entry is on the back stack
                callback.a = owner.g && owner.b.f.count { it.b !is v_2 } > 1
                // The callback's c is called only when it is non-null.
                callback.c?.invoke()
            }
            7->{
                val context: Context = owner.a
                val navigatorProvider: F_2 = owner.b.s
                // This is the one kind whose result is not Unit.
                return z_2()
            }
            12->{
                owner.a("PrivacyPolicyView", ActionFunction(28))
            }
            13->{
                owner.a("AboutAppView", ActionFunction(29))
            }
            14->{
                owner.a("SplashView", DestinationLambdas(4))
            }
            15->{
                owner.a("NotificationsView", DestinationLambdas(7))
            }
            16->{
                // Opened above the settings list, as notifications, so tech support's back arrow
                // returns to it.
                owner.a("TechSupportView", DestinationLambdas(7))
            }
            else -> {
                // Any kind not listed above, including negative kinds and kinds above 16, opens
                // ManageMyAccountView.
                owner.a("ManageMyAccountView", DestinationLambdas(6))
            }
        }
        return Unit
    }
}
