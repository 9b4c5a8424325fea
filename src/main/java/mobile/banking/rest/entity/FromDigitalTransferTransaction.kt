/*
 * Holds one digital transfer record as mutable properties and lets Android pass it between
 * components inside a Parcel. writeToParcel writes the nullable id and amount first, each behind a
 * flag, and then the eleven strings in constructor order. CREATOR reads the values back in exactly
 * that order, so adding, removing or reordering a field means changing both sides together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class FromDigitalTransferTransaction(var id: Int? ,
                                     var amount:Long? ,
                                     var requestDate:String ,
                                     var transferDate:String ,
                                     var status:String ,
                                     var toolCode:String ,
                                     var toolId:String ,
                                     var description:String ,
                                     var transactionId:String ,
                                     var type:String ,
                                     var cancelDate:String ,
                                     var transferStatus:String ,
                                     var transferMessage:String) : Parcelable {




    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (amount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        }

        // The string properties are non-null Kotlin types, so none of these writes can write null.
        parcel.writeString(requestDate)
        parcel.writeString(transferDate)
        parcel.writeString(status)
        parcel.writeString(toolCode)
        parcel.writeString(toolId)
        parcel.writeString(description)
        parcel.writeString(transactionId)
        parcel.writeString(type)
        parcel.writeString(cancelDate)
        parcel.writeString(transferStatus)
        parcel.writeString(transferMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FromDigitalTransferTransaction> =
            object : Parcelable.Creator<FromDigitalTransferTransaction> {
                override fun createFromParcel(input: Parcel): FromDigitalTransferTransaction {

                    return FromDigitalTransferTransaction(

                        id  =   if (input.readInt() == 0 ) null else input.readInt(),
                        amount  =   if (input.readInt() == 0 ) null else input.readLong(),
                        requestDate  =   input.readString()!!,
                        transferDate  =   input.readString()!!,
                        status  =   input.readString()!!,
                        toolCode  =   input.readString()!!,
                        toolId  =   input.readString()!!,
                        description  =   input.readString()!!,
                        transactionId  =   input.readString()!!,
                        type  =   input.readString()!!,
                        cancelDate  =   input.readString()!!,
                        transferStatus  =   input.readString()!!,
                        transferMessage  =   input.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FromDigitalTransferTransaction?> {
                    // The framework calls this to build typed arrays when it unparcels several
                    // objects. The slots start as null.
                    return arrayOfNulls(size)
                }
            }
    }


}
