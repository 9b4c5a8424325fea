/*
 * Response for a cheque status change, carrying a timestamp, the clientRequestId and a list of
 * status-change results, each of which may be null.
 */
package mobile.banking.rest.entity.sayyad

import mobile.banking.rest.entity.PichakChangeChequeStatusResultEntity

data class PichakChangeChequeStatusResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var changeChequeStatusResultList: ArrayList<PichakChangeChequeStatusResultEntity>?
)
