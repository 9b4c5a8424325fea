/*
 * Holds a guarantee request id, a signed digest and a certificate, each nullable.
 */
package mobile.banking.rest.entity

data class PromissoryGuaranteeFinalizeRequestEntity(
    var guaranteeRequestId: String?,
    var signedDigest: String?,
    var certificate: String?
)
