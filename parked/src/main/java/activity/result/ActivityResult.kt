/*
 * Parcelable holder for an activity's result code and an optional Intent. writeToParcel writes the
 * code, then a 0/1 flag for whether data exists, then the Intent only when it exists. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package activity.result

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult : Parcelable {
    val resultCode: Int
    val data: Intent?

    constructor(resultCode: Int, data: Intent?) {
        this.resultCode = resultCode
        this.data = data
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Names the code when it equals RESULT_OK or RESULT_CANCELED and prints any other code as a
     * number. For example, code 5 with null data gives ActivityResult{resultCode=5, data=null}.
     */
    override fun toString(): String {
        val sb = StringBuilder("ActivityResult{")
        sb.append("resultCode=")
        var str = "RESULT_OK"

        val a = resultCode
        if (a != RESULT_OK) {
            str = if (a != RESULT_CANCELED) a.toString() else "RESULT_CANCELED"
        }
        sb.append(str)
        sb.append(", data=")
        sb.append(data)
        sb.append('}')

        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    constructor(parcel: Parcel) {
        resultCode = parcel.readInt()
        // Any flag other than 1 leaves data null and reads no further bytes.
        data = if (parcel.readInt() == 1) {
            Intent.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivityResult> {
        override fun createFromParcel(parcel: Parcel): ActivityResult {
            return ActivityResult(parcel)
        }

        override fun newArray(size: Int): Array<ActivityResult?> {
            return arrayOfNulls(size)
        }
    }
}
