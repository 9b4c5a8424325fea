/*
 * Holds an access token with its timestamp; both fields are non-null.
 */
package mobile.banking.rest.entity

data class PodAccessTokenResponse (
    var timestamp: Long,
    var accessToken: String
)
