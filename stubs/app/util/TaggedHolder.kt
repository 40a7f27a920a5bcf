// Stands in for an R8 factory lambda (app.util.TaggedHolder): tag 12 makes a new NavArgumentBuilder (a_2).
package app.util

class TaggedHolder(val tag: Int) {
    val value: Any get() = com.facebook.ads.a_2()
}
