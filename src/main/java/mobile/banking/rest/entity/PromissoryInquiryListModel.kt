/*
 * Models one promissory record as a plain data holder: issuer and recipient party fields, amount,
 * due and creation dates, state, and nested endorsement and guarantor lists.
 */
package mobile.banking.rest.entity

import java.util.ArrayList

/**
 * Every property is a nullable var, so callers must handle absent values. Amount and paymentId are
 * Long, while both dates are kept as strings.
 */
data class PromissoryInquiryListModel(
    var role: String?,
    var roleDescription: String?,
    var promissoryId: String?,
    var issuerType: String?,
    var issuerNN: String?,
    var issuerSanaCode: String?,
    var issuerCellphone: String?,
    var issuerFullName: String?,
    var issuerAccountNumber: String?,
    var issuerAddress: String?,
    var recipientType: String?,
    var recipientNN: String?,
    var recipientSanaCode: String?,
    var recipientCellphone: String?,
    var recipientFullName: String?,
    var recipientAddress: String?,
    var amount: Long?,
    var dueDate: String?,
    var description: String?,
    var paymentId: Long?,
    var state: String?,
    var creationDate: String?,
    var endorsements: ArrayList<EndorsementInfoModel>?,
    var guarantors: ArrayList<GuarantorInfoModel>?
)
