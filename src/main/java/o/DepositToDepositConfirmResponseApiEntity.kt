/*
 * Holds a transfer result parsed by Gson: source and destination deposit numbers, owner name,
 * amount, date and reference numbers, each bound to its @SerializedName key. Every property
 * defaults to null, so keys absent from the JSON stay null; amount keeps exact decimal precision
 * as BigDecimal.
 */
package o

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositToDepositConfirmResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("destinationDepositNumber")
    var destinationDepositNumber: String? = null,
    @SerializedName("destinationDepositOwnerName")
    var destinationDepositOwnerName: String? = null,
    @SerializedName("transactionDate")
    var transactionDate: String? = null,
    @SerializedName("amount")
    var amount: BigDecimal? = null,
    @SerializedName("uiReferenceNumber")
    var uiReferenceNumber: String? = null
)
