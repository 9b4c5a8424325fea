/*
 * Holds a card list response with its request id and timestamp, and copies it to and from an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: request id, then a null flag and timestamp, then a null flag, a count and each card's own
 * record. A change to one side that is not made on the other would shift every later read.
 */
package mobile.banking.rest.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import mobile.banking.model.CardOtpModel

@SuppressLint("ParcelCreator")
data class CardsListResponseEntity(

    @SerializedName("clientRequestId")
    var clientRequestId: String?,

    @SerializedName("timestamp")
    var timestamp: Long?,

    @SerializedName("cardList")
    var cardList: ArrayList<CardOtpModel>?

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientRequestId)
        // A 0 or 1 flag precedes the long so that a null timestamp survives the round trip, and
        // the reader checks the same flag.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        if (cardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many card records follow; for two cards the parcel
            // holds 1, then 2, then both records.
            parcel.writeInt(cardList!!.size)
            cardList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardsListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): CardsListResponseEntity {
            val clientId = parcel.readString() as String?
            val timeStamp: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val cardList = if (parcel.readInt() == 0) null else {
                // This value is the element count written by writeToParcel, not an id, and it
                // sizes the list and the loop.
                val cardId = parcel.readInt()
                val list = ArrayList<CardOtpModel>(cardId)
                repeat(cardId) {
                    list.add(CardOtpModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return CardsListResponseEntity(clientId, timeStamp, cardList)
        }

        override fun newArray(size: Int): Array<CardsListResponseEntity?> = arrayOfNulls(size)
    }
}
