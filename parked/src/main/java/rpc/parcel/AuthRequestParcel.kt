/*
 * Carries a request Bundle across a parcel boundary: writeToParcel opens a header, writes the
 * bundle as field 1, then finishes the header so its length covers that field.
 */
package rpc.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.apiclient.ParcelCreator
import V4.ParcelWriter
import v4.AbstractSafeParcelable

class AuthRequestParcel(@JvmField val requestBundle: Bundle) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val header = ParcelWriter.beginHeader(20293, dest)
    ParcelWriter.writeBundle(dest, 1, requestBundle, false)
    ParcelWriter.finishHeader(header, dest)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthRequestParcel> = ParcelCreator(23)
  }
}
