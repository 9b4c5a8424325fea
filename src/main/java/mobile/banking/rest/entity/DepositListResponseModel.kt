/*
 * Wraps an optional list of deposit items so it can be parcelled. writeToParcel writes a presence
 * flag, then the item count, then each item. CREATOR reads the flag first and, when it is
 * non-zero, reads the count and that many items, so a null list and an empty list stay distinct.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DepositListResponseModel(
    var deposits : ArrayList<DepositItemResponseModel>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositListResponseModel> =
            object : Parcelable.Creator<DepositListResponseModel> {
                override fun createFromParcel(source: Parcel): DepositListResponseModel =
                    DepositListResponseModel(
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val list: ArrayList<DepositItemResponseModel> = arrayListOf()
                            // The count is read once to bound the loop. For a parcel written as 1,
                            // 2, item, item, the loop runs twice.
                            for (i in 0 until source.readInt()) {
                                list.add(source.readParcelable(DepositListResponseModel::class.java.classLoader)!!)
                            }
                            list
                        }
                    )

                override fun newArray(size: Int): Array<DepositListResponseModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        deposits.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach {
                    dest.writeParcelable(it, flags)
                }
            }
        }
    }
}
