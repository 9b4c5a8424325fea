/*
 * Holds one cheque record with all-nullable fields and turns it into and back from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order, because a Parcel has no field names. Nullable Longs and nested objects are preceded by an
 * int flag (0 for null, 1 for present). Strings are written directly, and the list is written as a
 * flag, then a count, then its items. Any field added or moved must be changed in both methods in
 * the same position.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * By default channelKind is a fresh ChannelKind and bouncedReason is an empty list; every other
 * field starts as null.
 */
data class Cheques(
        var amount:Long? = null,
        var channelKind:ChannelKind? = ChannelKind(),
        var currencyRate:Long? = null,
        var customerType:Long? = null,
        var idCheque:Long? = null,
        var bankCode:Long? = null,
        var bouncedAmount:Long? = null,
        var bouncedBranchName:String? = null,
        var bouncedDate:String? = null,
        var branchBounced:String? = null,
        var currencyCode:String? = null,
        var deadlineDate:String? = null,
        var branchOrigin:String? = null,
        var iban:String? = null,
        var originBranchName:String? = null,
        var serial:String? = null,
        var bouncedReason:List<ChannelKind>? = arrayListOf()
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cheques> {
            override fun createFromParcel(parcel: Parcel): Cheques {
                // Reads in the same order writeToParcel writes. A 0 flag yields null without
                // reading the value. For bouncedReason, after a 1 flag the count is read and that
                // many ChannelKind entries are parsed into a new mutable list.
                return Cheques(
                        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        channelKind = if (parcel.readInt() == 0) null else ChannelKind.CREATOR.createFromParcel(parcel),
                        currencyRate = if (parcel.readInt() == 0) null else parcel.readLong(),
                        customerType = if (parcel.readInt() == 0) null else parcel.readLong(),
                        idCheque = if (parcel.readInt() == 0) null else parcel.readLong(),
                        bankCode = if (parcel.readInt() == 0) null else parcel.readLong(),
                        bouncedAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        bouncedBranchName = parcel.readString(),
                        bouncedDate = parcel.readString(),
                        branchBounced = parcel.readString(),
                        currencyCode = parcel.readString(),
                        deadlineDate = parcel.readString(),
                        branchOrigin = parcel.readString(),
                        iban = parcel.readString(),
                        originBranchName = parcel.readString(),
                        serial = parcel.readString(),
                        bouncedReason = if (parcel.readInt() == 0) null else mutableListOf<ChannelKind>().apply { repeat(parcel.readInt()){ add(ChannelKind.CREATOR.createFromParcel(parcel)) } }
                )
            }

            // Lets the platform allocate typed arrays when unparceling arrays of cheques.
            override fun newArray(size: Int): Array<Cheques?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The flag is needed because writeLong cannot represent null. For example, amount =
            // 500 writes 1 then 500, while null writes only 0.
            if (amount == null) writeInt(0) else{
                writeInt(1)
                writeLong(amount!!)
            }
            if (channelKind == null) writeInt(0) else{
                writeInt(1)
                // ChannelKind writes its fields inline with no length prefix, so reading stays
                // aligned only if ChannelKind.CREATOR consumes exactly what this call writes.
                channelKind?.writeToParcel(this,flags)
            }
            if (currencyRate == null) writeInt(0) else{
                writeInt(1)
                writeLong(currencyRate!!)
            }
            if (customerType == null) writeInt(0) else{
                writeInt(1)
                writeLong(customerType!!)
            }
            if (idCheque == null) writeInt(0) else{
                writeInt(1)
                writeLong(idCheque!!)
            }
            if (bankCode == null) writeInt(0) else{
                writeInt(1)
                writeLong(bankCode!!)
            }
            if (bouncedAmount == null) writeInt(0) else{
                writeInt(1)
                writeLong(bouncedAmount!!)
            }
            // writeString handles null strings itself, so these fields need no flag.
            writeString(bouncedBranchName)
            writeString(bouncedDate)
            writeString(branchBounced)
            writeString(currencyCode)
            writeString(deadlineDate)
            writeString(branchOrigin)
            writeString(iban)
            writeString(originBranchName)
            writeString(serial)
            // For example, two reasons write 1, 2, then two ChannelKind blocks. An empty list
            // writes 1, 0, and null writes only 0.
            if (bouncedReason == null) writeInt(0) else{
                writeInt(1)
                writeInt(bouncedReason!!.size)
                repeat(bouncedReason!!.size){
                    bouncedReason!![it].writeToParcel(this,flags)
                }
            }
        }
    }
}
