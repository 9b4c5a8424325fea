package mobile.banking.rest.entity

/**
 * Model for promissory inquiry response
 */
data class PromissoryInquiryModel(
    val role: String?,
    val roleDescription: String?,
    var promissoryId: String?,
    val issuerType: String?,
    val issuerNN: String?,
    val issuerCellphone: String?,
    val issuerFullName: String?,
    val issuerAccountNumber: String?,
    val issuerAddress: String?,
    val recipientType: String?,
    val recipientNN: String?,
    val recipientCellphone: String?,
    val recipientFullName: String?,
    val paymentPlace: String?,
    val amount: Long?,
    val remainingAmount: Long?,
    val dueDate: String?,
    val description: String?,
    val paymentId: Long?,
    val creationDateTime: String?,
    val state: String?,
    val stateDescription: String?,
    val transferable: Boolean?,
    val isEndorsed: Boolean?,
    val isGuaranteed: Boolean?,
    val agentName: String?,
    val enAgentName: String?,
    val endorsements: List<EndorsementInfoModel>?,
    val guarantors: List<GuarantorInfoModel>?
)
