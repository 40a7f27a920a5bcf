/*
 * Calls sharedViewModel.initialize with the app datastore, the application and a callback that
 * runs directs.goToSplash2.
 */
package pageSearch.state

import fastProject.directs

suspend fun SearchByPhoneViewModel.initializeSharedViewModel() {
    sharedViewModel.initialize(
        appDatastore,
        application,
        { fastProject.directs.goToSplash2() }
    )
}
