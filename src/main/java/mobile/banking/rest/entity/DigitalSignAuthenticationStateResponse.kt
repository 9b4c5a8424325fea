/*
 * Groups a timestamp and an allowed flag with a nested inquiry result.
 */
package mobile.banking.rest.entity

data class DigitalSignAuthenticationStateResponse(
    var timestamp: Long,
    var allowed: Boolean = false,
    var inquiryResult: DigitalSignAuthenticationInquiryResult
)
