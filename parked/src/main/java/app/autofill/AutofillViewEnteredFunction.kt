/*
 * Reports to the host's autofill manager that node id was entered, building a fresh Rect from the
 * four bounds on each call.
 */
package app.autofill

import android.graphics.Rect

class AutofillViewEnteredFunction(private val owner: AutofillHost, private val id: Int) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(start: Int, top: Int, end: Int, bottom: Int) {
        owner.platformManager.autofillManager.notifyViewEntered(owner.view, id, Rect(start, top, end, bottom))
    }
}
