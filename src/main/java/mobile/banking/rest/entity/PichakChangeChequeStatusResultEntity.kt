/*
 * Holds a cheque status change result; all seven fields are nullable and may be absent.
 */
package mobile.banking.rest.entity

data class PichakChangeChequeStatusResultEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var success: Boolean?,
    var message: String?,
    var bankCode: String?,
    var sayadId: String?,
    var requestTraceId: String?
)
