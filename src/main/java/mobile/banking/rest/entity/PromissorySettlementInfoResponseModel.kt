package mobile.banking.rest.entity

import java.math.BigDecimal
import o.copyOHpmEuEdefault

/**
 * Response model for getting settlement information
 */
data class PromissorySettlementInfoResponseModel(
    @field:copyOHpmEuEdefault(setIconSize = "settlementAmount")
    val settlementAmount: BigDecimal?,
    @field:copyOHpmEuEdefault(setIconSize = "settlementType")
    val settlementType: String?,
    @field:copyOHpmEuEdefault(setIconSize = "number")
    val number: String?,
    @field:copyOHpmEuEdefault(setIconSize = "creationDateTime")
    val creationDateTime: String?
)
