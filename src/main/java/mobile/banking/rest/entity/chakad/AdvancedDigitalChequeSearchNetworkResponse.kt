/*
 * Holds a result count and an optional list of cheque-info models, and flattens both into an
 * Android Parcel and back. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads that same sequence, so the two must change together. Nested
 * models are written inline through their own writeToParcel and CREATOR.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

import common.BaseNetworkResponse

data class AdvancedDigitalChequeSearchNetworkResponse(
    var count: Int?,
    var chequesInfo: ArrayList<ChakadChequeInfoNetworkModel>?
) : BaseNetworkResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        val chequesInfo = this.chequesInfo
        if (chequesInfo == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The size goes before the elements so the reader knows how many to read; two models write
        // 1, 2, then each model's fields.
        parcel.writeInt(chequesInfo.size)
        for (model in chequesInfo) {
            model.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AdvancedDigitalChequeSearchNetworkResponse> {

        override fun createFromParcel(parcel: Parcel): AdvancedDigitalChequeSearchNetworkResponse {
            // A flag of 0 means no value follows, so the second read happens only when the flag is
            // 1.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            var chequesInfo: ArrayList<ChakadChequeInfoNetworkModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                chequesInfo = ArrayList(size)
                for (i in 0 until size) {
                    chequesInfo.add(ChakadChequeInfoNetworkModel.CREATOR.createFromParcel(parcel))
                }
            }
            return AdvancedDigitalChequeSearchNetworkResponse(count, chequesInfo)
        }

        override fun newArray(size: Int): Array<AdvancedDigitalChequeSearchNetworkResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedDigitalChequeSearchNetworkResponse> = Creator()
    }
}
