package o

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity

object DestinationNameMapper {
    /**
     * Arguments are positional: national code first, then person name, matching the entity
     * constructor.
     */
    @JvmStatic
    fun DestinationNameDto.map(): DestinationNamesDomainEntity = DestinationNamesDomainEntity(
        nationalCode.toGEO(),
        personName.toGEO()
    )
}
