/*
 * Backs a screen for adding a source card: it keeps the form's fields, validates them and turns
 * user actions into requests to the injected use cases and navigator. The card number is assembled
 * from digitsFlow, the expiry from the cardNumber and cardName fields, and the owner name is kept
 * in cardCvv, all copied into the shared addNewSourceCardRequest that every request reads.
 * navigate starts each request through launchFlow, and the states fed back through updateState
 * fill in the name, the duplicate flag or the transaction id. resultJob watches currentState and
 * turns saved, registered and error states into a stored outcome that the screen reads from
 * cardRequest until resetResult clears it.
 */
package mobile.banking.presentation.card.source.add.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import support.AddSourceCardUseCase
import support.CardRegistrationUseCase
import javax.inject.Inject as DependencyInject
import support.DialogButtons
import support.DialogKind
import o.BankInfo as ExpiryFieldState
import support.InquireCardNameUseCase
import support.InsertCardFormAction
import support.InsertCardFormState
import support.MessageDialog
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueStream
import support.ShowDialog
import support.SourceCardNavigator
import o.ScreenStateViewModel
import support.SubmitCardUseCase
import support.formatDatePart
import support.DialogEvents
import support.CardNumberTracker
import support.ErrorType
import support.OperationResult
import support.ResultEvent
import support.ResultManager
import support.ResultStatus
import o.CardNumberMessage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.collections.joinToString as joinToText
import kotlin.text.take as limitTo
import kotlinx.coroutines.flow.MutableStateFlow as mutableValueStream
import kotlin.text.toIntOrNull as parseIntOrNull

