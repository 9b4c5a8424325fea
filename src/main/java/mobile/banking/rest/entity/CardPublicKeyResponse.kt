/*
 * Response carrying a card public key, its hash code and request metadata.
 */
package mobile.banking.rest.entity

data class CardPublicKeyResponse(
    var timestamp: Long?,
    var clientRequestId: String?,
    var cardPublicKey: String?,
    var cardPublicKeyHashCode: String?,
)
