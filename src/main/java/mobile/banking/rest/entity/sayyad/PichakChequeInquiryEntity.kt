/*
 * Pairs a sayadId with a nationalId as one cheque entry to look up; either may be null.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeInquiryEntity(
    var sayadId: String?,
    var nationalId: String?
)
