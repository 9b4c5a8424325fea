/*
 * Parcelable request carrying a list of agent national codes, written and read as a single string
 * list.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class AddAgentsRequestEntity(
        var agentNationalCodes: ArrayList<String> = arrayListOf()
) : Parcelable {
    /**
     * The order here must mirror writeToParcel exactly.
     */
    private constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(agentNationalCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddAgentsRequestEntity> = object : Parcelable.Creator<AddAgentsRequestEntity> {
            override fun createFromParcel(parcel: Parcel): AddAgentsRequestEntity {
                return AddAgentsRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<AddAgentsRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
