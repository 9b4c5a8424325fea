/*
 * Wraps a nested PromissoryResponseInputModel with nullable Long amounts, a timestamp, a request
 * id and a PDF digest string.
 */
package mobile.banking.rest.entity

data class PromissoryRequestResponseModel(
    var inputModel: PromissoryResponseInputModel?,
    var commissionAmount: Long?,
    var timestamp: Long?,
    var promissoryPrice: Long?,
    var promissoryRequestId: String?,
    var pdfDigest: String?
) {
}
