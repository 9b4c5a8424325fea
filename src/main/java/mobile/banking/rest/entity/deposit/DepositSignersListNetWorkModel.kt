/*
 * A deposit signer record in which every field is nullable, so any value may be missing from a
 * response.
 */
package mobile.banking.rest.entity.deposit

data class DepositSignersListNetWorkModel(
    var isSigner: Boolean?,
    var topic: Int?,
    var topicDescription: String?,
    var customerName: String?,
    var customerNumber: Long?,
    var customerType: String?,
    var customerTypeValue: String?,
    var universalId: String?,
)
