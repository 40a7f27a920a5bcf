/*
 * Stores the received number in numberRef and then passes it to the dispatcher. Both mode branches
 * do the same thing, so mode has no effect on the result. Because the store comes first, the
 * dispatcher already sees the updated reference.
 */
package app.calldialog

import app.ui.handlers.CallbackDispatcher
import kotlin.jvm.internal.w_2

class PhoneNumberCallback(
    private val numberRef: w_2<String>,
    private val callback: CallbackDispatcher,
    private val mode: Int
) : (String) -> Unit {

    override fun invoke(number: String) {
        when (mode) {
            0 -> {
                numberRef.a = number
                callback.invoke(number)
            }
            else -> {
                numberRef.a = number
                callback.invoke(number)
            }
        }
    }
}
