/*
 * Holds one cheque record whose fields are all nullable, and flattens it to and from an Android
 * Parcel so it can be passed between components. writeToParcel writes the fields in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence, handing nested
 * objects to their own parcel code. The Parcel stores no field names, so any change to one side
 * must be repeated on the other.
 */
package mobile.banking.rest.entity.sayyad

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later.
 */
data class ChequesInfo(
     var commitedDepositNumber: String? = null,
     var chequeNumber: String? = null,
     var sayadSerialNumber: String? = null,
     var amount: Int? = null,
     var currency: Currency? = null,
     var date: String? = null,
     var ownerBank: OwnerBank? = null,
     var ownerBranch: OwnerBranch? = null,
     var acquireDepositNumber: String? = null,
     var chequeState: ChequeState? = null,
     var chequeMediaType: ChequeMediaType? = null,
     var chequeType: ChequeType? = null,
     var isBlocked: Boolean? = null,
     var isResolvedNegativeEffect: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChequesInfo> {
        override fun createFromParcel(parcel: Parcel): ChequesInfo {
            // Arguments are positional and must follow the write order in writeToParcel; a flag of
            // 0 yields null without reading a value, so an absent field takes up only one int.
            return ChequesInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else Currency.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null else OwnerBank.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcelableCreator<OwnerBranch>().createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null else ChequeState.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ChequeMediaType.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ChequeType.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt()!=0,
                if(parcel.readInt() == 0) null else parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<ChequesInfo?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here sets the layout that createFromParcel replays; strings go out
     * directly because writeString accepts null. Example: amount = 500 writes 1 then 500, while
     * amount = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(commitedDepositNumber)
        parcel.writeString(chequeNumber)
        parcel.writeString(sayadSerialNumber)

        // nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
        if(amount == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(amount!!)}
        if(currency == null) parcel.writeInt(0) else {parcel.writeInt(1);currency!!.writeToParcel(parcel,flags)}

        parcel.writeString(date)

        if(ownerBank == null) parcel.writeInt(0) else { parcel.writeInt(1);ownerBank!!.writeToParcel(parcel,flags)}
        if(ownerBranch == null) parcel.writeInt(0) else { parcel.writeInt(1);ownerBranch!!.writeToParcel(parcel,flags)}

        parcel.writeString(acquireDepositNumber)

        if(chequeState == null) parcel.writeInt(0) else { parcel.writeInt(1);chequeState!!.writeToParcel(parcel,flags)}
        if(chequeMediaType == null) parcel.writeInt(0) else { parcel.writeInt(1);chequeMediaType!!.writeToParcel(parcel,flags)}
        if(chequeType == null) parcel.writeInt(0) else { parcel.writeInt(1);chequeType!!.writeToParcel(parcel,flags)}

        // Each Boolean becomes two ints: isBlocked = false writes 1 then 0, and the reader turns
        // that back into false through readInt() != 0.
        if(isBlocked == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt( if(isBlocked!!)1 else 0)}
        if(isResolvedNegativeEffect == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeInt( if(isResolvedNegativeEffect!!)1 else 0)}
    }

}
