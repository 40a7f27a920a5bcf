/*
 * Carries a response Bundle in a parcel, writing it as field 1 between beginHeader and
 * finishHeader so the header records the written length.
 */
package rpc.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.apiclient.ParcelCreator
import V4.ParcelWriter
import v4.AbstractSafeParcelable

class AuthResponseParcel(@JvmField val responseBundle: Bundle) : AbstractSafeParcelable() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val header = ParcelWriter.beginHeader(20293, dest)
    ParcelWriter.writeBundle(dest, 1, responseBundle, false)
    ParcelWriter.finishHeader(header, dest)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthResponseParcel> = ParcelCreator(24)
  }
}
