/*
 * Maps an AccountInfoDto to an AccountInfoDomainEntity through one static mapper. The deposit
 * number and national code go through toGEO, and the other six fields are copied in constructor
 * order.
 */
package o

import mobile.banking.data.transfer.deposit.model.todigital.AccountInfoDomainEntity

class AccountInfoMapping {
    object AccountInfoMapper {
        @JvmStatic
        fun map(dto: AccountInfoDto): AccountInfoDomainEntity {
            return with(dto) {
                AccountInfoDomainEntity(
                    sourceDepositNo.toGEO(),
                    sourceNationalCode.toGEO(),
                    fetchCustomerNo,
                    sourceName,
                    sourceSession,
                    sourceSheba,
                    sourceType,
                    sourceDepositType
                )
            }
        }
    }
}
