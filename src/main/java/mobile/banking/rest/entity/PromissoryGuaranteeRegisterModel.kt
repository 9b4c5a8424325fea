/*
 * Mutable data holder whose eleven String fields are all nullable and have no defaults, so callers
 * must pass every argument, even if null.
 */
package mobile.banking.rest.entity

data class PromissoryGuaranteeRegisterModel(
    var guaranteeType: String?,
    var guaranteeNN: String?,
    var guaranteeSanaCode: String?,
    var guaranteeCellphone: String?,
    var guaranteeFullName: String?,
    var guaranteeAccountNumber: String?,
    var guaranteeAddress: String?,
    var description: String?,
    var nationalNumber: String?,
    var promissoryId: String?,
    var clientInfo: String?
)
