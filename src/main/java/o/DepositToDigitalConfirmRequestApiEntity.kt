/*
 * Holds the fields of a deposit-to-digital transfer confirmation as a Gson request body, each
 * property sent under the JSON key named in its SerializedName.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, nullable and defaults to null, so a caller passes only the fields it
 * needs as named constructor arguments. With Gson's default settings, fields left null are left
 * out of the JSON.
 */
data class DepositToDigitalConfirmRequestApiEntity(
    @SerializedName(
        "sourceDepositNumber"
    ) private val sourceDepositNumber: String? = null,
    @SerializedName(
        "destinationIban"
    ) private val destinationIban: String? = null,
    @SerializedName(
        "amount"
    ) private val amount: Long? = null,
    @SerializedName(
        "destFirstName"
    ) private val destFirstName: String? = null,
    @SerializedName(
        "destLastName"
    ) private val destLastName: String? = null,
    @SerializedName(
        "srcComment"
    ) private val srcComment: String? = null,
    @SerializedName(
        "destComment"
    ) private val destComment: String? = null,
    @SerializedName(
        "currencyIsoCode"
    ) private val currencyIsoCode: String? = null,
    @SerializedName(
        "paymentId"
    ) private val paymentId: String? = null,
    @SerializedName(
        "otp"
    ) private val otp: String? = null,
    @SerializedName(
        "centralBankTransferDetailType"
    ) private val centralBankTransferDetailType: String? = null,
    @SerializedName(
        "commissionDepositNumber"
    ) private val commissionDepositNumber: String? = null,
    @SerializedName(
        "comment"
    ) private val comment: String? = null,
    @SerializedName(
        "transferId"
    ) private val transferId: String? = null
)
