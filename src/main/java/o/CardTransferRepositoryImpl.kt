/*
 * Forwards each card transfer confirm and inquiry call to the data source for its transfer kind,
 * always inside withContext(dispatcher). Every confirm method keeps one order: the data source
 * call finishes, then the request and its ApiResult go to the matching log method of
 * shaparakHubApi, and only then is the same result returned. Inquiry methods return a
 * TransferResult and notify transferEventListener only when succeed is true. Plain and hub
 * card-to-card confirms share cardToCardApi.
 */
package o

import kotlinx.coroutines.withContext
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity

/**
 * The six injected collaborators are the only state, so each call depends only on its arguments
 * and these dependencies.
 */
class CardTransferRepositoryImpl @InjectConstructor constructor(
    private val cardToCardApi: CardToCardDataSource,
    private val cardToDepositApi: CardToDepositDataSource,
    private val cardToIbanApi: CardToIbanDataSource,
    private val shaparakHubApi: CardTransferLocalDataSource,
    private val dispatcher: IoDispatcher,
    private val transferEventListener: TransferEventListener
) : CardTransferRepository {

    override suspend fun confirmCardToCard(
        headers: Map<String, String>,
        parameters: CardToCardRequestDomainEntity
    ): ApiResult<CardToCardConfirmResponseDomainEntity> {

        // The response is kept whether it reports success or failure; nothing branches on it, so a
        // failed confirm is logged as well.
        var response = withContext(dispatcher) {
            cardToCardApi.confirmCardToCardTransfer(headers, parameters)
        }

        // Handles the confirmed result before it is returned
        withContext(dispatcher) {
            // Runs only after the confirm call has returned; if this log call throws, the response
            // never reaches the caller.
            shaparakHubApi.logCardToCardResult(parameters, response)
        }

        return response
    }

    override suspend fun confirmCardToDeposit(
        header: Map<String, String>,
        parameters: CardToDepositRequestDomainEntity
    ): ApiResult<CardToDepositConfirmResponseDomainEntity> {

        var response = withContext(dispatcher) {
            cardToDepositApi.confirmCardToDepositTransfer(header, parameters)
        }

        withContext(dispatcher) {
            // Same order as card-to-card: logging finishes before the result is returned.
            shaparakHubApi.logCardToDepositResult(parameters, response)
        }

        return response
    }

    override suspend fun confirmCardToIban(
        header: Map<String, String>,
        parameters: CardToIbanRequestDomainEntity
    ): ApiResult<CardToIbanConfirmResponseDomainEntity> {

        var response = withContext(dispatcher) {
            cardToIbanApi.confirmCardToIbanTransfer(header, parameters)
        }

        withContext(dispatcher) {
            shaparakHubApi.logCardToIbanResult(parameters, response)
        }

        return response
    }

    /**
     * Uses cardToCardApi, not a separate hub source, with the hub request and response types.
     */
    override suspend fun confirmCardToCardByShaparakHub(
        header: Map<String, String>,
        parameters: CardToCardByShaparakHubRequestDomainEntity
    ): ApiResult<CardToCardByShaparakHubConfirmResponseDomainEntity> {

        var response = withContext(dispatcher) {
            cardToCardApi.confirmCardToCardByShaparakHubTransfer(header, parameters)
        }

        withContext(dispatcher) {
            shaparakHubApi.logCardToCardByShaparakHubResult(parameters, response)
        }

        return response
    }

    // Each inquiry runs on dispatcher and is routed to its own data source.
    override suspend fun cardToCardInquiry(
        header: Map<String, String>, request: CardToCardRequestDomainEntity
    ): TransferResult<CardToCardInquiryResponseDomainEntity> =
        withContext(dispatcher) {
            // The also block returns the inquiry result unchanged. The token may be null when data
            // or its token is absent, yet the listener is still called on every success.
            cardToCardApi.inquire(header, request).also {
                if (it.succeed) {
                    transferEventListener.onCardToCardResult(
                        sourceNumber = request.cardNumber,
                        token = it.data?.token
                    )
                }
            }
        }

    override suspend fun cardToDepositInquiry(
        header: Map<String, String>, request: CardToDepositRequestDomainEntity
    ): TransferResult<CardToDepositInquiryResponseDomainEntity> =
        withContext(dispatcher) {
            cardToDepositApi.inquire(header, request).also {
                if (it.succeed) {
                    // Both values must be non-null or the event is skipped without error; for
                    // example, a successful inquiry with null data still returns its result but
                    // fires nothing. The source passed is the request's accountNumber, not a card
                    // number.
                    if (it.data?.depositNumber != null && request.accountNumber != null) {
                        transferEventListener.onCardToDepositResult(
                            sourceNumber = request.accountNumber, destinationNumber = it.data?.depositNumber!!
                        )
                    }
                }
            }
        }

    override suspend fun cardToIbanInquiry(
        header: Map<String, String>, request: CardToIbanRequestDomainEntity
    ): TransferResult<CardToIbanInquiryResponseDomainEntity> =
        withContext(dispatcher) {
            cardToIbanApi.inquire(header, request).also {
                if (it.succeed) {
                    // Needs both the response trackingCode and the request ibanNumber; the source
                    // passed is the request IBAN, and no destination value is sent to the
                    // listener.
                    if (it.data?.trackingCode != null && request.ibanNumber != null) {
                        transferEventListener.onCardToIbanResult(
                            sourceNumber = request.ibanNumber!!, trackingCode = it.data?.trackingCode!!
                        )
                    }
                }
            }
        }
}
