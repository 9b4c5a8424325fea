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

/**
 * Each confirm call runs the matching remote data source on the injected dispatcher, then hands
 * the request and its result to the local data source, and returns that same result.
 */
class CardTransferRepositoryImpl @InjectConstructor constructor(
    private val cardToCardApi: CardToCardDataSource,
    private val cardToDepositApi: CardToDepositDataSource,
    private val cardToIbanApi: CardToIbanDataSource,
    private val shaparakHubApi: CardTransferLocalDataSource,
    private val dispatcher: IoDispatcher
) : CardTransferRepository {

    override suspend fun confirmCardToCard(
        headers: Map<String, String>,
        parameters: CardToCardRequestDomainEntity
    ): ApiResult<CardToCardConfirmResponseDomainEntity> {

        // The response is passed on as received and is never replaced after this assignment.
        var response = withContext(dispatcher) {
            cardToCardApi.confirmCardToCardTransfer(headers, parameters)
        }

        // Handles the confirmed result before it is returned
        withContext(dispatcher) {
            // Logging runs only after the confirm call finishes, so it sees whatever ApiResult
            // came back.
            shaparakHubApi.logCardToCardResult(parameters, response)
        }

        // The caller gets the response only after logging returns. An exception thrown while
        // logging propagates in place of the response.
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

    override suspend fun confirmCardToCardByShaparakHub(
        header: Map<String, String>,
        parameters: CardToCardByShaparakHubRequestDomainEntity
    ): ApiResult<CardToCardByShaparakHubConfirmResponseDomainEntity> {

        var response = withContext(dispatcher) {
            // Uses the card-to-card data source, but with the Shaparak hub request and response
            // types.
            cardToCardApi.confirmCardToCardByShaparakHubTransfer(header, parameters)
        }

        withContext(dispatcher) {
            shaparakHubApi.logCardToCardByShaparakHubResult(parameters, response)
        }

        return response
    }

}
