package app.compose

/** The app's composables under R8's merged-file name, as the lambdas call them (composer and changed flags last). */
object ComposableFunctionsKt {
    /** A screen's header: TopBar (title, and a back arrow when showBack). */
    @JvmStatic fun header(title: String, showBack: Boolean, onBack: () -> Unit, composer: runtime.Composer, changed: Int) =
        composer.call { TopBar(title, showBack, onBack) }
}
