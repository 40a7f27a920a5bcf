/*
 * UI event carrying the new text of the country-code field.
 */
package app.welvelin

import app.events.UiEvent

data class TxtCountryCodeValueChanged(
    val value: String
) : UiEvent()
