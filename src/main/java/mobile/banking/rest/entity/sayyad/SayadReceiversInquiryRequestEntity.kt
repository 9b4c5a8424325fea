/*
 * Pairs an optional sayadId with an optional receiver-id list; both default to null.
 */
package mobile.banking.rest.entity.sayyad

data class SayadReceiversInquiryRequestEntity(
        var sayadId : String? = null ,
        var receiversId :ArrayList<SayadReceiversIdModel>? = null
)
