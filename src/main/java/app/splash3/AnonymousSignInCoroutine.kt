/*
 * Signs in to Firebase anonymously, returning the uid or null; a failed sign-in throws from await.
 */
package app.splash3

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

suspend fun anonymousSignIn(): String? {
    val auth = FirebaseAuth.getInstance()
    val signInTask = auth.signInAnonymously()
    return signInTask.await()?.user?.uid
}
