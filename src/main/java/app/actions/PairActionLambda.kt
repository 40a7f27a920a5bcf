package app.actions

import m2.y_2
import techsupport.BtnSubmitClicked
import techsupport.TechSupportViewModel

/** A click that hands a view model an event; tag 10 sends the tech support message. */
class PairActionLambda(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        (first as TechSupportViewModel?)?.onEvent(BtnSubmitClicked((second as y_2).controller))
    }
}
