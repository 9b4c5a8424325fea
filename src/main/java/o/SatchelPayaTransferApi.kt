package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity

/**
 * Interface for SatchelPaya transfer gateway.
 */
interface SatchelPayaTransferApi {

    /**
     * Performs SatchelPaya inquiry.
     */
    suspend fun inquiry(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity

    /**
     * Confirms SatchelPaya transfer.
     */
    suspend fun confirm(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity
}
