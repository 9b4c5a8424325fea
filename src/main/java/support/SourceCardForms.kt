package support

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.activity.GeneralActivity
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService
import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.dialog.AlertDialog2
import o.ActivationState
import o.BaseServiceHolder
import o.ShaparakCardEnrollmentRequestApiEntity
import o.SourceCardNameRequest
import o.SourceCardRepository
import shared.SourceCardCache

/*
 * The source card forms' states and requests (InsertNewCardFormRoute and its view model, and the source card edit's
 * view model, EditCardViewModel), and the calls that run them at the bank (the customer's source-card notebook and
 * the card hub).
 */

/** The new source card form's state. */
sealed class InsertCardFormState {
    object Idle : InsertCardFormState()
    object Loading : InsertCardFormState()
    object Validating : InsertCardFormState()
    object Saving : InsertCardFormState()
    object InquiringName : InsertCardFormState()
    object AddingCard : InsertCardFormState()
    object Submitting : InsertCardFormState()
    /** The card is in the notebook. */
    class Saved(val message: String?) : InsertCardFormState()
    /** The card is registered in the hub and in the notebook. */
    class Registered(val message: String?) : InsertCardFormState()
    class Error(val message: String?) : InsertCardFormState()
    /** The hub's page to register the card on. */
    class OpenUrl(val data: UrlData) : InsertCardFormState()
    class NameInquired(val response: CardHolder?) : InsertCardFormState()
    class DuplicateChecked(val isDuplicate: Boolean) : InsertCardFormState()
    class RegistrationCompleted(val result: Registration) : InsertCardFormState()

    class UrlData(val url: String?)
    class CardHolder(val name: String?)
    class Registration(val id: String?)
}

enum class InsertCardFormAction { AddCard, InquireName, CheckCard, RequestRegistration, Submit }

/** Follows the card number typed last. */
class CardNumberTracker {
    var lastCardNumber: String? = null
}

// ---- a dialog asked for by a view model, shown on the screen in front

enum class DialogKind { Warning, Error, Info }

enum class DialogButtons { Ok }

class MessageDialog(val message: String?, val kind: DialogKind, val buttons: DialogButtons)

class ShowDialog(val dialog: MessageDialog)

object DialogEvents {
    val bus = Bus()

