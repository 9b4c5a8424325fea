/*
 * Holds one signer's name and identification fields and writes them to a Parcel for Android. The
 * nested Creator reads them back in exactly the order that writeToParcel writes them, and Signers
 * uses that Creator to rebuild an embedded signer.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Signer(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeDescription: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shahabId)
        parcel.writeString(idCode)
        // idType is written as a presence flag and then the value. For example, idType 3 becomes
        // the ints 1, 3, and a null idType becomes a lone 0.
        if (idType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idType!!)
        }
        parcel.writeString(idTypeDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Signer> {
        override fun createFromParcel(parcel: Parcel): Signer {
            return Signer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Signer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signer> = Creator()
    }
}
