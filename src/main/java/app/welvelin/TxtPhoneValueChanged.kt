/*
 * UI event carrying the new text of the phone field.
 */
package app.welvelin

import app.events.UiEvent

data class TxtPhoneValueChanged(
    val value: String
) : UiEvent()
