/*
 * A search event that carries the new text of the country-code field.
 */
package pageSearch.state

import events.SearchEvent

data class TxtCountryCodeValueChanged(val value: String): SearchEvent()
