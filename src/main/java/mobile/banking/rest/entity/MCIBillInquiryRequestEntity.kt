/*
 * Request holding a type and parameter; secondParameter defaults to null and info to "0".
 */
package mobile.banking.rest.entity

data class MCIBillInquiryRequestEntity(
    var type: String,
    var parameter: String,
    var secondParameter: String? = null,
    var info: String? = "0"
)
