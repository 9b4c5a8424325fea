/*
 * Pairs issuer and recipient fields of the same kinds with a Long amount and string due date,
 * description and client info, all nullable and mutable.
 */
package mobile.banking.rest.entity

/**
 * Only the issuer side has account number and postal code fields.
 */
data class PromissoryResponseInputModel(
    var issuerType: String?,
    var issuerNN: String?,
    var issuerSanaCode: String?,
    var issuerCellphone: String?,
    var issuerFullName: String?,
    var issuerAccountNumber: String?,
    var issuerAddress: String?,
    var issuerPostalCode: String?,
    var recipientType: String?,
    var recipientNN: String?,
    var recipientSanaCode: String?,
    var recipientCellphone: String?,
    var recipientFullName: String?,
    var recipientAddress: String?,
    var amount: Long?,
    var dueDate: String?,
    var description: String?,
    var clientInfo: String?
) {
}
