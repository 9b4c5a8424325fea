/*
 * Holds one cheque's details in a plain data class where every field is nullable and mutable; each
 * status or type code sits beside a matching description string.
 */
package mobile.banking.rest.entity.chakad

import java.math.BigDecimal

/**
 * Amount is a BigDecimal, so money values keep exact decimal precision.
 */
data class DigitalChequeDetailsNetworkModel(
    var sayadId: String?,
    var serialNo: String?,
    var seriesNo: String?,
    var fromIban: String?,
    var amount: BigDecimal?,
    var dueDate: String?,
    var description: String?,
    var bankCode: Int?,
    var branchCode: Int?,
    var currency: String?,
    var chequeType: Int?,
    var chequeTypeDescription: String?,
    var chequeMedia: Int?,
    var chequeMediaDescription: String?,
    var chequeStatus: Int?,
    var chequeStatusDescription: String?,
    var guaranteeStatus: Int?,
    var guaranteeStatusDescription: String?,
    var blockStatus: Int?,
    var blockStatusDescription: String?,
    var locked: Boolean?,
    var shared:Boolean?
    )
