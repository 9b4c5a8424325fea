/*
 * Holds a deposit-to-digital transfer confirmation read from JSON by Gson, with each property
 * bound to the key named in its SerializedName annotation.
 */
package o

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null, and
 * Kotlin emits a no-argument constructor on the JVM. transferAmount is a BigDecimal, so the amount
 * is kept without binary floating-point rounding.
 */
data class DepositToDigitalConfirmResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("uiReferenceNumber")
    var uiReferenceNumber: String? = null,
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("destinationIban")
    var destinationIban: String? = null,
    @SerializedName("transferAmount")
    var transferAmount: BigDecimal? = null,
    @SerializedName("destinationBankName")
    var destinationBankName: String? = null,
    @SerializedName("remitterName")
    var remitterName: String? = null,
    @SerializedName("beneficiaryName")
    var beneficiaryName: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null,
    @SerializedName("centralBankTransferDetailType")
    var centralBankTransferDetailType: String? = null
)
