/*
 * Carries the values needed to finalize a promissory request, including certificate, signed
 * digest, price and commission. Only purpose has a default.
 */
package mobile.banking.rest.entity

data class PromissoryRequestFinalizeEntity (
    var promissoryRequestId: String?,
    var certificate: String?,
    var signedDigest: String?,
    var promissoryPrice: Long?,
    var commissionAmount: Long?,
    var sourceDepositNumber: String?,
    var commissionDepositNumber: String?,
    var description: String?,
    var purpose: String? = ""
)
