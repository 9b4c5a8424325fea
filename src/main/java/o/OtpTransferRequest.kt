/*
 * Gson request body for an OTP transfer, where every field is nullable and written under its
 * SerializedName key.
 */
package o

import com.google.gson.annotations.SerializedName

data class OTPTransferRequestApiEntity(
    @SerializedName("transferId") var transferId: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("destination") var destination: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("trxType") var trxType: Int? = null
)
