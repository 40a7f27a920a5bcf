/*
 * Event carrying new search text, which is stored and filtered at once.
 */
package app.mycontacts

import app.base.CoroutineResults

data class OnSearchTextChanged(val text:String):CoroutineResults()
