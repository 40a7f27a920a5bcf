package app.navigation

import m2.y_2

/** The plain back step NavigationAction's back kinds take: leaves the screen on top. */
fun MessageRouteHelper.navigateBack(owner: y_2) {
    // No check for an entry underneath, and popBackStack's result is ignored.
    owner.controller.popBackStack()
}
