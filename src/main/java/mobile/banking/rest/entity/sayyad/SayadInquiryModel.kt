/*
 * Holds one mutable sayadId string in a data class extending BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad

import mobile.banking.rest.entity.BaseRestMessage

data class SayadInquiryModel(var sayadId :String): BaseRestMessage()
