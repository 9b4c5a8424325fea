/*
 * Wraps a list of SayadChequeInquiryResponseModel results, which defaults to null, so an instance
 * built with no arguments holds no list.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

data class SayadChequeInquiryResponseEntity(
    var inquiryChequeResultList: ArrayList<SayadChequeInquiryResponseModel>? = null
)
