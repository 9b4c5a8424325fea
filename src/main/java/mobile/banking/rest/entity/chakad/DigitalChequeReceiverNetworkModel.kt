/*
 * Carries a cheque receiver's name and identifiers as four nullable, mutable strings.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeReceiverNetworkModel (
    var name: String?,
    var shahabId: String?,
    var idCode: String?,
    var idType: String?
)