    /** Shows each dialog posted on the app's screen in front, on the main thread. */
    class Bus {
        fun post(event: ShowDialog) {
            Handler(Looper.getMainLooper()).post {
                val screen = GeneralActivity.currentActivity ?: return@post
                AlertDialog2.DialogBuilder(screen).setMessage(event.dialog.message)
                    .setPositiveButton(screen.getString(mob.banking.android.R.string.cmd_Ok)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}

/** The month or day part of a date in two digits ("6" gives "06"). */
fun String.formatDatePart(): String = TextNormalizer.toEnglishDigits(this).trim().padStart(2, '0')

/** A form request's flow: its working state, then the bank's answer or its refusal as Error. */
private fun <S> answer(working: S?, error: (String?) -> S, call: suspend () -> S): Flow<S> = flow {
    working?.let { emit(it) }
    emit(try {
        call()
    } catch (e: Exception) {
        error(bankMessage(e))
    })
}

private fun formFlow(call: suspend () -> InsertCardFormState): Flow<InsertCardFormState> =
    answer(null, { InsertCardFormState.Error(it) }, call)

/** The holder's name of a card to be added (shaparak/inquiry/source-name). */
class InquireCardNameUseCase(private val webService: SourceCardNameWebService) : BaseServiceHolder() {
    fun inquireName(request: SourceCardNameRequestDomainEntity, action: InsertCardFormAction): Flow<InsertCardFormState> = formFlow {
        val answer = webService.getSourceCardName(headers(), SourceCardNameRequest(request.mainCardNumber, request.helperCardNumber))
        InsertCardFormState.NameInquired(InsertCardFormState.CardHolder(answer.sourceName))
    }
}

/** A card put into the customer's source-card notebook at the bank (shaparak/add-list), then the notebook read again. */
class AddSourceCardUseCase(private val webService: SourceCardWebService, private val cards: SourceCardRepository) : BaseServiceHolder() {
    fun addCard(card: SourceCardResponseDomainModel, action: InsertCardFormAction): Flow<InsertCardFormState> = formFlow {
        val expire = card.expireDate?.split('/')
        webService.addCardsToSourceNoteBook(headers(), AddCardsRequest(listOf(
            AddCardsRequest.Card(card.cardNumber, card.holderName, expire?.getOrNull(0), expire?.getOrNull(1)))))
        cards.fetchCards()
        InsertCardFormState.Saved(mob.banking.android.R.string.source_card_added.let { GeneralActivity.currentActivity?.getString(it) })
    }
}

/** Whether the card is in the customer's notebook already (as the app last read it). */
class SourceCardNavigator {
    fun checkCard(cardNumber: String?, action: InsertCardFormAction): Flow<InsertCardFormState> = flow {
        emit(InsertCardFormState.DuplicateChecked(SourceCardCache.getCards()?.containsKey(cardNumber) == true))
    }
}

/** The card's registration in the hub started: the hub's page to register it on, which sends the customer back to the link. */
class CardRegistrationUseCase(private val hub: ShaparakWebService) : BaseServiceHolder() {
    fun register(action: InsertCardFormAction, appUrlPattern: String): Flow<InsertCardFormState> = flow {
        try {
            val answer = hub.shaparakCardEnrollment(headers(), ShaparakCardEnrollmentRequestApiEntity(appUrlPattern))
            emit(InsertCardFormState.RegistrationCompleted(InsertCardFormState.Registration(answer.transactionId)))
            emit(InsertCardFormState.OpenUrl(InsertCardFormState.UrlData(answer.registrationAddress)))
        } catch (e: Exception) {
            emit(InsertCardFormState.Error(bankMessage(e)))
        }
    }
}

/** The card registered in the hub put into the notebook (shaparak/inquiry/card with the registration's id). */
class SubmitCardUseCase(private val hub: ShaparakWebService, private val cards: SourceCardRepository) : BaseServiceHolder() {
    fun submit(request: AddNewSourceCardRequestDomainEntity, action: InsertCardFormAction): Flow<InsertCardFormState> = formFlow {
        hub.shaparakInquiryCard(headers(), InquiryCardRequest(request.transactionId, request.cardNumber, request.cardName, request.noteBookId))
        cards.fetchCards()
        InsertCardFormState.Registered(null)
    }
}

// ---- the source card edit

/** The card being edited: the notebook's card, and what the form changed. */
class CardEditDraft(
    var sourceCard: SourceCardResponseDomainModel? = null,
    var title: String? = null,
    var expireDate: String? = null,
    /** The card's index in the hub (blank when it is not registered there). */
    var cardKey: String? = null,
    /** The card's row in the bank's notebook (none when the card is kept on the device only). */
    var updatedAt: Long? = null,
    var cardData: SourceCardResponseDomainModel? = null,
) {
    fun toCardInfoRequest(): InquiryCardRequest = InquiryCardRequest(null, sourceCard?.cardNumber, title, updatedAt)

    fun toEditRequest(): CardEditDraft = this
}

sealed class EditCardState {
    object Idle : EditCardState()
    object Loading : EditCardState()
    object Editing : EditCardState()
    object Ready : EditCardState()
    object Failed : EditCardState()
    object Rejected : EditCardState()
    object UpdateRequired : EditCardState()
    /** The change is kept (at the bank for a notebook card). */
    object Saved : EditCardState()
    class Error(val message: String?) : EditCardState()
    class OpenUrl(val url: String?) : EditCardState()
    class CardDataLoaded(val result: Result) : EditCardState()
    class CardDataRefreshed(val result: Result) : EditCardState()

    class Result(val cardData: SourceCardResponseDomainModel?)
}

enum class EditCardRequest { SaveCard, RegisterCard, FetchCardInfo, UpdateCard, ReactivateCard, SubmitCard }

private fun editFlow(call: suspend () -> EditCardState): Flow<EditCardState> =
    answer(EditCardState.Loading, { EditCardState.Error(it) }, call)

/** The edited card's name and expiry kept on the device (a card that is not in the bank's notebook). */
class SaveSourceCardUseCase(private val cards: SourceCardRepository) {
    fun execute(target: EditCardRequest, draft: SourceCardResponseDomainModel?): Flow<EditCardState> = editFlow {
        draft?.let { cards.saveCards(mapOf(it.cardNumber to it)) }
        EditCardState.Saved
    }
}

/** The notebook card renamed at the bank (shaparak/card/update), its expiry kept on the device. */
class UpdateSourceCardUseCase(private val cards: SourceCardRepository) {
    fun execute(target: EditCardRequest, draft: CardEditDraft): Flow<EditCardState> = editFlow {
        val number = draft.sourceCard?.cardNumber.orEmpty()
        cards.updateCardLabel(number, draft.title.orEmpty())
        draft.expireDate?.let { cards.updateCard(number, "expireDate", it) }
        EditCardState.Saved
    }
}

/** The card's registration in the hub started (card-enrollment): the hub's page. */
class RegisterCardUseCase(private val hub: ShaparakWebService) : BaseServiceHolder() {
    fun execute(currentRoute: String, target: EditCardRequest): Flow<EditCardState> = editFlow {
        EditCardState.OpenUrl(hub.shaparakCardEnrollment(headers(), ShaparakCardEnrollmentRequestApiEntity(currentRoute)).registrationAddress)
    }
}

/** The card's registration in the hub renewed (shaparak/reactivation): the hub's page. */
class ReactivateCardUseCase(private val hub: ShaparakWebService) : BaseServiceHolder() {
    fun execute(currentRoute: String, target: EditCardRequest): Flow<EditCardState> = editFlow {
        EditCardState.OpenUrl(hub.shaparakReactivation(headers(), ReactivationRequestApiEntity(currentRoute)).reactivationAddress)
    }
}

/** The card as the hub has it (shaparak/inquiry/card), the notebook read again. */
class SourceCardInfoUseCase(private val hub: ShaparakWebService, private val cards: SourceCardRepository) : BaseServiceHolder() {
    fun execute(request: InquiryCardRequest, target: EditCardRequest): Flow<EditCardState> = editFlow {
        hub.shaparakInquiryCard(headers(), request)
        EditCardState.CardDataRefreshed(EditCardState.Result(cards.fetchCards().cardList?.get(request.cardNumber)))
    }
}

/** The edited card, with its hub state now Active, kept as the notebook has it. */
class SubmitSourceCardUseCase(private val cards: SourceCardRepository) {
    fun execute(draft: CardEditDraft, target: EditCardRequest): Flow<EditCardState> = editFlow {
        val card = cards.fetchCards().cardList?.get(draft.sourceCard?.cardNumber)
        if (card?.shaparakActivationState == ActivationState.Active) EditCardState.CardDataLoaded(EditCardState.Result(card))
        else EditCardState.UpdateRequired
    }
}
