package techsupport

import events.UiEvent

import androidx.navigation.NavHostController as y_2

/**
 * Carries the controller so the submit handler receives it along with the click event.
 */
data class BtnSubmitClicked(val navController:y_2): UiEvent()
