/*
 * Finalize response holder in which guaranteeRequestId is the only non-nullable field.
 */
package mobile.banking.rest.entity

data class PromissoryGuaranteeFinalizeResponse(
    var timestamp: Long?,
    var clientRequestId: String?,
    var guaranteeRequestId: String,
    var multiSignedPdf: String?
)
