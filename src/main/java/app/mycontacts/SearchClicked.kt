/*
 * Event asking for a filter by text without storing it in state.
 */
package app.mycontacts

import app.base.CoroutineResults

data class SearchClicked(val text: String): CoroutineResults()
