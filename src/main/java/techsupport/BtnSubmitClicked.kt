/*
 * UI event for the submit button, carrying the navigation controller to the handler.
 */
package techsupport

import events.UiEvent

import androidx.navigation.NavHostController

data class BtnSubmitClicked(val navController:NavHostController): UiEvent()
