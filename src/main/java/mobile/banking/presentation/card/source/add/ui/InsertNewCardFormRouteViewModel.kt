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
import support.DependencyInject
import support.DialogButtons
import support.DialogKind
import support.ExpiryFieldState
import support.InquireCardNameUseCase
import support.InsertCardFormAction
import support.InsertCardFormState
import support.MessageDialog
import support.MutableValueStream
import support.ShowDialog
import support.SourceCardNavigator
import o.StateViewModel
import support.SubmitCardUseCase
import support.formatDatePart
import support.joinToText
import support.limitTo
import support.mutableValueStream
import support.parseIntOrNull

class InsertNewCardFormRouteViewModel @DependencyInject constructor(
    val app: Application,
    private val inquiryNameUseCase: InquireCardNameUseCase,
    private val addCardUseCase: AddSourceCardUseCase,
    private val navigator: SourceCardNavigator,
    private val cardNameUseCase: CardRegistrationUseCase,
    private val barLayout: SubmitCardUseCase,

    ) : StateViewModel<InsertCardFormState>(app) {
    override val state: InsertCardFormState
        get() = InsertCardFormState.Idle
    var addNewSourceCardRequest = AddNewSourceCardRequestDomainEntity()

    // The card number is entered as four separate groups of digits.
    val digitsFlow: MutableValueStream<List<TextFieldValue>>
    val cardNumber: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    val cardName: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    val cardExpiry = mutableStateOf(ExpiryFieldState())
    val cardCvv: MutableState<TextFieldValue?> = mutableStateOf<TextFieldValue?>(TextFieldValue())
    val isNameValid: MutableValueStream<Boolean>
    val isNumberValid: MutableValueStream<Boolean>
    val isExpiryValid: MutableValueStream<Boolean>
    val isFormValid: MutableValueStream<Boolean>
    override fun setState(state: InsertCardFormState) {
        updateState(state)
    }

    fun updateState(state: InsertCardFormState) {
        when (state) {
            is InsertCardFormState.NameInquired -> {
                setLeftAction(state)
                // A null name leaves the field as it is. Otherwise the cursor goes to the end of
                // the filled-in text.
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
                // isNameValid holds the duplicate flag. onSubmit treats true as a duplicate and
                // stops there.
                isNameValid.value = state.isDuplicate

            }

            is InsertCardFormState.RegistrationCompleted -> {
                setLeftAction(state)
                // The id is kept on the request, so later AddCard and Submit calls carry it.
                addNewSourceCardRequest.registrationId = state.result.id
            }

            else -> setLeftAction(state)

        }
    }


    fun navigate(action: InsertCardFormAction) {
        // Every branch yields the flow that launchFlow runs for the same action. Loading states
        // are set before the use case is called.
        val flow = when (action) {
            InsertCardFormAction.AddCard -> {
                updateState(InsertCardFormState.AddingCard)
                addCardUseCase.addCard(
                    addNewSourceCardRequest.toSourceCardResponse(),
                    action
                )

            }

            InsertCardFormAction.InquireName -> {
                updateState(InsertCardFormState.InquiringName)
                inquiryNameUseCase.inquireName(
                    SourceCardNameRequestDomainEntity(
                        addNewSourceCardRequest.cardNumber,
                        addNewSourceCardRequest.expireYear,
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
        // The year text comes from cardNumber and the month from cardName, the same fields
        // isExpiryDateValid reads.
        addNewSourceCardRequest.expireDate =
            "${cardNumber.value?.text}/${cardName.value?.text.orEmpty().formatDatePart()}"
    }

    fun updateOwnerName(newValue: TextFieldValue) {
        // Capped at the same 50 characters that validateForm accepts. The form is re-validated
        // after every edit.
        cardCvv.value = newValue.copy(
            text = newValue.text.limitTo(50),
        )
        addNewSourceCardRequest.ownerName = cardCvv.value?.text
        validateForm()
    }

    fun joinedCardNumber(): String = digitsFlow.value
        .joinToText("") { it.text }

    /**
     * The form is valid only with 16 digits across the four groups, a valid expiry and an owner
     * name of 1 to 50 characters. A null name has a null length, which is not in 1..50.
     */
    fun validateForm() {
        this.isFormValid.value =
            joinedCardNumber().length == 16 &&
                    isExpiryDateValid() &&
                    this.cardCvv.value?.text?.length in 1..50
    }

    private fun isExpiryDateValid(): Boolean {
        val cardHolderName = this.cardName.value?.text
        val cardNumber = this.cardNumber.value?.text

        // The month must parse to 1..12 and the year text must be exactly two characters. A
        // non-numeric month parses to null, which is never in the range, so the check fails.
        return cardHolderName?.parseIntOrNull() in 1..12 && cardNumber?.length == 2
    }

    fun onSubmit() {
        // A duplicate card shows the warning and never reaches either navigate call.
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
        // A true isExpiryValid routes to registration instead of adding the card directly.
        if (isExpiryValid.value) navigate(InsertCardFormAction.RequestRegistration)
        else navigate(InsertCardFormAction.AddCard)
    }

    // Deep link the card registration flow returns to.
    private fun insertCardDeepLink(): String {
        val scheme = "examplebank"
        return "$scheme://android/shaparak/card/upsert/insert?keyId={}"
    }

    /**
     * Four empty digit groups, and every flag starts false, so the form reads as invalid until it
     * is validated.
     */
    init {
        digitsFlow =
            mutableValueStream(List(4) { TextFieldValue() })
        isNameValid = mutableValueStream(false)
        isNumberValid = mutableValueStream(false)
        isExpiryValid = mutableValueStream(false)
        isFormValid = mutableValueStream(false)
    }
}
