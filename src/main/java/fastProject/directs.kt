package fastProject

import androidx.navigation.NavController

/** Sends the app back to its start screen from code that holds no NavController (set by the nav host). */
object directs {
    var navController: NavController? = null

    fun goToSplash2() {
        navController?.navigate("SplashView")
    }
}
