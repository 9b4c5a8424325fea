/*
 * Holds the issuer and recipient details of an endorsement, along with its description and
 * creation date and time. Every value is a nullable, mutable string.
 */
package mobile.banking.rest.entity

data class EndorsementInfoModel(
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
    var description: String?,
    var creationDate: String?,
    var creationTime: String?
)
