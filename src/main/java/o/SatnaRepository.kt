/*
 * Declares two suspend calls, inquire and confirm. Each takes header parameters, whose values may
 * be null, and a SatnaRequestDomainEntity, and returns its own response entity type.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity

interface SatnaRepository {
    suspend fun inquire(
        headerParameters: Map<String, String?>,
        satnaRequestDomainEntity: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity

    suspend fun confirm(
        headerParameters: Map<String, String?>,
        satnaRequestDomainEntity: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity
}
