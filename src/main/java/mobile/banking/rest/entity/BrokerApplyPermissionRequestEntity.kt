/*
 * Holds the inputs for a broker permission request (deposit number, broker ID, amount, signer
 * list, permission value and a limit flag) and makes them Parcelable. writeToParcel and the
 * private constructor must agree on the order: a string, a flagged Int, a serialized BigDecimal, a
 * string, a flagged Int, and then the boolean stored as an Int.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BrokerApplyPermissionRequestEntity(

    var depositNumber: String? = null,
    var brokerId: Int? = null,
    var transactionAmount: BigDecimal? = null,
    var signerList: String? = null,
    var brokerPermission: Int? = null,
    var hasLimitPermissionType: Boolean = false

) :
    Parcelable {

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositNumber)
        val brokerId = this.brokerId
        if (brokerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brokerId)
        }
        // BigDecimal goes through Java serialization, which also carries null, so no presence flag
        // is written and the reader casts back to BigDecimal?.
        parcel.writeSerializable(transactionAmount)
        parcel.writeString(signerList)
        val brokerPermission = this.brokerPermission
        if (brokerPermission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brokerPermission)
        }
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (hasLimitPermissionType) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrokerApplyPermissionRequestEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerApplyPermissionRequestEntity {
            return BrokerApplyPermissionRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<BrokerApplyPermissionRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

}
