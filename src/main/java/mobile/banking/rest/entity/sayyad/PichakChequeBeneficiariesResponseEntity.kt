/*
 * Wraps a timestamp, the clientRequestId and a nullable list of beneficiary records.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeBeneficiariesResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var chequeBeneficiaries: ArrayList<PichakChequeBeneficiariesEntity>?
)
