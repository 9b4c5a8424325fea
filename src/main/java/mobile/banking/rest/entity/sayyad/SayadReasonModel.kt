/*
 * Plain data holder pairing an order number with a code and a name.
 */
package mobile.banking.rest.entity.sayyad

data class SayadReasonModel(var order :Int , var code:String , var name:String)
