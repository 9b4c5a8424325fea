/*
 * Holds one row of a deposit invoice as Gson reads it from JSON. Gson fills each property by
 * reflection, using the key in its SerializedName annotation or, when there is none, the property
 * name itself. Every property is nullable and defaults to null, so a key missing from the response
 * leaves that field null instead of failing the parse.
 */
package mobile.banking.data.invoice.deposit.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson needs intact to
 * match JSON keys. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor. The two transaction amounts are BigDecimal, so decimal values parse without
 * floating-point rounding, while balance is kept as a String.
 */
@Keep
data class DepositInvoiceItemApiEntity(
    val invoiceUID: Long? = null,

    @SerializedName("rowNum")
    val rowNumber: Int? = null,

    val transactionDate: String? = null,

    @SerializedName("deptorAmount")
    val withdrawAmount: BigDecimal? = null,

    @SerializedName("creditorAmount")
    val insertAmount: BigDecimal? = null,

    val description: String? = null,

    @SerializedName("docNumber")
    val documentNumber: String? = null,

    @SerializedName("chqNumber")
    val chequeNumber: String? = null,

    @SerializedName("amount")
    val balance: String? = null,

    val paymentId: String? = null,

    val branchCode: String? = null,

    val branchName: String? = null,

    val comment: String? = null,

    @SerializedName("transactionCode")
    val traceNumber: String? = null,

    @SerializedName("transactionSideLastName")
    val transactionDestinationSideLastName: String? = null,

    @SerializedName("transactionSideFirstName")
    val transactionDestinationSideFirstName: String? = null,

    @SerializedName("transactionSideDestDepositNum")
    val transactionDestinationSideDepositNumber: String? = null,

    @SerializedName("transactionSideSrcDepositNum")
    val transactionSourceSideDepositNumber: String? = null,

    val gateType: String? = null,

    val acquireBankId: String? = null,

    val acquireBankCode: String? = null,

    val acquireBankName: String? = null,

    @SerializedName("srcCardNumber")
    val sourceCardNumber: String? = null,

    @SerializedName("destCardNumber")
    val destinationCardNumber: String? = null,


    @SerializedName("transactionFirstName")
    val transactionSourceFirstName: String? = null,

    @SerializedName("transactionLastName")
    val transactionSourceLastName: String? = null,

    @SerializedName("rrn")
    val referenceNumber: String? = null,

    val sequenceCounter: String? = null,

    val errorMessage: String? = null,

    val requestDateTime: String? = null,

    val responseTimeMillis: String? = null,

    @SerializedName("transactionDateEn")
    val transactionDateEnglish: String? = null,

    val secondaryBillSerialNumber: String? = null,
)
