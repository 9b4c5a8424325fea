/*
 * Carries one cheque's inquiry outcome: success flag, rsCode and message, plus bankCode, sayadId
 * and chequeInfo. Every field is nullable, so a caller has to check each one before use.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeInquiryResultResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var message: String?,
    var rsCode: Long?,
    var success: Boolean?,
    var bankCode: String?,
    var sayadId: String?,
    var chequeInfo: PichakChequeInfoResponseEntity?
)
