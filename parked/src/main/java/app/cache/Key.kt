/*
 * Identifies a cache entry by a string and string extras, and writes both to a Parcel.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.a_2

data class Key(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count goes before the pairs so a reader knows how many key and value strings follow,
        // in map iteration order.
        parcel.writeInt(extras.size)
        for (entry in extras.entries) {
            val key = entry.key
            val value = entry.value
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @Deprecated("")
        @JvmField
        val CREATOR: Parcelable.Creator<Key> =
            a_2(18)
    }
}
