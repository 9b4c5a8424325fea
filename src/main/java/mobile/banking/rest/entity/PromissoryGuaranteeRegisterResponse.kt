/*
 * Holds a guarantee-registration result: a required registered model, plus nullable request
 * identifiers, timestamp and digest.
 */
package mobile.banking.rest.entity

data class PromissoryGuaranteeRegisterResponse(
    var timestamp: Long?,
    var clientRequestId: String?,
    var registerPromissoryGuarantee: PromissoryGuaranteeRegisterModel,
    var pdfDigest: String?,
    var guaranteeRequestId: String?
)
