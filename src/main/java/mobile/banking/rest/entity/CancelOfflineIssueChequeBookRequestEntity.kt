/*
 * Wraps a single optional Long id, which defaults to null.
 */
package mobile.banking.rest.entity

data class CancelOfflineIssueChequeBookRequestEntity(
    val id: Long? = null
)
