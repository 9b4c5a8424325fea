/*
 * Holds a timestamp, a client request id and a nullable list of per-cheque
 * PichakChequeInquiryResultResponseEntity results; every field may be null.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

data class PichakChequeInquiryResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var inquiryChequeResultList: ArrayList<PichakChequeInquiryResultResponseEntity>?
)
