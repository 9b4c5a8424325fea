package mobile.banking.rest.entity.chakad

import mobile.banking.rest.entity.BaseResponseEntity

/**
 * requestStatus is never null and is 0 when not passed; the other fields must be given.
 */
data class InquiryCashingDigitalChequeNetworkResponseEntity(
    var requestStatus: Int = 0,
    var requestStatusDescription: String?,
    var rejectReason: String?
) : BaseResponseEntity() {
    /** Whether the cheque can be cashed now (DigitalChequeInquiryCashingFragment then opens the cashing preview). */
    var cashable: Boolean? = null
}
