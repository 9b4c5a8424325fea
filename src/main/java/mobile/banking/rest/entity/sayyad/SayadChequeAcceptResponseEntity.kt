/*
 * Wraps a list of SayadChequeAcceptResponseModel results, which defaults to null, so an instance
 * built with no arguments holds no list.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

data class SayadChequeAcceptResponseEntity(
    var changeChequeStatusResultList: ArrayList<SayadChequeAcceptResponseModel>? = null
)
