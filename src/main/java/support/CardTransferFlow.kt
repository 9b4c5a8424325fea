package support

import core.CardDestinationState
import core.DestinationAccount
import core.DestinationCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.transfer.card.api.abstraction.common.HarimOtpWebService
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToDepositTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.CardToIbanTransferWebService
import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.ErrorResponseMessage
import o.BaseServiceHolder
import o.CardToCardConfirmRequestApiEntity
import o.CardToDepositConfirmRequestApiEntity
import o.CardToDepositInquiryRequest
import o.CardToIbanConfirmRequestApiEntity
import o.CardToIbanInquiryRequestApiEntity
import o.HarimOtpV2RequestApiEntity
import o.MessageType
import o.MoreState
import o.SourceCardRepository
import o.SourceCard
import retrofit2.HttpException

/*
 * The card transfer's destinations, its requests and their states, and the calls that run them at the bank (for the
 * card transfer's inquiry and confirmation view models and screens).
 */

/** A destination card: its number and, once the bank names it, its owner. */
class RecipientState(val number: String?, var name: String?) : DestinationCard

/** A destination deposit or IBAN by its number. */
class CardSourceInfo(private val value: String?) : DestinationAccount {
    override fun getNumber(): String? = value
}

fun createSourceInfo(number: String?): CardSourceInfo = CardSourceInfo(number)

fun hasValue(value: String?): Boolean = !value.isNullOrEmpty()

/** The destination of a state, in the forms that the inquiry's setters take. */
class TransferDestination(private val state: CardTransferViewState) {
    fun toDeposit(): Deposit = state.selfDestinationDeposit!!

    fun toSourceInfo(): CardSourceInfo = CardSourceInfo(state.otherDestinationDeposit?.number)
}

fun transferDestination(state: CardTransferViewState): TransferDestination = TransferDestination(state)

enum class CardTransferType { CardToCard, CardToDeposit, CardToIban }

/** The state with the given parts changed (the destinations are kept in the state's own fields). */
fun CardTransferViewState.copy(
    selectedSource: SourceCardResponseDomainModel? = sourceCard,
    isSelected: Boolean? = isSourceCardSelectable,
    destinationType: CardDestinationState? = currentCardDestinationState,
    recipient: DestinationCard? = this.destinationCard,
    deposit: Deposit? = selfDestinationDeposit,
    sourceInfo: DestinationAccount? = otherDestinationDeposit,
    destinationInfo: DestinationAccount? = destinationSheba,
    amount: String? = transferAmount,
    sourceDescription: String? = this.sourceDescription,
    destinationDescription: String? = this.destinationDescription,
    cardToCardInquiry: CardToCardInquiryResponseDomainEntity? = cardToCardInquiryResponseDomainEntity,
    cardToDepositInquiry: CardToDepositInquiryResponseDomainEntity? = cardToDepositInquiryResponseDomainEntity,
    cardToIbanInquiry: CardToIbanInquiryResponseDomainEntity? = cardToIbanInquiryResponseDomainEntity,
    cardNumber: String? = this.cardNumber,
    isIconVisible: Boolean = this.isIconVisible,
    iban: String? = this.iban,
    destinationCard: String? = this.destinationCardNumber,
): CardTransferViewState = CardTransferViewState(
    selectedSource, isSelected, recipient, deposit, sourceInfo, destinationInfo, amount, destinationType,
    sourceDescription, destinationDescription, cardToCardInquiry, cardToDepositInquiry, cardToIbanInquiry,
).also {
    it.cardNumber = cardNumber
    it.isIconVisible = isIconVisible
    it.iban = iban
    it.destinationCardNumber = destinationCard
}

/** The destination's number as the confirmation shows it: the card, the deposit or the IBAN. */
fun CardTransferViewState.destinationNumber(): String? = when (currentCardDestinationState) {
    CardDestinationState.ToDepositState -> (selfDestinationDeposit?.number ?: otherDestinationDeposit?.number)
    CardDestinationState.ToShebaState -> destinationSheba?.number
    else -> (destinationCard as? RecipientState)?.number
}

/** The bank of a destination card (by its number's prefix); none for a deposit or an IBAN of this bank. */
class DestinationBank(val name: String?, val iconRes: Int)

fun CardTransferViewState.destinationBank(): DestinationBank? =
    if (currentCardDestinationState == CardDestinationState.ToCardState || currentCardDestinationState == null) {
        destinationNumber()?.let { DestinationBank(common.BankCardUtil.getBankName(it), common.BankCardUtil.getBankLogo(it)) }
    } else null

/** The amount as the bank takes it: its digits, without separators. */
fun CardTransferViewState.amountValue(): Long? =
    transferAmount?.let { TextNormalizer.toEnglishDigits(it) }?.filter { it.isDigit() }?.toLongOrNull()

