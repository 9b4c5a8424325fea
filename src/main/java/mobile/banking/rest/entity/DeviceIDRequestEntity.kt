/*
 * Carries a single device identifier and makes it Parcelable so it can pass between Android
 * components. The creator rebuilds it by reading back the one string that writeToParcel writes.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceIDRequestEntity(
  var deviceId: String
)  : Parcelable {
    //region parcelableFunctions
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceIDRequestEntity> = object :
            Parcelable.Creator<DeviceIDRequestEntity> {

            // Because deviceId is non-null, a null string read here fails at the !! instead of
            // producing an entity.
            override fun createFromParcel(parcel: Parcel): DeviceIDRequestEntity =
                DeviceIDRequestEntity(
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<DeviceIDRequestEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
    }


    //endregion
}
