/*
 * Reruns the shared view model's initialization unconditionally, suspending until it returns.
 */
package app.settings

import app.splash2.DestinationLambdas

class RefreshAppDataCoroutine(private val viewModel: AppViewModel) {

    suspend fun refresh() {
        viewModel.sharedViewModel.initialize(viewModel.appDatastore, viewModel.application, DestinationLambdas(27))
    }
}
