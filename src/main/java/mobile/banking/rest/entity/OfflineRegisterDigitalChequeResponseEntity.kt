/*
 * Holds result fields that are all nullable, with the creation date-time kept as an unparsed
 * string.
 */
package mobile.banking.rest.entity

data class OfflineRegisterDigitalChequeResponseEntity(
    val id: Long? = null,
    val creationDateTime: String? = null,
    val depositNumber: String? = null,
    val notebookPageCount: Int? = null
)
