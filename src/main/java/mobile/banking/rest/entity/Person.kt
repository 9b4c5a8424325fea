/*
 * Lets a person record pass through Android Parcels: three strings, then an int presence flag for
 * personType, followed by its long only when it is non-null. createFromParcel reads in that same
 * order into a default instance, so the two methods must stay aligned.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Person(
    var firstName: String? = null,
    var lastName: String? = null,
    var nationalId: String? = null,
    var personType: Long? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(nationalId)
        if (personType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(personType!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person().apply {
                this.firstName = parcel.readString()
                this.lastName = parcel.readString()
                this.nationalId = parcel.readString()
                // A flag of 0 leaves personType null and reads no long, while 1 reads the long
                // that follows.
                this.personType = if (parcel.readInt() == 0) null else parcel.readLong()
            }
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
