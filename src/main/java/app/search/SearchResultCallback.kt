/*
 * Forwards a value to SearchByPhoneViewModel by mode: 0 republishes the stored
 * completeSearchResultList, 1 and 2 send country-code and phone text as events and ignore a null
 * owner, and any other mode publishes the given list. Mode 0 and the default use owner!!, so owner
 * must be non-null there, the default only when the list is non-null.
 */
package app.search

import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.TxtCountryCodeValueChanged
import pageSearch.state.TxtPhoneValueChanged

class SearchResultCallback(val owner: SearchByPhoneViewModel?, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val results = owner!!.formState.value.completeSearchResultList
                if (results != null) {
                    owner.updateResults(results)
                }

                return Unit
            }
            1 -> {
                val newCountryCodeText = value as String


                if (owner != null) {
                    owner?.onEvent(TxtCountryCodeValueChanged(newCountryCodeText))
                }

                return Unit
            }
            2 -> {
                val newText = value as String


                if (owner != null) {
                    owner?.onEvent(event= TxtPhoneValueChanged(newText))
                }

                return Unit
            }
            else -> {
                val data = value as List<Nothing>?
                if (data != null) {
                    owner!!.updateResults(data)
                }

                return Unit
            }
        }
    }
}
