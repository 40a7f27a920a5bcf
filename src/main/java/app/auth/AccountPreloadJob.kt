/*
 * Initializes the splash view model from the reporter's datastore and application, with a
 * DestinationLambdas built from 27.
 */
package app.auth

import app.splash2.DestinationLambdas

internal suspend fun ErrorReporter.AccountPreloadJob() {
    val destinationLambdas = DestinationLambdas(27)
    splashViewModel.initialize(
        datastore,
        application,
        destinationLambdas
    )
}
