/*
 * Builds a DestinationNamesDomainEntity from one DestinationName, normalizing the first and last
 * names separately with TextNormalizer.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity
import support.TextNormalizer

object DestinationNameMapper {
    @JvmStatic
    fun DestinationName.map(): DestinationNamesDomainEntity = DestinationNamesDomainEntity(
        TextNormalizer.normalize(firstName),
        TextNormalizer.normalize(lastName)
    )
}
