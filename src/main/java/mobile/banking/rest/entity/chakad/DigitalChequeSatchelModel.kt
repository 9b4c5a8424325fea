/*
 * Holds one cheque's details as nullable, mutable fields and implements Parcelable by hand, so an
 * instance can be written to a Parcel and rebuilt from it. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * methods must change together. The three Int fields are each written with a presence flag ahead
 * of the value, so a null value comes back as null. CREATOR exposes Creator to the Android
 * framework.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

data class DigitalChequeSatchelModel(
    var sayadId: String? = null,
    var serialNo: String? = null,
    var seriesNo: String? = null,
    var fromIban: String? = null,
    var amount: String? = null,
    var dueDate: String? = null,
    var description: String? = null,
    var bankName: String? = null,
    var bankLogo: Int? = null,
    var branchCode: Int? = null,
    var currencyImage: String? = null,
    var chequeTypeDescription: String? = null,
    var chequeMediaDescription: String? = null,
    var digitalSatchelState: Int? = null,
    var chequeStatusDescription: String? = null,
    var guaranteeStatusDescription: String? = null,
    var blockStatusDescription: String? = null,
    var locked: String? = null,
    var shared: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read sequentially with no field names, so any field added, removed or reordered
     * here must be mirrored in createFromParcel; otherwise every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.sayadId)
        parcel.writeString(this.serialNo)
        parcel.writeString(this.seriesNo)
        parcel.writeString(this.fromIban)
        parcel.writeString(this.amount)
        parcel.writeString(this.dueDate)
        parcel.writeString(this.description)
        parcel.writeString(this.bankName)
        // A nullable Int is written as a presence flag, followed by the value only when the flag
        // is 1. For example, bankLogo = 5 writes 1 and then 5, while null writes only 0.
        // writeString already handles null strings, so the String fields need no flag.
        if (this.bankLogo == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bankLogo!!)
        }

        if (this.branchCode == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.branchCode!!)
        }
        parcel.writeString(this.currencyImage)
        parcel.writeString(this.chequeTypeDescription)
        parcel.writeString(this.chequeMediaDescription)

        // This field follows the same flag-then-value scheme, and it sits between the
        // chequeMediaDescription and chequeStatusDescription strings in the read order.
        if (this.digitalSatchelState == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.digitalSatchelState!!)
        }
        parcel.writeString(this.chequeStatusDescription)
        parcel.writeString(this.guaranteeStatusDescription)
        parcel.writeString(this.blockStatusDescription)
        parcel.writeString(this.locked)
        parcel.writeString(this.shared)
    }

    class Creator : Parcelable.Creator<DigitalChequeSatchelModel> {
        override fun createFromParcel(parcel: Parcel): DigitalChequeSatchelModel {
            // Named arguments are evaluated in the order they are written, which matches the write
            // order. For each Int field, the first readInt takes the flag, and the second readInt
            // runs only when the flag is non-zero to take the value.
            return DigitalChequeSatchelModel(
                sayadId = parcel.readString(),
                serialNo = parcel.readString(),
                seriesNo = parcel.readString(),
                fromIban = parcel.readString(),
                amount = parcel.readString(),
                dueDate = parcel.readString(),
                description = parcel.readString(),
                bankName = parcel.readString(),
                bankLogo = if (parcel.readInt() == 0) null else parcel.readInt(),
                branchCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                currencyImage = parcel.readString(),
                chequeTypeDescription = parcel.readString(),
                chequeMediaDescription = parcel.readString(),
                digitalSatchelState = if (parcel.readInt() == 0) null else parcel.readInt(),
                chequeStatusDescription = parcel.readString(),
                guaranteeStatusDescription = parcel.readString(),
                blockStatusDescription = parcel.readString(),
                locked = parcel.readString(),
                shared = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate
         * when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<DigitalChequeSatchelModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalChequeSatchelModel> = Creator()
    }
}
