/*
 * Request body that batches PichakChequeAcceptRequestEntity items into one list, and the list
 * itself may be null.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeChangeStatusRequestEntity(
    var acceptChequeList: ArrayList<PichakChequeAcceptRequestEntity>?
)
