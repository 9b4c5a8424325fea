/*
 * Holds a bank's code and name and parcels them as two nullable strings, which writeToParcel
 * writes and CREATOR reads back in the same order, code first.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

data class OwnerBank(
     var code: String? = null,
     var name: String? = null
):Parcelable {
     companion object CREATOR : Parcelable.Creator<OwnerBank> {
          override fun createFromParcel(parcel: Parcel): OwnerBank {
               return OwnerBank(
                    parcel.readString(),
                    parcel.readString()
               )
          }

          override fun newArray(size: Int): Array<OwnerBank?> {
               return arrayOfNulls(size)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     /**
      * The read order in createFromParcel must match this write order, since the Parcel holds no
      * field names.
      */
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(code)
          parcel.writeString(name)
     }
}
