/*
 * Keeps a messaging token on the shared view model and in preferences; the store must be a
 * PreferencesStore or the cast throws.
 */
package app.splash3

import splash.SharedViewModel as SplashViewModel
import app.prefs.AppDatastore
import app.prefs.PreferencesStore

suspend fun saveFirebaseToken(viewModel: SplashViewModel, token: String, store: AppDatastore) {
    viewModel.firebaseMessagingToken = token
    val preferences = store as PreferencesStore
    preferences.putString("FIREBASE_MESSAGING_TOKEN", token)
}
