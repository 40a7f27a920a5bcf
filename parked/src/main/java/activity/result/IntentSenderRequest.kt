/*
 * Parcelable bundle of an IntentSender, an optional fill-in Intent and two flag ints.
 * writeToParcel writes two parcelables and then two ints. The private Parcel constructor,
 * reachable only through CREATOR, must read them in exactly that order, or later fields would be
 * read from the wrong bytes.
 */
package activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest : Parcelable {
    val intentSender: IntentSender
    val fillInIntent: Intent?
    val flagsMask: Int
    val flagsValues: Int

    constructor(
        intentSender: IntentSender, fillInIntent: Intent?,
        flagsMask: Int, flagsValues: Int
    ) {
        this.intentSender = intentSender
        this.fillInIntent = fillInIntent
        this.flagsMask = flagsMask
        this.flagsValues = flagsValues
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        // writeParcelable records a null fillInIntent, so the matching readParcelable gives null
        // back.
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    private constructor(parcel: Parcel) {
        // The !! turns a null read into a NullPointerException, which keeps the property non-null
        // as its type requires.
        intentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
        fillInIntent = parcel.readParcelable(Intent::class.java.classLoader)
        flagsMask = parcel.readInt()
        flagsValues = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        override fun createFromParcel(parcel: Parcel): IntentSenderRequest {
            return IntentSenderRequest(parcel)
        }

        override fun newArray(size: Int): Array<IntentSenderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
