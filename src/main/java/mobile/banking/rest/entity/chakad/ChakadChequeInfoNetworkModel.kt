/*
 * Holds one cheque record as nullable fields, carries it between Android components through
 * Parcelable, and formats its series and serial numbers for display. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * the two methods must always change together. Nullable numbers, booleans and nested models are
 * guarded by an int flag, while strings go straight to the parcel. The companion CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import mobile.banking.rest.entity.common.BankNetworkModel
import mobile.banking.rest.entity.common.BranchNetworkModel
import mobile.banking.rest.entity.common.CurrencyNetworkModel

import o.UiUtils

/**
 * Every property is a nullable var, so any field may be absent; only commitedDepositNumber carries
 * an explicit Gson name.
 */
data class ChakadChequeInfoNetworkModel(
    @SerializedName("commitedDepositNumber")
    var commitedDepositNumber: String?,
    var chequeNumber: String?,
    var chequeSerialNumber: String?,
    var chequeSeriesNumber: String?,
    var sayadNumber: String?,
    var amount: Long?,
    var currency: CurrencyNetworkModel?,
    var date: String?,
    var ownerBank: BankNetworkModel?,
    var ownerBranch: BranchNetworkModel?,
    var acquireDepositNumber: String?,
    var chequeState: Int?,
    var chequeStateDescription: String?,
    var chequeMediaType: Int?,
    var chequeMediaTypeDescription: String?,
    var chequeType: Int?,
    var chequeTypeDescription: String?,
    var isBlocked: Boolean?,
    var isResolvedNegativeEffect: Boolean?
) : Parcelable {

    /**
     * Joins series before serial with a slash, so series "12" and serial "345" give "12/345"; if
     * UiUtils.isNotEmpty rejects either part, the result is an empty string rather than half a
     * value.
     */
    fun getSeriesAndSerial(): String {
        return if (UiUtils.isNotEmpty(chequeSerialNumber) && UiUtils.isNotEmpty(chequeSeriesNumber))
            "$chequeSeriesNumber/$chequeSerialNumber"
        else
            ""
    }

    class Creator : Parcelable.Creator<ChakadChequeInfoNetworkModel> {
        override fun createFromParcel(parcel: Parcel): ChakadChequeInfoNetworkModel {
            // Arguments follow constructor order and mirror writeToParcel; each flag read decides
            // whether the next value is read at all, so a single mismatch shifts every later
            // field.
            return ChakadChequeInfoNetworkModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else CurrencyNetworkModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BankNetworkModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BranchNetworkModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChakadChequeInfoNetworkModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChakadChequeInfoNetworkModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commitedDepositNumber)
        parcel.writeString(chequeNumber)
        parcel.writeString(chequeSerialNumber)
        parcel.writeString(chequeSeriesNumber)
        parcel.writeString(sayadNumber)
        // For example, an amount of 5000 writes 1 then 5000, and a null amount writes only 0.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        currency?.let {
            parcel.writeInt(1)
            // The nested model writes its own layout, which its CREATOR must read back in
            // createFromParcel.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(date)
        ownerBank?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        ownerBranch?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(acquireDepositNumber)
        chequeState?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(chequeStateDescription)
        chequeMediaType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(chequeMediaTypeDescription)
        chequeType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(chequeTypeDescription)
        isBlocked?.let {
            parcel.writeInt(1)
            // Booleans take two ints, the flag and then 1 or 0; the reader maps any non-zero
            // second value to true.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isResolvedNegativeEffect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
