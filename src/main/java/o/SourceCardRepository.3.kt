package o

import android.content.Context
import android.content.SharedPreferences
import mobile.banking.application.MobileApplication
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import support.SourceCardDao

class SourceCardRepository @InjectConstructor constructor(
    private val remoteSource: SourceCardDao,
    private val mapper: SourceCardMapper
) : CardRepository {
    /**
     * Creates the shared DatabaseProvider on first use. The resulting database may be null; every
     * use below goes through ?.
     */
    private val scope = run {
        if (DatabaseProvider.instance == null) {
            DatabaseProvider.instance = DatabaseProvider()
        }
        DatabaseProvider.instance!!.database
    }

    override suspend fun fetchCards() {
        // Cards kept in the old database are copied into the new store; each copied card is removed from the old one
        val legacyCards = scope?.query(LegacyCard::class.java, -1, null)?.toList()
            ?.takeIf { it.isNotEmpty() && it.first() is LegacyCard } ?: return
        // Runs once before any card is copied, and only when there is at least one card to copy.
        CardSync.prepare()
        for (entity in legacyCards) {
            val card = entity as LegacyCard
            val model = SourceCardResponseDomainModel(
                CardNumberFormatter.format(card.number),
                card.title,
                false,
                card.sortOrder,
                card.description
            )
            // Only an insert result of exactly 0 keeps the card in the old database, so it is
            // tried again on a later call.
            if (countCards(model) != 0L) {
                scope?.delete(card)
            }
        }
    }

    override suspend fun countCards(model: SourceCardResponseDomainModel?): Long? =
        mapper.toEntity(model)?.let { request ->
            remoteSource.insert(request)
        }

    override suspend fun countCardsInt(model: SourceCardResponseDomainModel?): Int? =
        mapper.toEntity(model)?.let { request ->
            remoteSource.update(request)
        }

    override fun loadByKey(value: String?, suffix: String?, prefix: String?) =
        remoteSource.updateExpireAndHolder(SessionInfo.userKey, value, suffix, prefix)

    override fun loadByKey(request: String?, key: String?) =
        remoteSource.updateExpire(SessionInfo.userKey, request, key)

    /**
     * Only cards with the flag set to false for the current user are loaded. They are keyed by
     * card number, and when numbers repeat the last card wins. The cast assumes no card or number
     * is null.
     */
    override suspend fun loadMap(): Map<String, SourceCardResponseDomainModel>? {
        val response = remoteSource.getUnsynced(false, SessionInfo.userKey)
        @Suppress("UNCHECKED_CAST")
        return mapper.toDomainList(response)
            ?.associate { card -> card?.cardNumber to card }
            ?.toMap() as Map<String, SourceCardResponseDomainModel>?
    }

    /**
     * A null map does nothing. Models the mapper turns into null are dropped, and an empty map
     * still calls insertAll with an empty list.
     */
    override suspend fun loadMapFromModels(request: Map<String, SourceCardResponseDomainModel>?) {
        request?.values?.toList()
            ?.map { model -> mapper.toEntity(model) }
            ?.filterNotNull()
            ?.let { entities ->
                remoteSource.updateAll(entities)
            }
    }

    override suspend fun countFromMap(model: SourceCardResponseDomainModel?): Int? =
        mapper.toEntity(model)?.let { request ->
            remoteSource.delete(request)
        }

    override suspend fun loadCardMap(): Map<String, SourceCardResponseDomainModel>? {
        val response = remoteSource.getByCustomer(SessionInfo.userKey)
        @Suppress("UNCHECKED_CAST")
        return mapper.toDomainList(response)
            ?.associate { card -> card?.cardNumber to card }
            ?.toMap() as Map<String, SourceCardResponseDomainModel>?
    }

    override fun clearPreference() {
        // commit writes synchronously, so isPreferenceSet sees true as soon as this returns.
        prefs().edit().apply {
            putBoolean(PreferenceKeys.flagKey(), true)
            commit()
        }
    }

    override fun isPreferenceSet(): Boolean {
        return prefs().getBoolean(PreferenceKeys.flagKey(), false)
    }

    override suspend fun clearAll() {
        remoteSource.deleteByCustomer(SessionInfo.userKey)
    }

    /**
     * The preferences are cached in PreferenceStore on first access and reused afterwards.
     */
    private fun prefs(): SharedPreferences {
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
        }
        return PreferenceStore.preferences!!
    }
}
