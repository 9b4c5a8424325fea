package o

import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity

/**
 * Interface for POL transfer gateway.
 *
 * This interface handles the API operations for POL transfers.
 */
interface PolTransferApi {

    /**
     * Performs POL inquiry.
     *
     * Maps from: [PolRequestDomainEntity] -> [PolInquiryResponseDomainEntity]
     *
     * @param headers Request headers
     * @param request POL transfer request data
     * @return POL inquiry response
     */
    suspend fun inquiry(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity

    /**
     * Confirms POL transfer.
     *
     * Maps from: [PolRequestDomainEntity] -> [PolConfirmResponseDomainEntity]
     *
     * @param headers Request headers
     * @param request POL transfer request data
     * @return POL confirmation response
     */
    suspend fun confirm(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity
}
