package app.update

import app.util.UiEvent
import navigation.ApiClient

/**
 * Carries the navigator, so the view model can leave the update screen.
 */
data class BtnUpdateLaterClicked(
    val navController: ApiClient
) : UiEvent()
