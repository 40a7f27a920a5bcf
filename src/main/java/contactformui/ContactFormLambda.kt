package contactformui

import app.welvelin.TxtCountryCodeValueChanged
import app.welvelin.TxtPhoneValueChanged
import app.welvelin.WelveLinViewModel

/** The watch-my-number fields' text changes (ComposeContentLambda kind 14): kind 0 the phone, kind 1 the country code. */
class ContactFormLambda(val viewModel: WelveLinViewModel?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val text = value as String
        viewModel?.dispatch(if (kind == 0) TxtPhoneValueChanged(text) else TxtCountryCodeValueChanged(text))
        return Unit
    }
}