/** The inquiry's destination types and whether its more section (the descriptions) is open. */
class TransferOptions {
    val destinationTypes: Flow<List<CardDestinationState>> = flowOf(CardDestinationState.values().toList())
    val moreState = MutableStateFlow(MoreState.Collapsed)
}

/** An event of the inquiry for its screen: a message of a kind (an error to show, a success to go on from). */
class StateMessage(val message: String?, val details: String?, val messageType: MessageType)

class StateEvent(val stateMessage: StateMessage?)

class StateEventManager {
    val dataState = DataState()

    class DataState {
        val stateFlow = MutableStateFlow<StateEvent?>(null)
    }
}

/** A card transfer's request of the confirmation step. */
sealed class TransferRequest {
    class ToCard(val entity: CardToCardRequestDomainEntity) : TransferRequest()
    class ToDeposit(val entity: CardToDepositRequestDomainEntity) : TransferRequest()
    class ToIban(val entity: CardToIbanRequestDomainEntity) : TransferRequest()
    class ToCardShaparakHub(val entity: HubTransferEntity) : TransferRequest()
    class Inquiry(val state: CardTransferViewState) : TransferRequest()
    class Verification(val state: CardTransferViewState) : TransferRequest()
    class DynamicPin(val cardNumber: String?, val amount: Long?, val destination: String?) : TransferRequest()
}

/** A transfer through the card hub: the card-to-card request, with the secrets that the hub takes apart. */
class HubTransferEntity(val transfer: CardToCardRequestDomainEntity) {
    var cvv2: String? = null
    var pin2: String? = null
    var expireDate: String? = null
}

/** What a request of the confirmation step gives. */
sealed class TransferUiState {
    object Idle : TransferUiState()
    object Loading : TransferUiState()
    class Failure(val message: String?) : TransferUiState()
    class Message(val message: String?) : TransferUiState()
    class Dialog(val message: String?) : TransferUiState()
    /** The transfer is done: the bank's reference number. */
    class Success(val referenceNumber: String?) : TransferUiState()
    object Finished : TransferUiState()
    object PinTimerReset : TransferUiState()
    object PinRequestNeeded : TransferUiState()
    class PinSent(val autoFill: Boolean, val pin: String?) : TransferUiState()
}

/** The bank's message of a refused call (its errorMessage), else the call's own. */
fun bankMessage(e: Exception): String? =
    (e as? HttpException)?.response()?.errorBody()?.let {
        runCatching { com.google.gson.Gson().fromJson(it.string(), ErrorResponseMessage::class.java)?.errorMessage }.getOrNull()
    } ?: e.message

private fun SourceCardConfirmRequestDomainEntity?.toApi(): SourceCard {
    val expire = this?.expireDate?.split('/')
    return SourceCard(this?.cardNumber, this?.secondPin, this?.cvv2, expire?.getOrNull(1), expire?.getOrNull(0), 0)
}

/** The inquiry step: asks the bank about the state's destination. */
class CardTransferInteractor(
    private val sourceCards: SourceCardRepository,
    private val cards: CardToCardTransferWebService,
    private val deposits: CardToDepositTransferWebService,
    private val ibans: CardToIbanTransferWebService,
) : BaseServiceHolder() {

    /** The customer's source cards from the bank's notebook (kept in shared.SourceCardCache). */
    suspend fun loadSourceCards() = sourceCards.fetchCards()

    /** The bank's answer to the inquiry of the state's destination, in a state that holds only that answer. */
    suspend fun inquire(state: CardTransferViewState): CardTransferViewState {
        val source = state.sourceCard?.cardNumber
        val empty = CardTransferViewState()
        return when (state.currentCardDestinationState) {
            CardDestinationState.ToDepositState -> {
                val a = deposits.transferCardToDepositInquiryService(headers(),
                    CardToDepositInquiryRequest(source, state.amountValue(), state.destinationNumber()))
                empty.copy(cardToDepositInquiry = CardToDepositInquiryResponseDomainEntity(null, a.clientRequestId,
                    a.depositOwnerName, a.referenceNumber, a.transferId))
            }
            CardDestinationState.ToShebaState -> {
                val a = ibans.transferCardToIbanInquiryService(headers(),
                    CardToIbanInquiryRequestApiEntity(source, state.destinationNumber(), state.amountValue()))
                empty.copy(cardToIbanInquiry = CardToIbanInquiryResponseDomainEntity(null, a.clientRequestId,
                    a.referenceNumber, a.seqNumber, a.transactionDate, a.transferId, a.receiverName))
            }
            else -> {
                val a = cards.cardToCardInquiryService(headers(),
                    CardToCardInquiryRequest(state.amountValue(), state.destinationNumber(), SourceCard(source, null, null, null, null, 0)))
                empty.copy(cardToCardInquiry = CardToCardInquiryResponseDomainEntity(null, a.clientRequestId, a.referenceNumber,
                    a.transactionId, a.shaparakTID, a.registrationDate, a.transactionDate, a.seqNumber, a.additionalResponseData,
                    a.cardHolderName, a.approvalCode, a.amount, a.securityFactor, a.transferId))
            }
        }
    }
}

