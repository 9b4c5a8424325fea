/*
 * Holds the fields of a deposit close response and lets Android pass them between components as a
 * Parcelable. writeToParcel flattens all fifteen properties in constructor order, and CREATOR
 * rebuilds an instance by reading them back in that same order. The two lists must therefore
 * change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DepositCloseResponseModel(
    var partialCloseDeposit :Boolean,
    var partialCloseDepositAmount : Long,
    var depositNumber : String? = null,
    var amountSettlementDepositNumber : String? = null,
    var uniqueId: String? = null,
    var requestTime: String? = null,
    var stateTime: String? = null,
    var requestUserAccessId :Int,
    var comment : String? = null,
    var agentBranchCode :String? = null,
    var serialNumber : String? = null,
    var requestGateway : Int,
    var userName : String? = null,
    var mainState : Int,
    var state : Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositCloseResponseModel> =
            object : Parcelable.Creator<DepositCloseResponseModel> {
                // Reads by position, with no field tags. Each read must match the type and
                // position of the matching write in writeToParcel, or every later value shifts and
                // comes back wrong.
                override fun createFromParcel(source: Parcel): DepositCloseResponseModel =
                    DepositCloseResponseModel(
                        source.readInt() != 0, source.readLong(),  source.readString(),  source.readString(),
                        source.readString(),source.readString(),source.readString(),source.readInt(),
                        source.readString(),source.readString(),source.readString(),source.readInt(),
                        source.readString(), source.readInt(), source.readInt()
                    )

                override fun newArray(size: Int): Array<DepositCloseResponseModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel stores the Boolean as an Int, 1 for true and 0 for false, and the creator turns
        // any non-zero Int back into true.
        parcel.writeInt((if (partialCloseDeposit) 1 else 0))
        parcel.writeLong(partialCloseDepositAmount)
        // writeString accepts null, so the nullable String properties round-trip as null without a
        // separate presence flag.
        parcel.writeString(depositNumber)
        parcel.writeString(amountSettlementDepositNumber)
        parcel.writeString(uniqueId)
        parcel.writeString(requestTime)
        parcel.writeString(stateTime)
        parcel.writeInt(requestUserAccessId)
        parcel.writeString(comment)
        parcel.writeString(agentBranchCode)
        parcel.writeString(serialNumber)
        parcel.writeInt(requestGateway)
        parcel.writeString(userName)
        parcel.writeInt(mainState)
        parcel.writeInt(state)
    }
}
