/*
 * Holds one guarantor record as ten nullable, mutable strings: guarantee details, a description,
 * and the creation date and time.
 */
package mobile.banking.rest.entity

data class GuarantorInfoModel(
    var guaranteeType: String?,
    var guaranteeNN: String?,
    var guaranteeSanaCode: String?,
    var guaranteeCellphone: String?,
    var guaranteeFullName: String?,
    var guaranteeAccountNumber: String?,
    var guaranteeAddress: String?,
    var description: String?,
    var creationDate: String?,
    var creationTime: String?
) {}
