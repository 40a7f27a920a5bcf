package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences file. */
val Context.appDatastore: DataStore<Preferences> by preferencesDataStore(name = "appDatastore")

/** Typed reads and writes of the saved settings; a missing value reads as null. */
interface AppDatastore {
    // Null means nothing is saved under name.
    suspend fun getString(name: String): String?
    suspend fun getInt(name: String): Int?
    suspend fun getBoolean(name: String): Boolean?
    suspend fun putString(name: String, value: String)
    // Writing under an existing name replaces its value.
    suspend fun putInt(name: String, value: Int)
    suspend fun putBoolean(name: String, value: Boolean)
    // Afterwards the getter for name returns null.
    suspend fun remove(name: String)
}
