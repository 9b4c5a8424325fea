/*
 * Response that maps each string key to a list of strings, on top of the fields of
 * BaseResponseMessage.
 */
package mobile.banking.rest.entity

import java.util.ArrayList

data class NewFeaturesResponseEntity(val features: Map<String, ArrayList<String>>) : BaseResponseMessage()
