package o

import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.common.model.DeleteSourceCardResponseDomainEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import support.SourceCardDao
import java.util.ArrayList

/**
 * Each method maps web service models to domain entities and formats traceLogHeader with
 * NumberFormatter when it is present.
 */
class SourceCardRepositoryImpl @InjectConstructor constructor(
    private val sourceCardWebService: SourceCardWebService,
    private val sourceCardMapper: SourceCardMapper,
    private val sourceCardDao: SourceCardDao,
    private val sourceCardEntityMapper: SourceCardEntityMapper,
    private val sourceCardRequestMapper: SourceCardRequestMapper,
    private val request: RequestProvider
): CardApiService {

    /**
     * Cards are keyed by the same toPanId() value stored as their first field. If two cards share
     * a key, toMap keeps only the last one. A null cardList gives a null map, not an empty one.
     * Every card gets the default SourceCardType and the literal true.
     */
    override suspend fun getSourceCards(dateTimeMap: Map<String, String>):
            SourceCardsResponseDomainEntity =
        sourceCardWebService.getShaparakSourceCards(dateTimeMap).let { sourcesCard ->
            SourceCardsResponseDomainEntity(
                traceLogHeader = sourcesCard.traceLogHeader?.let { NumberFormatter.format(it) },
                hostName = sourcesCard.hostName,
                cardList = sourcesCard.cardList?.map {sourceCard ->
                    sourceCard.tempPanNb.toPanId() to SourceCardResponseDomainModel(
                        sourceCard.tempPanNb.toPanId(),
                        sourceCard.pan1,
                        sourceCard.pan5,
                        sourceCard.panSerial,
                        sourceCard.expDate,
                        sourceCard.cvv2,
                        sourceCard.pinValid,
                        sourceCard.panValid,
                        sourceCard.pinValidDate,
                        sourceCard.status,
                        SourceCardType.getDefault(),
                        DeleteIndicator.fromValue(sourceCard.deleteInd),
                        sourceCard.isDefaultCard,
                        DescriptionType.fromValue(sourceCard.description),
                        sourceCard.atmUsageFlag,
                        AtmPinTryType.fromValue(sourceCard.atmPinTry),
                        sourceCard.lastATMUsedTS,
                        TotalAssignType.fromValue(sourceCard.totalAssign),
                        sourceCard.confFileLastUpdatedTS,
                        PanFlagType.fromValue(sourceCard.panFlag),
                        sourceCard.panCaption,
                        sourceCard.shamsiDate,
                        sourceCard.status2,
                        sourceCard.attachedGroup,
                        sourceCard.isDebitCard,
                        sourceCard.cardImagePath,
                        sourceCard.isShaparakZeroBalance,
                        sourceCard.iban,
                        sourceCard.holderName,
                        sourceCard.bankName,
                        true,
                        categoryId = sourceCard.categoryId,
                        amount = sourceCard.amount?.let { NumberFormatter.formatAmount(it, false) }
                    )
                }?.toMap()
            )
        }



    override suspend fun addCardsToSourceNoteBook(
        dateTimeMap: Map<String, String>,
        map: Map<String, SourceCardResponseDomainModel>?
    ): AddSourceCardResponseDomainEntity {
        // Each map key becomes an item id, and only the value's description is sent. A null map
        // gives a null list in the request rather than an empty one. The list is copied into an
        // ArrayList because AddSourceCardRequestSoapModel takes that type.
        val mapToTc = map?.map {
            SourceCardItemSoapModel(
                it.key,
                it.value?.description
            )
        }?.let { ArrayList(it) }
        val addSourceCardRequestSoapModel = AddSourceCardRequestSoapModel(mapToTc)
        val addSourceCard = sourceCardWebService.addCardsToSourceNoteBook(
            dateTimeMap,
            addSourceCardRequestSoapModel
        )

        return addSourceCard.let {
            // A null respCard gives a null model. Null entries inside it still produce an
            // AddedSourceCardDomainModel whose fields are all null.
            AddSourceCardResponseDomainEntity(
                traceLogHeader = it.traceLogHeader?.let { header -> NumberFormatter.format(header) },
                respCode = it.respCode,
                model = it.respCard?.map { resp ->
                    AddedSourceCardDomainModel(
                        panId = resp?.panId,
                        panSerial = resp?.panSerial,
                        orderNO = resp?.orderNO,
                        isFavorite = resp?.isFavorite,
                        description = resp?.description,
                        status = resp?.status
                    )
                }?.toMutableList()
            )
        }
    }



    /**
     * codePana is passed on even when null. The response is null-checked, so a missing response
     * gives an entity with both fields null.
     */
    override suspend fun deleteSourceCard(dateTimeMap: Map<String, String>,codePana:Long?): DeleteSourceCardResponseDomainEntity {
        val requestBody = DeleteSourceCardRequestModel(codePana)
        val deleteSourceCard = sourceCardWebService.deleteSourceCard(dateTimeMap, requestBody)
        return DeleteSourceCardResponseDomainEntity(
            traceLogHeader = deleteSourceCard?.traceLogHeader?.let { NumberFormatter.format(it) },
            respCode = deleteSourceCard?.respCode
        )

    }


}
