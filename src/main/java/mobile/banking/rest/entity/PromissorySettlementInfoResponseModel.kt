package mobile.banking.rest.entity

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Response model for getting settlement information
 */
data class PromissorySettlementInfoResponseModel(
    @field:SerializedName(value = "settlementAmount")
    val settlementAmount: BigDecimal?,
    @field:SerializedName(value = "settlementType")
    val settlementType: String?,
    @field:SerializedName(value = "number")
    val number: String?,
    @field:SerializedName(value = "creationDateTime")
    val creationDateTime: String?
)
