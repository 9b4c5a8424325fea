/*
 * Bundles the data for a cheque transfer request, including the receivers, signers, sayadId,
 * inquiryId, target IBAN, reason and OTP, and writes it to a Parcel for Android. writeToParcel
 * writes each list as a count followed by each item's own parcel data, and then writes the scalar
 * fields. The nested Creator reads the same sequence back. It uses the parcelize-resolved creator
 * for Receivers and Signers.CREATOR for the signers.
 */
package mobile.banking.rest.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class TransferChequeRequestEntity(

    var receivers: ArrayList<Receivers> = arrayListOf(),

    var signers: ArrayList<Signers> = arrayListOf(),

    var sayadId: String? = null,

    var description: String? = null,

    var inquiryId: String? = null,

    var acceptTransfer: Boolean? = null,

    var toIban: String? = null,

    var reason: String? = null,

    var otp: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so that the reader knows how many Receivers records to read.
        // An empty list writes only a 0.
        parcel.writeInt(receivers.size)
        for (r in receivers)
            r.writeToParcel(parcel, flags)
        parcel.writeInt(signers.size)
        for (s in signers)
            s.writeToParcel(parcel, flags)
        parcel.writeString(sayadId)
        parcel.writeString(description)
        parcel.writeString(inquiryId)
        if (acceptTransfer == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (acceptTransfer!!) 1 else 0)
        }
        parcel.writeString(toIban)
        parcel.writeString(reason)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransferChequeRequestEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChequeRequestEntity {
            val receiversSize = parcel.readInt()
            // The count is used to presize the list. The loop then calls the Receivers creator
            // once per entry, and each call reads exactly what that Receivers object wrote.
            val receivers = ArrayList<Receivers>(receiversSize)
            for (i in 0 until receiversSize)
                receivers.add(parcelableCreator<Receivers>().createFromParcel(parcel))
            val signersSize = parcel.readInt()
            val signers = ArrayList<Signers>(signersSize)
            for (i in 0 until signersSize)
                signers.add(Signers.CREATOR.createFromParcel(parcel))
            // Kotlin evaluates arguments left to right, so these inline reads follow the write
            // order: sayadId, description, inquiryId, the acceptTransfer flag and value, toIban,
            // reason, otp.
            return TransferChequeRequestEntity(
                receivers,
                signers,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferChequeRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferChequeRequestEntity> = Creator()
    }
}
