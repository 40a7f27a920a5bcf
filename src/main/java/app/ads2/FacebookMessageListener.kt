/*
 * Adapts a (message, loaded) callback to a one-argument handler: whatever kind is, the message is
 * forwarded only when loaded is true.
 */
package app.ads2

class FacebookMessageListener(
    private val handler: (String) -> Any?,
    private val kind:Int
) : Function2<String, Boolean, Unit> {
    override fun invoke(facebookMessage: String, isLoaded: Boolean) {

        if ( kind == 0 ){
            if (isLoaded) {
                handler.invoke(facebookMessage)
            }

        }else{
            if (isLoaded) {
                handler.invoke(facebookMessage)
            }

        }

    }
}
