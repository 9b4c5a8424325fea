/*
 * Pairs an optional legal-stamp flag with an optional Signer and writes both to a Parcel. The
 * signer's own parcel data is placed inline in this output, so the Creator can hand that part of
 * the parcel straight to Signer.CREATOR.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Signers(

    var legalStamp: Boolean? = null,

    var signer: Signer? = Signer()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (legalStamp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as ints behind a presence flag: true becomes 1, 1, false
            // becomes 1, 0, and null becomes a single 0.
            parcel.writeInt(if (legalStamp!!) 1 else 0)
        }
        if (signer == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Signer fields follow directly, with no length prefix. If Signer's write order
            // and read order ever differ, every read after this point shifts.
            signer!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Signers> {
        override fun createFromParcel(parcel: Parcel): Signers {
            return Signers(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Signer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Signers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signers> = Creator()
    }
}
