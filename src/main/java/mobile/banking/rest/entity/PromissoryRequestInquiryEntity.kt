/*
 * Holds the two nullable, mutable strings sent for a promissory request inquiry.
 */
package mobile.banking.rest.entity

data class PromissoryRequestInquiryEntity(
    var nationalNumber: String?,
    var promissoryId: String?
) {
}
