/*
 * Holds one person's identity fields, all defaulting to null; topicDescription is marked
 * transient, so serializers honoring that modifier skip it.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeGuarantorAndSignerNetworkModel(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeName: String?= null,
    @Transient var topicDescription : String? = null,
    var legalStamp: String? = null,
    var idTypeDescription:String? = null
    )
