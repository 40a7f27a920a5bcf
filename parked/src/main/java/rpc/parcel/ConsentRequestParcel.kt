/*
 * Sends a consent request Bundle as a safe parcel, writing it as field 1 inside a header that
 * finishHeader closes once the field is written.
 */
package rpc.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.apiclient.ParcelCreator
import V4.ParcelWriter
import v4.AbstractSafeParcelable

class ConsentRequestParcel(@JvmField val requestBundle: Bundle) : AbstractSafeParcelable() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val header = ParcelWriter.beginHeader(20293, dest)
    ParcelWriter.writeBundle(dest, 1, requestBundle, false)
    ParcelWriter.finishHeader(header, dest)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConsentRequestParcel> = ParcelCreator(25)
  }
}
