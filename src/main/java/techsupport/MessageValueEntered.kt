/*
 * UI event carrying the text the user typed into the message field.
 */
package techsupport

import events.UiEvent

data class MessageValueEntered(val value : String):UiEvent()
