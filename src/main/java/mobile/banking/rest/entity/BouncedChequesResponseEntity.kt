/*
 * Describes a bounced-cheque query result, made up of request metadata, an optional Person, a list
 * of Cheques and an ErrorResponseMessage, and makes it Parcelable. writeToParcel emits a fixed
 * sequence: the timestamp flag and value, the Person flag and its fields, two strings, the cheque
 * count followed by each cheque, and last the error message. The private constructor reads that
 * same sequence, so the two must change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BouncedChequesResponseEntity(

    var timestamp: Long? = null,
    var person: Person? = Person(),
    var requestDateTime: String? = null,
    var requestInfo: String? = null,
    var cheques: ArrayList<Cheques> = arrayListOf<Cheques>(),
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage(),

    ) : Parcelable {
    // Nullable values are preceded by a presence flag; the cheque list by its size
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) Person.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<Cheques>(size).apply { repeat(size) { add(Cheques.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readParcelable<ErrorResponseMessage>(BouncedChequesResponseEntity::class.java.classLoader)!!

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val timestamp = this.timestamp
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        val person = this.person
        if (person == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Person is written inline without its class name, so the reader calls Person.CREATOR
            // directly instead of readParcelable.
            person.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestDateTime)
        parcel.writeString(requestInfo)
        // The size prefix tells the reader how many entries follow. For example, two cheques write
        // 2 and then each cheque's fields, and the reader repeats twice.
        parcel.writeInt(cheques.size)
        for (cheque in cheques) {
            cheque.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class name, so the reader uses readParcelable with this
        // class's class loader and asserts the result is non-null to match the non-null property.
        parcel.writeParcelable(errorResponseMessage, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BouncedChequesResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BouncedChequesResponseEntity {
            return BouncedChequesResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<BouncedChequesResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
