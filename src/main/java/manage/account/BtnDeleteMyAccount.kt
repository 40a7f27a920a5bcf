package manage.account

import android.support.v4.media.session.b_2
import androidx.navigation.NavController

/**
 * Event that opens the account deletion screen through the carried navigation controller; the value
 * passed to b_2 matches BtnLogOut.
 */
data class BtnDeleteMyAccount(val navController: NavController) : b_2(19)
