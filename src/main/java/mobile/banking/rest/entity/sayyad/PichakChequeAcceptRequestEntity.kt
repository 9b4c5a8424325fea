/*
 * One request item holding an accept value, its description, sayadId and the acceptor's national
 * ID, all as nullable strings.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeAcceptRequestEntity(
    var accept: String?,
    var acceptDescription: String?,
    var sayadId: String?,
    var nationalIdAcceptor: String?
)
