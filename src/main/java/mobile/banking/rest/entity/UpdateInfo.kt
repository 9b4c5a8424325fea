package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * For its callers (CheckForUpdateResponseEntity, which parcels it inline,
 * UpdateDownloader and the update screens, which read the link, the size and the flags): what the
 * bank's update check answers.
 */
data class UpdateInfo(
    var updateNeeded: Boolean = false,
    var forceUpdate: Boolean = false,
    var optionalUpdate: Boolean? = null,
    var updateLink: String? = null,
    var updateMessage: String? = null,
    var fileSize: Long = 0
) : Parcelable {
    /** What the update screens pass beside the answer's fields when they build one by hand (both set only there). */
    var latestVersion: String? = null
    var directDownload: Boolean = false

    constructor(updateNeeded: Boolean, forceUpdate: Boolean, optionalUpdate: Boolean?, latestVersion: String?, updateLink: String?,
                updateMessage: String?, fileSize: Long, directDownload: Boolean) : this(updateNeeded, forceUpdate, optionalUpdate, updateLink, updateMessage, fileSize) {
        this.latestVersion = latestVersion
        this.directDownload = directDownload
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> = Creator()
    }

    override fun describeContents() = 0

    // optionalUpdate is preceded by a presence flag (0 = null); the reader follows the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (updateNeeded) 1 else 0)
        dest.writeInt(if (forceUpdate) 1 else 0)
        val optional = optionalUpdate
        if (optional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (optional) 1 else 0)
        }
        dest.writeString(updateLink)
        dest.writeString(updateMessage)
        dest.writeLong(fileSize)
        dest.writeString(latestVersion)
        dest.writeInt(if (directDownload) 1 else 0)
    }

    class Creator : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel) = UpdateInfo(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
        ).apply { latestVersion = parcel.readString(); directDownload = parcel.readInt() != 0 }

        override fun newArray(size: Int) = arrayOfNulls<UpdateInfo>(size)
    }
}
