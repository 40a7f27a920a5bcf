/*
 * Records in the datastore that the user has finished rating the app.
 */
package review

class RateAppCheck(private val repository: ReviewRepository) {

    suspend fun check() {
        repository.appDatastore.putBoolean("isUserFinishRateTheApp", true)
    }
}
