/*
 * A search event that carries the new text of the phone-number field.
 */
package pageSearch.state

import events.SearchEvent

data class TxtPhoneValueChanged(val value: String): SearchEvent()
