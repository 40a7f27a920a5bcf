package ui.nav

import techsupport.MessageValueEntered
import techsupport.TechSupportViewModel

// kind 0 forwards the entered message as an event; any other kind stores it as the error message
class NavCallback(private val viewModel: TechSupportViewModel?, private val kind: Int) : (String?) -> Unit {
  override fun invoke(message: String?) {
    when (kind) {
      0 -> {
        // Kind 0 requires a non-null message and throws on null.
        val theMessage = message!!
        viewModel?.onEvent(MessageValueEntered(theMessage))
      }
      else -> {
        // A null message is stored as an empty error message, and kinds other than 0 require a
        // non-null viewModel.
        viewModel!!.screenState.value = viewModel!!.screenState.value.copy(errorMessage = message ?: "")
      }
    }
  }
}