class InsertNewCardFormRouteViewModel @DependencyInject constructor(
    val app: Application,
    private val inquiryNameUseCase: InquireCardNameUseCase,
    private val addCardUseCase: AddSourceCardUseCase,
    private val navigator: SourceCardNavigator,
    private val cardNameUseCase: CardRegistrationUseCase,
    private val barLayout: SubmitCardUseCase,

    ) : ScreenStateViewModel<InsertCardFormState>(app) {
    /**
     * Each read builds nothing new and returns Idle; the live state comes through setState and
     * currentState, not this property.
     */
    override val state: InsertCardFormState
        get() = InsertCardFormState.Idle
    /**
     * The one mutable request shared by all actions; each step fills its part before the action
     * that sends it (number before InquireName, keyId before Submit).
     */
    var addNewSourceCardRequest = AddNewSourceCardRequestDomainEntity()

    // The card number is entered as four separate groups of digits.
    val digitsFlow: MutableValueStream<List<TextFieldValue>>
    /**
     * Despite its name, this text is used as the two-character expiry year by updateExpiryDate and
     * isExpiryDateValid.
     */
    val cardNumber: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    /**
     * Holds the expiry month: isExpiryDateValid needs it to parse to 1..12, and updateExpiryDate
     * formats it with formatDatePart.
     */
    val cardName: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    val cardExpiry = mutableStateOf(ExpiryFieldState())
    /**
     * Holds the owner name written by updateOwnerName and checked for length 1..50 by
     * validateForm.
     */
    val cardCvv: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    val isNameValid: MutableValueStream<Boolean>
    val isNumberValid: MutableValueStream<Boolean>
    val isExpiryValid: MutableValueStream<Boolean>
    val isFormValid: MutableValueStream<Boolean>
    override fun setState(state: InsertCardFormState) {
        updateState(state)
    }

    /**
     * Every branch passes the state on to setLeftAction; the named states also copy their payload
     * into the form or the request.
     */
    fun updateState(state: InsertCardFormState) {
        when (state) {
            is InsertCardFormState.NameInquired -> {
                setLeftAction(state)
                // A null response or name leaves the owner field as it is; otherwise the cursor is
                // placed after the last character.
                state.response?.name?.let {
                    updateOwnerName(
                        newValue = TextFieldValue(
                            text = it,
                            selection = TextRange(it.length)
                        )
                    )
                }
            }

            is InsertCardFormState.DuplicateChecked -> {
                setLeftAction(state)
                // This flag marks a duplicate card, and onSubmit refuses to continue while it is
                // true.
                isNameValid.value = state.isDuplicate

            }

            is InsertCardFormState.RegistrationCompleted -> {
                setLeftAction(state)
                // The returned id is kept on the request, so the later Submit sends it along.
                addNewSourceCardRequest.transactionId = state.result.id
            }

            else -> setLeftAction(state)

        }
    }


    /**
     * Each branch builds the flow for one action, and launchFlow then runs it with the action
     * passed alongside.
     */
    fun navigate(action: InsertCardFormAction) {
        val flow = when (action) {
            InsertCardFormAction.AddCard -> {
                // AddCard and InquireName pass their progress state through updateState, while
                // Submit passes its state straight to setLeftAction; CheckCard and
                // RequestRegistration set no state first.
                updateState(InsertCardFormState.AddingCard)
                addCardUseCase.addCard(
                    addNewSourceCardRequest.toDomainModel(),
                    action
                )

            }

            InsertCardFormAction.InquireName -> {
                updateState(InsertCardFormState.InquiringName)
                inquiryNameUseCase.inquireName(
                    SourceCardNameRequestDomainEntity(
                        addNewSourceCardRequest.cardNumber,
                        addNewSourceCardRequest.helperCardNumber,
                    ),
                    action
                )

            }

            InsertCardFormAction.CheckCard -> {
                navigator.checkCard(
                    addNewSourceCardRequest.cardNumber,
                    action
                )
            }

            InsertCardFormAction.RequestRegistration -> {
                cardNameUseCase.register(
                    action,
                    insertCardDeepLink()
                )
            }

            InsertCardFormAction.Submit -> {
                setLeftAction(InsertCardFormState.Submitting)
                barLayout.submit(addNewSourceCardRequest, action)
            }


        }
        launchFlow(action, flow)

    }

    // Stores the expiry as "year/month".
    fun updateExpiryDate() {
        addNewSourceCardRequest.expireDate =
            "${cardNumber.value?.text}/${cardName.value?.text.orEmpty().formatDatePart()}"
    }

    fun updateOwnerName(newValue: TextFieldValue) {
        // Text over 50 characters is cut to the first 50, so a 60-character name keeps only
        // characters 1 to 50.
        cardCvv.value = newValue.copy(
            text = newValue.text.limitTo(50),
        )
        addNewSourceCardRequest.cardName = cardCvv.value?.text
        validateForm()
    }

    /**
     * Joins the four groups with no separator, e.g. "1234","5678","9012","3456" gives
     * "1234567890123456".
     */
    fun joinedCardNumber(): String = digitsFlow.value
        .joinToText("") { it.text }

    fun validateForm() {
        // All three must hold: 16 joined digits, a valid expiry and an owner name of 1 to 50
        // characters; a null name field makes the range check false.
        this.isFormValid.value =
            joinedCardNumber().length == 16 &&
                    isExpiryDateValid() &&
                    this.cardCvv.value?.text?.length in 1..50
    }

    private fun isExpiryDateValid(): Boolean {
        val cardHolderName = this.cardName.value?.text
        val cardNumber = this.cardNumber.value?.text

        // A month that is not a number or is outside 1..12, such as "13", fails; the year only has
        // to be exactly two characters long.
        return cardHolderName?.parseIntOrNull() in 1..12 && cardNumber?.length == 2
    }

    fun onSubmit() {
        // A card marked duplicate (by DuplicateChecked or a Duplicate message) gets a warning
        // dialog and goes no further.
        if (isNameValid.value) {
            DialogEvents.bus.post(
                ShowDialog(
                    MessageDialog(
                        "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a",
                        DialogKind.Warning,
                        DialogButtons.Ok,
                    )
                )
            )
            return
        }
        // When isExpiryValid is true the card goes through registration; otherwise it is added
        // directly.
        if (isExpiryValid.value) navigate(InsertCardFormAction.RequestRegistration)
        else navigate(InsertCardFormAction.AddCard)
    }

    // Deep link the card registration flow returns to.
    private fun insertCardDeepLink(): String {
        val scheme = "examplebank"
        return "$scheme://android/shaparak/card/upsert/insert?keyId={}"
    }

    init {
        // These streams are declared without values above, so they must all be set here: four
        // empty digit groups and every flag false.
        digitsFlow =
            mutableValueStream(List(4) { TextFieldValue() })
        isNameValid = mutableValueStream(false)
        isNumberValid = mutableValueStream(false)
        isExpiryValid = mutableValueStream(false)
        isFormValid = mutableValueStream(false)
    }

    // The form screen's result, the number's messages and the host's events (InsertNewCardFormRoute reads them).

    /** The last outcome of the form's requests, until the screen has shown it. */
    val cardRequest = ResultManager()
    val cardNumberTracker = CardNumberTracker()

    fun resetResult() {
        // Setting null clears the outcome, so it stays readable only until this runs.
        cardRequest.store.resultFlow.value = null
    }

    /** A whole number asks the bank for its holder's name; a number already in the notebook is marked a duplicate. */
    fun showCardNumberMessage(message: CardNumberMessage) {
        when (message) {
            CardNumberMessage.Complete -> {
                // The joined number must be on the request first, because InquireName builds its
                // request from addNewSourceCardRequest.cardNumber.
                addNewSourceCardRequest.cardNumber = joinedCardNumber()
                navigate(InsertCardFormAction.InquireName)
            }
            CardNumberMessage.Duplicate -> isNameValid.value = true
        }
    }

    /** The hub's way back to the app (its link with the registration's keyId): the registered card is submitted. */
    fun onActivityEvent(activity: android.app.Activity, event: String) {
        // The link that comes back is parsed and its keyId query value is stored on the request
        // before Submit sends it.
        addNewSourceCardRequest.keyId =
            mobile.banking.viewmodel.ComposeActivityViewModel.getQueryParameterOrEmpty(android.net.Uri.parse(event), "keyId")
        navigate(InsertCardFormAction.Submit)
    }

    // A saved or registered card, or a refusal, becomes the screen's result.
    private val resultJob = currentState.onEach {
        // Saved and Registered both become a success with their message, and Error becomes an
        // error shown as a dialog; other states leave the stored outcome untouched. The job runs
        // in viewModelScope, so it ends with the ViewModel.
        when (it) {
            is InsertCardFormState.Saved -> cardRequest.store.resultFlow.value = ResultEvent(OperationResult(ResultStatus.Success, it.message))
            is InsertCardFormState.Registered -> cardRequest.store.resultFlow.value = ResultEvent(OperationResult(ResultStatus.Success, it.message))
            is InsertCardFormState.Error -> cardRequest.store.resultFlow.value =
                ResultEvent(OperationResult(ResultStatus.Error, it.message, errorType = ErrorType.Dialog))
            else -> Unit
        }
    }.launchIn(viewModelScope)
}
