/*
 * Holds five optional strings that Gson reads and writes under short JSON names, and copies them
 * through an Android Parcel with a hand-written CREATOR; maxAmount is transient, so Gson skips it,
 * but it still travels in the Parcel.
 */
package mobile.banking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRCodeLoanModel(@SerializedName("ln") var ln: String? = null,
						   @SerializedName("maxAmount") @kotlin.jvm.Transient var maxAmount: String? = null,
						   @SerializedName("am") var am: String? = null,
						   @SerializedName("bc") var bc: String? = null,
						   @SerializedName("t") val t: String? = null) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, stable: Int) {
		parcel.writeString(ln)
		parcel.writeString(maxAmount)
		parcel.writeString(am)
		parcel.writeString(bc)
		parcel.writeString(t)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<QRCodeLoanModel> {
			// Reads the strings in the same order writeToParcel writes them; changing the order on
			// either side moves values into the wrong fields.
			override fun createFromParcel(parcel: Parcel) = QRCodeLoanModel(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)

			override fun newArray(stable: Int) = arrayOfNulls<QRCodeLoanModel>(stable)
		}
	}
}
