/*
 * Reads and writes typed key-value preferences in the context's appDatastore, one key per name and
 * type. Each getter builds a typed key, reads a snapshot of the data flow and returns the value
 * for that key. It returns null when the key is absent or when reading throws, after printing the
 * stack trace. Each setter and remove runs inside edit, which applies the change to the stored
 * preferences. Exceptions from writes are not caught here and reach the caller.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class PreferencesStore(val context: Context) :
    AppDatastore {

    override suspend fun getString(name: String): String? {
        try {
            val key = stringPreferencesKey(name = name)
            // first() takes one snapshot of the stored preferences and stops collecting, so the
            // read does not keep observing later changes.
            val preferences = context.appDatastore.data.first()
            return preferences[key]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getInt(name: String): Int? {
        try {
            val key = intPreferencesKey(name = name)
            val preferences = context.appDatastore.data.first()
            return preferences[key]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun getBoolean(name: String): Boolean? {
        try {
            val key = booleanPreferencesKey(name = name)
            val preferences = context.appDatastore.data.first()
            return preferences[key]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override suspend fun putString(name: String, value: String) {
        val key = stringPreferencesKey(name = name)
        context.appDatastore.edit { preferences -> preferences[key] = value }
    }

    override suspend fun putInt(name: String, value: Int) {
        val key = intPreferencesKey(name = name)
        context.appDatastore.edit { preferences -> preferences[key] = value }
    }

    override suspend fun putBoolean(name: String, value: Boolean) {
        val key = booleanPreferencesKey(name = name)
        context.appDatastore.edit { preferences -> preferences[key] = value }
    }

    /**
     * Preferences keys compare by name, so this removes the entry stored under name whatever its
     * type.
     */
    override suspend fun remove(name: String) {
        val key = stringPreferencesKey(name = name)
        context.appDatastore.edit { preferences -> preferences.remove(key) }
    }
}
