/*
 * Groups PichakChequeInquiryEntity entries into one nullable list, so several cheques go in a
 * single inquiry request.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

data class PichakChequeInquiryRequestEntity(
    var chequeList: ArrayList<PichakChequeInquiryEntity>?
)
