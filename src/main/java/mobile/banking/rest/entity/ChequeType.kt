/*
 * Holds a nullable cheque type code and its description as a Parcelable, encoding the nullable Int
 * as a presence flag followed by the value.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChequeType(
    var type:Int? = null,
    var description:String? = null
) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ChequeType> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copying the property to a local lets the compiler smart-cast it to Int after the null
        // check, because a var property could change between the check and its use.
        val type = this@ChequeType.type
        if (type == null)
            writeInt(0)
        else
        {
            writeInt(1)
            writeInt(type)
        }
        writeString(description)
    }

    class Creator : Parcelable.Creator<ChequeType> {
        /**
         * Both the flag and the value are ints here, so a flag of 0 means the second readInt is
         * skipped.
         */
        override fun createFromParcel(`in`: Parcel) = ChequeType(
            if (`in`.readInt() == 0)
                null
            else
                `in`.readInt(),
            `in`.readString())

        override fun newArray(size: Int) = arrayOfNulls<ChequeType>(size)
    }
}
