/*
 * Loads the stored language through the shared view model and applies it to the supplied context,
 * then to the application context.
 */
package app.ads2

import android.content.Context

class LocaleUpdateCoroutine (private val viewModel: AdmobViewModel, private val context: Context) {

    suspend operator fun invoke() {

        // Apply locale
        viewModel.sharedViewModel.loadLanguage(viewModel.appDatastore)
            .apply {

            val lang = this.code ?: "ar"

            viewModel.applyLocale(lang, context)

            viewModel.applyLocale(lang, viewModel.application.applicationContext)

        }

    }
}
