/*
 * Unlike the other response wrappers here, the fields have defaults that are not null: timestamp
 * starts at 0 and registerChequeResultList starts as an empty list whose type admits no null.
 */
package mobile.banking.rest.entity.sayyad

import java.util.ArrayList

data class SayadChequeRegisterResponseEntity(
    var timestamp: Long = 0,
    var clientRequestId: String? = null,
    var registerChequeResultList: ArrayList<SayadChequeRegisterResponseModel> = ArrayList()
)
