/*
 * Holds an inquiry outcome (national code, device id, state, optional state time, status flag and
 * message) and passes it between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR sends platform unparceling to that
 * constructor.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalSignAuthenticationInquiryResult(
    var nationalCode: String,
    var deviceId: String,
    var state: String,
    var stateTime: Long? = null,
    var status: Boolean = false,
    var resultMessage: String? = null,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The three leading strings
     * use !!, so a null read there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(deviceId)
        parcel.writeString(state)
        // The local copy lets the nullable property be smart-cast to Long. For example, null
        // writes only 0, while 5 writes 1 and then 5, which matches the reader.
        val stateTime = stateTime
        if (stateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(stateTime)
        }
        // The Boolean is stored as an int because the constructor reads it back as nonzero meaning
        // true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(resultMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignAuthenticationInquiryResult> {
            override fun createFromParcel(parcel: Parcel): DigitalSignAuthenticationInquiryResult {
                return DigitalSignAuthenticationInquiryResult(parcel)
            }

            override fun newArray(size: Int): Array<DigitalSignAuthenticationInquiryResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
