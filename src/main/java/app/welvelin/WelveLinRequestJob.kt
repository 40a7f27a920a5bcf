package app.welvelin

/**
 * Loads the stored watch-my-number data through the splash view model.
 */
suspend fun welveLinRequestJob(viewModel: WelveLinViewModel) {
    // Reads the saved number from the view model's store.
    viewModel.splashViewModel.loadWelveLin(viewModel.store)
}
