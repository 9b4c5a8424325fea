/*
 * Maps a nullable DestinationName list to a new list in the same order, converting each item with
 * DestinationNameSizeMapper. Null input gives an empty list, never null.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity

object DestinationNamesSizeMapper {
    @JvmStatic
    fun ArrayList<DestinationName>?.toDestinationNames(): ArrayList<DestinationNamesDomainEntity> {
        val destinationNames = ArrayList<DestinationNamesDomainEntity>()
        this?.forEach { name ->
            destinationNames.add(with(DestinationNameSizeMapper) { name.map() })
        }
        return destinationNames
    }
}
