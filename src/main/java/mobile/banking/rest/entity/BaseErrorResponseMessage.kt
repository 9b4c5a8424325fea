/*
 * Holds an optional error message and numeric error code, both null by default.
 */
package mobile.banking.rest.entity

data class BaseErrorResponseMessage(

    var errorMessage: String? = null,
    var errorCode: Int? = null

)
