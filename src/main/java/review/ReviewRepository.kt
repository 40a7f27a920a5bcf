/*
 * Holds the datastore and error handler, and as a ViewModel it supplies viewModelScope.
 */
package review

import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler

class ReviewRepository(
    val appDatastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel()