/** The confirmation step's calls: each request's flow gives Loading, then the bank's answer or its refusal. */
class CardTransferUseCases(
    private val interactor: CardTransferInteractor,
    private val cards: CardToCardTransferWebService,
    private val deposits: CardToDepositTransferWebService,
    private val ibans: CardToIbanTransferWebService,
    private val otp: HarimOtpWebService,
) : BaseServiceHolder() {

    fun cardToCardUseCase(request: TransferRequest, entity: CardToCardRequestDomainEntity): Flow<TransferUiState> = call {
        TransferUiState.Success(cards.cardToCardConfirmService(headers(), CardToCardConfirmRequestApiEntity(entity.amount,
            entity.destinationPAN, entity.approvalCode, entity.desCardName, entity.transferId, entity.sourceCard.toApi(),
            entity.transferFromDesc, entity.transferToDesc)).referenceNumber)
    }

    /** A transfer to a card of another bank goes through the card hub with the same card's secrets. */
    fun cardToCardShaparakHubUseCase(request: TransferRequest, entity: HubTransferEntity): Flow<TransferUiState> {
        entity.transfer.sourceCard?.let {
            it.cvv2 = entity.cvv2
            it.secondPin = entity.pin2
            it.expireDate = entity.expireDate
        }
        return cardToCardUseCase(request, entity.transfer)
    }

    fun cardToDepositUseCase(request: TransferRequest, entity: CardToDepositRequestDomainEntity): Flow<TransferUiState> = call {
        TransferUiState.Success(deposits.transferCardToDepositConfirmService(headers(), CardToDepositConfirmRequestApiEntity(
            entity.transferId, entity.sourceCard.toApi(), entity.destinationDepositNumber, entity.amount, entity.transferFromDesc,
            entity.transferToDesc, entity.destinationDepositName, entity.authorizeReferenceNumber)).referenceNumber?.toString())
    }

    fun cardToIbanUseCase(request: TransferRequest, entity: CardToIbanRequestDomainEntity): Flow<TransferUiState> = call {
        TransferUiState.Success(ibans.transferCardToIbanConfirmService(headers(), CardToIbanConfirmRequestApiEntity(
            entity.sourceCard.toApi(), entity.iban, entity.referenceNumber, entity.amount, entity.transferId,
            entity.transferFromDesc, entity.transferToDesc)).referenceNumber?.toString())
    }

    /** The inquiry asked again: its answer's owner as a message. */
    fun inquiryUseCase(request: TransferRequest.Inquiry): Flow<TransferUiState> = call {
        val answer = interactor.inquire(request.state)
        TransferUiState.Message(answer.cardToCardInquiryResponseDomainEntity?.cardHolderName
            ?: answer.cardToDepositInquiryResponseDomainEntity?.depositOwnerName
            ?: answer.cardToIbanInquiryResponseDomainEntity?.receiverName)
    }

    /** The destination checked before the transfer: the inquiry asked again, refused as the inquiry is. */
    fun verificationUseCase(request: TransferRequest.Verification): Flow<TransferUiState> = call {
        interactor.inquire(request.state)
        TransferUiState.Idle
    }

    /** A one-time second PIN for the card, sent to the customer's mobile. */
    fun dynamicPinUseCase(request: TransferRequest.DynamicPin): Flow<TransferUiState> = call {
        otp.harimOtpV2Service(headers(), HarimOtpV2RequestApiEntity(request.cardNumber, request.amount, request.destination, "card"))
        TransferUiState.PinSent(false, null)
    }

    private fun call(answer: suspend () -> TransferUiState): Flow<TransferUiState> = flow {
        emit(TransferUiState.Loading)
        emit(try {
            answer()
        } catch (e: Exception) {
            TransferUiState.Failure(bankMessage(e))
        })
    }
}

/** The one-time second PIN's countdown: none, asked for, or running with the time left. */
sealed class DynamicPinTimerState {
    object Idle : DynamicPinTimerState()
    object Requested : DynamicPinTimerState()
    class Running(val remaining: Long) : DynamicPinTimerState()
}

object ExpireDateFormatter {
    /** The month in two digits ("6" gives "06"). */
    fun formatMonth(month: String?): String = TextNormalizer.toEnglishDigits(month.orEmpty()).trim().padStart(2, '0')
}

object PinFormatter {
    /** The PIN in Latin digits, as the bank takes it. */
    fun format(pin: String?): String = TextNormalizer.toEnglishDigits(pin.orEmpty()).trim()
}

object CardNumberUtil {
    /** Whether the number is a whole bank card number (16 digits). */
    fun isBankCard(number: String?): Boolean = number != null && number.length == 16 && number.all { it.isDigit() }
}
