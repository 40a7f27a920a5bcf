/*
 * A UI event carrying the NavController that UpdateViewModel uses to navigate to the splash route.
 */
package app.update

import events.UiEvent
import androidx.navigation.NavController

data class BtnUpdateLaterClicked(
    val navController: NavController
) : UiEvent()
