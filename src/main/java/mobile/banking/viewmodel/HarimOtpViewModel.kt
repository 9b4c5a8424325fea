/*
 * Turns a card OTP request into one of two request flows. Posting a value to request starts a
 * chain of LiveData transformations. The card list is loaded (empty in demo mode, otherwise from
 * the session cache or the network), and the current request is read again. resolveState then
 * picks HarimV1, HarimV2 or null, and otpJobs launches the matching call on the IO dispatcher. The
 * chain runs only while otpJobs has an active observer, because map and switchMap pass values on
 * lazily.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.model.CardOtpModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.Harim1RequestEntity
import mobile.banking.rest.entity.HarimV1OTPResponseEntity
import mobile.banking.rest.entity.HarimV2OTPResponseEntity
import support.BaseViewModel
import o.CardNumberHelper
import core.AppSessionManager as CardStore
import kotlinx.coroutines.Dispatchers
import support.CardType
import support.ErrorLogger
import support.CardPaymentServiceHolder as HarimRepository
import support.OtpAction
import support.PinState
import support.Resource
import common.SingleLiveEvent

/**
 * Subclasses supply requestOtpV2, and the card service and token come from repository.
 */
abstract class HarimOtpViewModel(
    application: Application,
    private val repository: HarimRepository
) : BaseViewModel(application) {

    /**
     * Posting a value here starts the whole chain, and each new value runs it again through the
     * switchMap in cardsSource.
     */
    var request = SingleLiveEvent<Harim1RequestEntity>()
    var v1Response = SingleLiveEvent<Resource<HarimV1OTPResponseEntity>>()
    internal var v2Response = SingleLiveEvent<Resource<HarimV2OTPResponseEntity>>()
    var errorMessage = SingleLiveEvent<ErrorResponseMessage>()

    /**
     * Carries the card list for the current request. Its arrival, not its contents, moves the
     * chain on to requestSource.
     */
    private var cards = SingleLiveEvent<ArrayList<CardOtpModel>>()

    private fun fetchCards() {
        val cachedCards = CardStore.getCardOtpModels()
        // A null or empty cache triggers a network fetch. Otherwise the cached list is posted
        // directly with no request.
        if (cachedCards.isNullOrEmpty()) {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                try {
                    val response = repository.cardPaymentService.listOfCards(repository.token())
                    if (response.isSuccessful) {
                        // If the body or its cardList is null, nothing is posted and the chain
                        // stops here for this request.
                        response.body()?.cardList?.let { fetchedCards ->
                            CardStore.setCardOtpModels(fetchedCards)
                            cards.postValue(fetchedCards)
                        }
                    } else {
                        // HTTP errors are reported through v1Response, not through errorMessage.
                        handleError(response, v1Response)
                    }
                } catch (e: Exception) {
                    // Exceptions, including network failures, show up as an errorMessage that
                    // carries the exception text.
                    errorMessage.postValue(
                        ErrorResponseMessage().apply {
                            errorMessage = e.message
                        })
                    ErrorLogger.logError()
                }
            }
        } else {
            cards.postValue(CardStore.getCardOtpModels())
        }
    }

    /**
     * Maps a pin2 state to a user-facing string. Enabled yields null because no message is needed.
     */
    private fun pinMessage(state: PinState) = when (state) {
        PinState.Enabled -> null
        PinState.Blocked -> getApplication<Application>().getString(R.string.card_Pin2Block)
        PinState.Disabled -> getApplication<Application>().getString(R.string.card_Pin2Disabled)
        PinState.BlockedAndDisabled -> getApplication<Application>().getString(R.string.card_Pin2BlockOrDisabled)
        PinState.Unknown -> getApplication<Application>().getString(R.string.card_Pin2Uknown)
    }

    private val cardsSource = request.switchMap {
        // Login type "1" counts as demo mode. An empty list is posted so the chain still advances,
        // but resolveState reads CardStore, not this list.
        if ("1" == state.AppState.loginType) {
            ErrorLogger.logDemoMode()
            cards.postValue(ArrayList())
        } else {
            ErrorLogger.logStandardMode()
            fetchCards()
        }
        // The same cards LiveData is returned for every request, so switchMap keeps one source and
        // only newly posted values move the chain on.
        cards
    }

    /**
     * Reads request.value again rather than using the card list, so resolveState sees the request
     * that triggered this pass.
     */
    private val requestSource = cardsSource.map {
        request.value
    }

    private fun resolveState(harim1RequestEntity: Harim1RequestEntity?): OtpAction? {
        try {
            var hasCard = false
            var hasPin2 = false
            var pin2State: PinState = PinState.Unknown
            // Only the requested number is normalized here. Stored numbers are compared as they
            // are.
            val cardNumber =
                CardNumberHelper.normalize(harim1RequestEntity?.cardNumber)
            // Only the first stored card with a matching number is used, because of the break.
            for (i in 0 until CardStore.getCardOtpModels().size) {
                if (CardStore.getCardOtpModels()[i].cardNumber == cardNumber) {
                    hasCard = true
                    pin2State = PinState.fromString(
                        CardStore.getCardOtpModels()[i].pin2State
                    )
                    if (pin2State == PinState.Enabled) {
                        hasPin2 = true
                    }
                    // the card type does not change the chosen flow
                    if (CardStore.getCardOtpModels()[i].cardType != CardType.Otp.ordinal) {
                        CardStore.getCardOtpModels()[i].cardType
                    }
                    break
                }
            }
            // Example: take a stored matching card whose pin2 state is Blocked. hasCard is true
            // and hasPin2 is false, so the card_Pin2Block text is posted and null is returned.
            return if (hasCard) {
                if (hasPin2) {
                    OtpAction.HarimV1
                } else {
                    errorMessage.postValue(
                        ErrorResponseMessage().apply {
                            errorMessage = pinMessage(pin2State)
                        })
                    null
                }
            } else {
                OtpAction.HarimV2
            }
        } catch (e: Exception) {
        }

        // Reached only when the try block throws, so any exception falls back to HarimV2.
        return OtpAction.HarimV2
    }

    /**
     * Chooses the OTP flow for the requested card: HarimV1 when the card is stored and its pin2 is
     * enabled, HarimV2 when the card is not stored, and null (after posting an error message) when
     * the stored card's pin2 is not enabled.
     */
    private val stateSource = requestSource.map {
        resolveState(it)
    }

    /**
     * Each resolved state launches a new job, and a null state still launches a job that does
     * nothing.
     */
    val otpJobs = stateSource.map {  state ->
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when(state) {
                OtpAction.HarimV1 -> {
                    // Uses the latest request.value, not the entity that was passed to
                    // resolveState.
                    requestOtp(request.value!!)
                }
                OtpAction.HarimV2 -> {
                    requestOtpV2()
                }
                else -> {
                }
            }
        }
    }
    /**
     * Ignores the Job and returns v1Response, so it can be used as a switchMap function over
     * otpJobs.
     */
    class V1ResponseSource(private val model: HarimOtpViewModel) : (Job) -> LiveData<Resource<HarimV1OTPResponseEntity>> {
        override fun invoke(job: Job): LiveData<Resource<HarimV1OTPResponseEntity>> = model.v1Response
    }

    class V2ResponseSource(private val model: HarimOtpViewModel) : (Job) -> LiveData<Resource<HarimV2OTPResponseEntity>> {
        override fun invoke(job: Job): LiveData<Resource<HarimV2OTPResponseEntity>> = model.v2Response
    }

    /**
     * Must perform the V2 request. It is called on the IO dispatcher inside the launched job.
     */
    protected abstract fun requestOtpV2()

    /**
     * The result of harim1 is handed to postResponse together with v1Response, the same target
     * passed to launchApi.
     */
    private fun requestOtp(request: Harim1RequestEntity) {
        launchApi(v1Response) {
            repository.cardPaymentService.harim1(
                repository.token(),
                request
            ).run { postResponse(v1Response, this) }
        }
    }
}
