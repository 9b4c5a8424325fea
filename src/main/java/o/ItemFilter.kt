/*
 * Maps ASN items. Any item whose identifier is one of eleven fixed identifiers becomes a new item
 * with CoreIdentifiers.fallback and ActionToken.instance, and every other item is returned as the
 * same object.
 */
package o

import java.util.HashSet

class ItemFilter : AsnMapper {
    // Items whose identifier is in the set are replaced by one carrying the fallback identifier
    override fun map(item: AsnConvertible): AsnConvertible {
        return if (excludedTypes.contains(item.identifier)) {
            AsnConvertible(CoreIdentifiers.fallback, ActionToken.instance)
        } else item
    }

    companion object {
        /**
         * Filled once in the companion init and only read afterwards. Lookups depend on the
         * identifiers' equals and hashCode.
         */
        private val excludedTypes: MutableSet<Any> = HashSet()

        init {
            excludedTypes.add(CoreIdentifiers.alpha)
            excludedTypes.add(CoreIdentifiers.beta)
            excludedTypes.add(CoreIdentifiers.gamma)
            excludedTypes.add(CoreIdentifiers.delta)
            excludedTypes.add(ExtendedIdentifiers.alpha)
            excludedTypes.add(ExtendedIdentifiers.beta)
            excludedTypes.add(ExtendedIdentifiers.gamma)
            excludedTypes.add(ExtendedIdentifiers.delta)
            excludedTypes.add(AdditionalIdentifiers.alpha)
            excludedTypes.add(AdditionalIdentifiers.beta)
            excludedTypes.add(AdditionalIdentifiers.gamma)
        }
    }
}
