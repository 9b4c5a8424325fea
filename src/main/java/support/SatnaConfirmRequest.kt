package support

import com.google.gson.annotations.SerializedName

/**
 * The body of SatnaTransferWebService.transferSatnaConfirmService.
 * o.SatnaTransferRepositoryImpl builds it with these twelve named arguments from a SatnaRequestDomainEntity;
 * nothing else in the tree names its JSON keys, so they are the callers' names.
 */
class SatnaConfirmRequest(
    @SerializedName("sourceAccount") val sourceAccount: String?,
    @SerializedName("destinationAccount") val destinationAccount: String?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("referenceNumber") val referenceNumber: String?,
    @SerializedName("otp") val otp: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("sourceBranch") val sourceBranch: String?,
    @SerializedName("destinationBranch") val destinationBranch: String?,
    @SerializedName("payerName") val payerName: String?,
    @SerializedName("payeeName") val payeeName: String?,
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("currency") val currency: String?,
)
