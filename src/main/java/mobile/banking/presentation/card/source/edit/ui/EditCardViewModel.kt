/*
 * Backs a card-edit screen: it holds the field states the UI edits, copies their text into a
 * shared mutable draft, and recomputes submit readiness after every input change. User input goes
 * through the on…Changed handlers, which update a Compose state, then the draft, then submitFlow.
 * onSubmit picks a request from the card key, the checked flag, the activation state and
 * updatedAt. onNavigate turns that request into use-case callbacks and runs them through
 * launchRequest. Loaded and refreshed card data comes back through setEvent, which writes it into
 * the same draft.
 */
package mobile.banking.presentation.card.source.edit.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import common.BankCardUtil as BankResolver
import support.CardEditDraft
import o.ActivationState as CardRegistrationStatus
import support.TextNormalizer as DigitUtils
import support.EditCardRequest
import support.EditCardState
import o.BankInfo as PanInputState
import support.ReactivateCardUseCase
import support.RegisterCardUseCase
import support.SaveSourceCardUseCase
import support.SourceCardInfoUseCase
import o.ScreenStateViewModel
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import support.SubmitSourceCardUseCase
import support.UpdateSourceCardUseCase
import kotlin.text.isNullOrBlank as isNullOrBlankValue

class EditCardViewModel @Inject constructor(
    private val application: Application,
    private val saveCard: SaveSourceCardUseCase,
    private val updateCard: UpdateSourceCardUseCase,
    private val navigator: RegisterCardUseCase,
    private val cardMapper: SourceCardInfoUseCase,
    private val deepLinkNavigator: ReactivateCardUseCase,
    private val cardSubmitter: SubmitSourceCardUseCase
) : ScreenStateViewModel<EditCardState>(application) {

    /**
     * Mutable working copy shared by every handler; the request builders in onNavigate read
     * whatever it holds at call time.
     */
    var draft = CardEditDraft()

    /**
     * Four segments of the card number; joinedDigits and validate treat their concatenation as the
     * full number.
     */
    val digitsState = MutableStateFlow(
        List(4) { TextFieldValue() }
    )
    val firstPartState = mutableStateOf(TextFieldValue())
    val secondPartState = mutableStateOf(TextFieldValue())
    val expiryState = mutableStateOf(PanInputState())
    val cvvState = mutableStateOf(TextFieldValue())

    private val loadingFlow = MutableStateFlow(false)
    val validFlow = MutableStateFlow(false)
    /**
     * Read by onSubmit to choose the activation path; nothing in this class sets it.
     */
    val checkedFlow = MutableStateFlow(false)
    val submitFlow = MutableStateFlow(false)

    /**
     * Builds a fresh, unobserved state on each call from the current draft; a missing source card
     * reads as Register.
     */
    fun expiryEvent(): State<CardRegistrationStatus> =
        mutableStateOf(
            draft.sourceCard?.shaparakActivationState ?: CardRegistrationStatus.Register
        )

    /**
     * Each branch forwards the event to the base class before acting, so the new state is
     * published before the draft changes or a request starts.
     */
    override fun setEvent(event: EditCardState) {
        when (event) {
            is EditCardState.CardDataLoaded -> {
                super.setEvent(event)
                draft.cardData = event.result.cardData
            }

            is EditCardState.CardDataRefreshed -> {
                super.setEvent(event)
                draft.cardData = event.result.cardData
            }

            is EditCardState.UpdateRequired -> {
                super.setEvent(event)
                onNavigate(
                    EditCardRequest.UpdateCard
                )
            }

            else -> super.setEvent(event)
        }
    }

    /**
     * Every branch only builds callbacks from a use case; launchRequest then runs them for the
     * same target.
     */
    fun onNavigate(target: EditCardRequest) {
        val callbacks = when (target) {
            EditCardRequest.SaveCard -> {
                setEvent(EditCardState.Loading)
                // The local shadows the property only after this initializer, so draft.title and
                // draft.expireDate below still come from the property; with no source card, null
                // is passed on.
                val draft = draft.sourceCard?.let {
                    SourceCardResponseDomainModel.copyWithHolderNameAndExpireDate(it, draft.title, draft.expireDate)
                }
                saveCard.execute(
                    target = EditCardRequest.SaveCard,
                    draft = draft
                )
            }

            EditCardRequest.RegisterCard -> {
                val currentRoute = deepLinkRoute()
                navigator.execute(
                    currentRoute = currentRoute,
                    target = EditCardRequest.RegisterCard
                )
            }

            EditCardRequest.FetchCardInfo -> {
                cardMapper.execute(
                    draft.toCardInfoRequest(),
                    EditCardRequest.FetchCardInfo
                )
            }

            EditCardRequest.UpdateCard -> {
                val draft = draft.toEditRequest()
                updateCard.execute(
                    target = EditCardRequest.UpdateCard,
                    draft = draft
                )
            }

            EditCardRequest.ReactivateCard -> {
                val currentRoute = deepLinkRoute()
                deepLinkNavigator.execute(
                    currentRoute = currentRoute,
                    target = EditCardRequest.ReactivateCard
                )
            }

            EditCardRequest.SubmitCard -> {
                cardSubmitter.execute(
                    draft = draft,
                    target = EditCardRequest.SubmitCard
                )
            }
        }
        launchRequest(target = target, callbacks = callbacks)
    }

    /**
     * Input longer than two characters is dropped, yet the expiry text and validation are still
     * recomputed from the kept values.
     */
    fun onIconChanged(value: TextFieldValue) {
        if (value.text.length <= 2) {
            firstPartState.value = value
        }
        updateExpiryText()
        validate()
    }

    fun onExpiryChanged(value: TextFieldValue) {
        if (value.text.length <= 2) {
            secondPartState.value = value
        }
        updateExpiryText()
        validate()
    }

    /**
     * Pads single-digit values of the second part: first "27" with second "3" gives "27/03", and
     * "05" parses to 5 and also gives "05".
     */
    private fun updateExpiryText() {
        val expiry =
            firstPartState.value?.text.plus("/")
                .plus(
                    secondPartState.value?.text?.toIntOrNull()?.takeIf { it.toInt() < 10 }
                        ?.let {
                            "0$it"
                        } ?: secondPartState.value?.text.orEmpty()
                )
        this.draft.expireDate = expiry
    }

    /**
     * Assumes at least two segments; fewer throws IndexOutOfBoundsException.
     */
    fun onDigitsChanged(digits: List<TextFieldValue>) {
        digitsState.value = digits
        loadingFlow.value = false
        // Bank lookup needs the whole first segment plus at least two digits of the second, at
        // least six digits in all; below that the bank info resets to empty.
        if (digits[0].text.length == 4 && digits[1].text.length >= 2) {
            setPan("${DigitUtils.normalize(digits[0].text)}${DigitUtils.normalize(digits[1].text)}")
            this.validFlow.value = !joinedDigits().isNullOrBlankValue()
        } else {
            this.validFlow.value = false
            this.expiryState.value = PanInputState()
        }
        validate()
    }

    /**
     * The !! throws NullPointerException if the resolver returns no name; only a name other than
     * the one literal compared below gets the other literal as a prefix.
     */
    private fun setPan(query: String) {
        val bank = BankResolver.getBankName(query)
        val bankIcon = BankResolver.getBankLogo(query)
        expiryState.value = PanInputState(
            if (bank!! == "نامشخص") "$bank" else "بانک $bank",
            // zero means no icon is known for the bank
            bankIcon.takeIf { it != 0 }
        )
    }

    fun onPanChanged(value: TextFieldValue) {
        // Caps the text at 50 characters so it stays inside the range validate accepts.
        val value = value.copy(
            text = value.text.take(50)
        )
        cvvState.value = value
        this.draft.title = value.text
        validate()
    }

    private fun joinedDigits(): String {
        return digitsState.value.joinToString(separator = "") { it.text }
    }

    /**
     * All three must hold: 16 digits in total, first part exactly two characters with second part
     * 1 to 12 ("00" or "13" fail), and 1 to 50 characters in the last field.
     */
    private fun validate() {
        val hasValidPan = joinedDigits().length == 16
        val hasValidExpiry = IntRange(1, 12)
            .contains(
                secondPartState.value?.text?.let {
                    it.toIntOrNull()
                }?.toInt()
            ) && firstPartState.value?.text?.length == 2
        val hasValidCvv2 = IntRange(1, 50).contains(cvvState.value?.text?.length)

        this.submitFlow.value = hasValidPan && hasValidExpiry && hasValidCvv2
    }

    /**
     * Without a non-blank card key or with the flag unchecked, activation is skipped and the card
     * is saved or updated directly.
     */
    fun onSubmit() {
        if (!draft.cardKey.isNullOrBlankValue() && checkedFlow.value) {
            handleState()
        } else {
            handleFailure()
        }
    }

    /**
     * A positive updatedAt means the card was stored before, so it is updated; a null, zero or
     * negative value leads to a fresh save.
     */
    private fun handleFailure() {
        val updatedAt = this.draft.updatedAt?.toLong() ?: -1L
        val isValidUpdatedAt = updatedAt > 0L
        if (isValidUpdatedAt) {
            onNavigate(
                EditCardRequest.UpdateCard
            )
        } else {
            onNavigate(
                EditCardRequest.SaveCard
            )
        }
    }

    /**
     * Active cards take the same save-or-update path; states not listed do nothing.
     */
    private fun handleState() {
        when (expiryEvent().value) {
            CardRegistrationStatus.Register -> {
                onNavigate(
                    EditCardRequest.RegisterCard
                )
            }

            CardRegistrationStatus.Active -> {
                handleFailure()
            }

            CardRegistrationStatus.Reactivation -> {
                onNavigate(
                    EditCardRequest.ReactivateCard
                )
            }

            else -> {}
        }
    }

    /**
     * The same fixed route string goes to both the register and the reactivate use cases.
     */
    private fun deepLinkRoute(): String {
        return "examplebank" + "://android/shaparak/card/upsert/update?keyId={}"
    }

    /**
     * Only these four states allow input; Idle, Loading and any other state do not.
     */
    fun isEnabled(): Boolean {
        val event = eventFlow.value
        return event == EditCardState.Editing
                || event == EditCardState.Ready
                || event == EditCardState.Failed
                || event == EditCardState.Rejected
    }

    override val initialEvent: EditCardState
        get() = EditCardState.Idle

    companion object {
        /**
         * Splits into at most four groups of four, each with its cursor at the end; digits past
         * sixteen are dropped, and "6037991234" gives "6037", "9912", "34" and an empty field.
         */
        fun splitPan(pan: String): List<TextFieldValue> {
            val result = MutableList(4) { TextFieldValue("") }
            pan.chunked(4).take(4).forEachIndexed { i, s ->
                result[i] = TextFieldValue(s, TextRange(s.length))
            }
            return result
        }
    }
}
