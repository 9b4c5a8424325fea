/*
 * Holds a promissory inquiry response: timestamp, client request id and an inquiry-list payload.
 */
package mobile.banking.rest.entity

data class PromissoryInquiryResponseModel (
    var timestamp: Long?,
    var clientRequestId: String?,
    var saftehInfo: PromissoryInquiryListModel
)
