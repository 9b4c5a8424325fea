/*
 * Holds a user's input for a promissory request and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and createFromParcel reads
 * them back in that same order, so any change to one method must be mirrored in the other.
 * Nullable Long and Boolean fields are written as an int presence flag followed by the value,
 * while strings are written directly. CREATOR exposes a Creator instance so the platform can
 * rebuild the object.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class PromissoryRequestInputEntity (
    var inquiryId: String? = null,
    var amount: Long? = null,
    var dueDate: String? = null,
    var description: String? = null,
    var issuerAddress: String? = null,
    var issuerPostalCode: String? = null,
    var promissoryForBank: Boolean? = null,
    var recipientIsReal: Boolean? = null,
    var recipientNN: String? = null,
    var recipientCellPhone: String? = null,
    var recipientFullName: String? = null,
    var recipientAddress: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {

        parcel.writeString(inquiryId)

        // A 0 flag means null and nothing follows. A 1 flag is followed by the long, so 500 is
        // written as 1 then 500.
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        }

        parcel.writeString(dueDate)
        parcel.writeString(description)
        parcel.writeString(issuerAddress)
        parcel.writeString(issuerPostalCode)

        // Booleans take two ints: a presence flag, then 1 or 0. False becomes 1, 0, and null
        // becomes a lone 0.
        if (promissoryForBank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (promissoryForBank!!) 1 else 0)
        }

        if (recipientIsReal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (recipientIsReal!!) 1 else 0)
        }

        parcel.writeString(recipientNN)
        parcel.writeString(recipientCellPhone)
        parcel.writeString(recipientFullName)
        parcel.writeString(recipientAddress)

    }

    class Creator : Parcelable.Creator<PromissoryRequestInputEntity> {
        override fun createFromParcel(source: Parcel): PromissoryRequestInputEntity {
            // The two boolean arguments first read the presence flag and read the value int only
            // when that flag is nonzero.
            return PromissoryRequestInputEntity(
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }


        override fun newArray(size: Int): Array<PromissoryRequestInputEntity?> {
            return arrayOfNulls(size)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromissoryRequestInputEntity> = Creator()
    }
}
