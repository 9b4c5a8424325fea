/*
 * Mutable holder of six nullable String fields without defaults, so each constructor argument must
 * be supplied, possibly as null.
 */
package mobile.banking.rest.entity

data class PromissoryGuaranteeRegisterRequestEntity(
    var guarantorAccountNumber: String?,
    var guarantorAddress: String?,
    var description: String?,
    var promissoryIssuerNationalNumber: String?,
    var promissoryId: String?,
    var inquiryId: String?
)
