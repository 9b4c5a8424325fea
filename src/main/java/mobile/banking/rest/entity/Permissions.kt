/*
 * Lets a permission record pass through Android Parcels. writeToParcel writes the seven fields in
 * declaration order, and CREATOR reads them back in that same order into an instance built from
 * the all-null defaults, so both methods must change together. Each nullable Long is preceded by
 * an int flag, 0 for null and 1 for present, while strings are written directly.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Permissions(
    var id: Long? = null,
    var depositNumber: String? = null,
    var permission: Long? = null,
    var permissionDescription: String? = null,
    var brokerId: Long? = null,
    var maxAmount: Long? = null,
    var brokerName: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag keeps null distinct from any stored number: id null writes only 0, while id 5
        // writes 1 and then 5.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(depositNumber)
        if (permission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(permission!!)
        }
        dest.writeString(permissionDescription)
        if (brokerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(brokerId!!)
        }
        if (maxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxAmount!!)
        }
        dest.writeString(brokerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            return Permissions().apply {
                // The flag read decides whether a long follows, and dropping it would misalign
                // every later field.
                this.id = if (parcel.readInt() == 0) null else parcel.readLong()
                this.depositNumber = parcel.readString()
                this.permission = if (parcel.readInt() == 0) null else parcel.readLong()
                this.permissionDescription = parcel.readString()
                this.brokerId = if (parcel.readInt() == 0) null else parcel.readLong()
                this.maxAmount = if (parcel.readInt() == 0) null else parcel.readLong()
                this.brokerName = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
