package o

import kotlinx.coroutines.withContext
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity

/**
 * Each inquiry runs on ioDispatcher and is routed to its own data source.
 */
class CardTransferRepositoryImpl(
    private val cardToCardDataSource: CardToCardDataSource,
    private val cardToDepositDataSource: CardToDepositDataSource,
    private val cardToIbanDataSource: CardToIbanDataSource,
    private val transferEventListener: TransferEventListener,
    private val ioDispatcher: IoDispatcher
) : CardTransferRepository {

    override suspend fun cardToCardInquiry(
        header: Map<String, String>, request: CardToCardRequestDomainEntity
    ): TransferResult<CardToCardInquiryResponseDomainEntity> =
        withContext(ioDispatcher) {
            // `also` returns the data source result unchanged. The listener is only a side effect
            // on success, and the token is passed even when it is null.
            cardToCardDataSource.inquire(header, request).also {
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
        withContext(ioDispatcher) {
            cardToDepositDataSource.inquire(header, request).also {
                if (it.succeed) {
                    // Success alone does not fire the event. Both the response deposit number and
                    // the request account number must be non-null, or the listener is skipped.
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
        withContext(ioDispatcher) {
            cardToIbanDataSource.inquire(header, request).also {
                if (it.succeed) {
                    // The listener fires only when both the tracking code and the request IBAN are
                    // present. The IBAN is passed as sourceNumber.
                    if (it.data?.trackingCode != null && request.ibanNumber != null) {
                        transferEventListener.onCardToIbanResult(
                            sourceNumber = request.ibanNumber!!, trackingCode = it.data?.trackingCode!!
                        )
                    }
                }
            }
        }
}
