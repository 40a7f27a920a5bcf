/*
 * Waits 300 ms, then passes the phone field's focus requester to o_2.b and ignores any exception
 * it throws.
 */
package pageSearch.state

import kotlinx.coroutines.delay
import p0.o_2

suspend fun SearchByPhoneViewModel.clearCountryCodeFocus() {
    delay(300)

    try {
        o_2.b(formState.value.txtPhoneFocusRequester)
    }catch (e:Exception){
    }
}
