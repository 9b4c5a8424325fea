/*
 * Request with a trace id and paging fields, all nullable and defaulting to null.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeSatchelRequestEntity(
    var requestTraceId: String? = null,
    var page: Int? = null,
    var pageSize: Int? = null
)
