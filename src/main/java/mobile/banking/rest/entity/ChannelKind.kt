/*
 * Pairs a nullable numeric kind with a description and makes the pair Parcelable, using the
 * presence-flag encoding for the nullable kind. Unlike the neighbouring entities, its properties
 * are read-only vals.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChannelKind(
    val kind:Long? = null,
    val description:String? = null) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelKind> = Creator()
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        if (kind == null)
            dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeLong(kind)
        }

        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<ChannelKind> {
        /**
         * The flag is read before anything else; a 0 gives a null kind and skips the long, so the
         * description string is read next.
         */
        override fun createFromParcel(parcel: Parcel) = ChannelKind(
            if (parcel.readInt() == 0)
                null
            else
                parcel.readLong(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ChannelKind>(size)
    }
}
