/*
 * Wraps a nullable timestamp and a required UpdateInfo in a Parcelable. The timestamp uses a
 * presence flag. The UpdateInfo then writes its own fields straight into the same parcel rather
 * than as a nested parcelable, and Creator rebuilds it through UpdateInfo.CREATOR at that same
 * position.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckForUpdateResponseEntity(
    var timestamp:Long?,
    var updateInfo:UpdateInfo) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckForUpdateResponseEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        if (timestamp == null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeLong(timestamp!!)
        }

        // This side writes no marker before the UpdateInfo fields, so the reader must call
        // UpdateInfo's creator directly at this point, as createFromParcel does.
        updateInfo.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<CheckForUpdateResponseEntity> {
        override fun createFromParcel(parcel: Parcel) = CheckForUpdateResponseEntity(
            if (parcel.readInt() == 0)
                null
            else
                parcel.readLong(),
            UpdateInfo.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<CheckForUpdateResponseEntity>(size)
    }
}
