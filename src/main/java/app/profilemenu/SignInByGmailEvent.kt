/*
 * Event holding the NavController that ProfileMenuViewModel uses to open SignInWithGoogleView;
 * equals and hashCode depend only on that controller, so events for one controller compare equal.
 */
package app.profilemenu

import events.PendingDeepLink
import androidx.navigation.NavController

class SignInByGmailEvent(val navController: NavController) : PendingDeepLink() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInByGmailEvent) return false
        if (navController != other.navController) return false
        return true
    }

    override fun hashCode(): Int {
        return navController.hashCode()
    }

    override fun toString(): String {
        return "BtnSignInByGmailClicked(navController=$navController)"
    }
}
