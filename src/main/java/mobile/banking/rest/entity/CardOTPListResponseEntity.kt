/*
 * Carries a request id, a nullable timestamp and a nullable CardOtpModel list through Android
 * parcels; writeToParcel and the parcel constructor, which CREATOR calls, share one order: id,
 * timestamp flag and value, list flag, count, then each model, so both must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import mobile.banking.model.CardOtpModel

data class CardOTPListResponseEntity(
    var clientRequestId: String?,
    var timestamp: Long?,
    var resultData: ArrayList<CardOtpModel>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        // a zero flag means the list was null
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            ArrayList<CardOtpModel>(size).apply {
                // Models are read with CardOtpModel.CREATOR, mirroring the per-element
                // writeToParcel calls below.
                repeat(size) {
                    add(CardOtpModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else null
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientRequestId)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }

        if (resultData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many to read; a list of 2
            // writes 1, 2, then two models, while an empty list writes 1, 0.
            parcel.writeInt(resultData!!.size)
            resultData!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardOTPListResponseEntity> {
            override fun createFromParcel(parcel: Parcel): CardOTPListResponseEntity? {
                return CardOTPListResponseEntity(parcel)
            }

            override fun newArray(size: Int): Array<CardOTPListResponseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
