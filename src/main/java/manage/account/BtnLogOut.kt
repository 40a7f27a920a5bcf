/*
 * Event carrying the NavController that ManageMyAccountViewModel.onEvent uses after logging out.
 */
package manage.account

import android.support.v4.media.session.b_2
import androidx.navigation.NavController

data class BtnLogOut(val navController: NavController) : b_2(19)
