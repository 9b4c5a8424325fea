/*
 * Checks whether the selected card may have its first or second PIN changed, then sends the change
 * request. loadCards fetches the card list off the main thread, posts a load state, and runs one
 * of two checks that find the selected card by its number with dashes removed. The second-PIN
 * check reports through messageText and enabledResult, and the first-PIN check through
 * detailMessage and failed. selectedCard must be set before loadCards or cardKey is called.
 * changeFirstPin and changeSecondPin send the request with the repository headers and pass the
 * result to handleResponse along with response.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.model.CardOtpModel
import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.rest.entity.ChangePinResponseEntity
import o.BaseViewModel
import kotlinx.coroutines.Dispatchers
import o.CardListRepository as CardListLoader
import support.ChangePinCardServiceHolder as ChangePinRepository
import common.ErrorLogger
import javax.inject.Inject as Injectable
import support.ViewState as LoadState
import core.AppSessionManager
import support.Resource
import model.CardInfo as SelectedCard

class ChangePinCardViewModel @Injectable constructor(
    private val repository: ChangePinRepository,
    private val cardLoader: CardListLoader,
    application: Application
) : BaseViewModel(application) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * set it before loading cards.
     */
    lateinit var selectedCard: SelectedCard

    /** Whether the step that uses this view model changes the first PIN (set by ChangeFirstPinFragment / ChangeSecondPinFragment). */
    var isFirstPin = false

    val messageText = MutableLiveData<String>()

    val detailMessage = MutableLiveData<String>()

    val loadState = MutableLiveData<LoadState>()
    val enabledResult = MutableLiveData<Boolean>()
    val failed = MutableLiveData<Boolean>()
    val response = MutableLiveData<Resource<ChangePinResponseEntity>>()

    /**
     * Strips dashes so the key can equal the list's cardNumber, e.g. "1234-5678" becomes
     * "12345678".
     */
    fun cardKey(): String =
        selectedCard.cardNumber.replace("-", "")

    fun loadCards(isSecondPin: Boolean) {
        try {
            loadState.postValue(LoadState.Loading)
            // The load runs on the IO dispatcher, so every result is published with postValue.
            // Coroutine failures go to exceptionHandler, not to the surrounding catch.
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                val cards = cardLoader.loadCards()
                // Only a null list counts as a load error. An empty list still posts Success and
                // then takes the card-not-found branch.
                if (cards != null) {
                    loadState.postValue(LoadState.Success)
                    if (isSecondPin) applySecondPinCheck(cards)
                    else applyFirstPinCheck(cards)
                } else {
                    loadState.postValue(LoadState.Error)
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.logError()
        }
    }

    private fun findCard(cards: ArrayList<CardOtpModel>, number: String): CardOtpModel? {
        // Returns the first card whose number equals the key, or null if none does.
        return cards.find { it.cardNumber == number }
    }

    /**
     * Posts false with a message when the card is missing or its state is not "1"; otherwise posts
     * true and leaves messageText unchanged.
     */
    private fun applySecondPinCheck(cards: ArrayList<CardOtpModel>) {
        val card = findCard(cards, cardKey())
        if (card != null) {
            if (card.state != "1") {
                messageText.postValue(
                    getApplication<Application>().getString(R.string.change_pin_card_disable_message)
                )
                enabledResult.postValue(false)
            } else {
                enabledResult.postValue(true)
            }
        } else {
            messageText.postValue(
                getApplication<Application>().getString(R.string.change_pin_card_other_card_message)
            )
            enabledResult.postValue(false)
        }
    }

    private fun applyFirstPinCheck(cards: ArrayList<CardOtpModel>) {
        val card = findCard(cards, cardKey())
        if (card != null) {
            val number = card.cardNumber
            // When a session OTP card has the same pan, its pin2ValidationType overwrites the list
            // entry's value, so the checks below use the session value.
            val kind = AppSessionManager.getOtpCards()?.find { it.cardPan == number }
            // همگام‌سازی نوع کارت با فهرست کارت‌ها
            if (card.cardNumber == kind?.cardPan && card.pin2ValidationType != kind!!.pin2ValidationType) {
                card.pin2ValidationType = kind.pin2ValidationType
            }
            when {
                card.state != "1" -> {
                    detailMessage.postValue(
                        getApplication<Application>().getString(R.string.change_pin_card_disable_message)
                    )
                    failed.postValue(false)
                }

                card.pin2State != "1" -> {
                    detailMessage.postValue(
                        getApplication<Application>().getString(R.string.change_pin_card_pin2_disable_message)
                    )
                    failed.postValue(false)
                }

                card.pin2ValidationType == 2 -> {
                    detailMessage.postValue(
                        getApplication<Application>().getString(R.string.cardOtpIsActivated)
                    )
                    failed.postValue(false)
                }

                else -> failed.postValue(true)
            }
        } else {
            detailMessage.postValue(
                getApplication<Application>().getString(R.string.change_pin_card_other_card_message)
            )
            failed.postValue(false)
        }
    }


    /**
     * This suspends, so it must be called from a coroutine. The service result is passed with
     * response to handleResponse.
     */
    suspend fun changeSecondPin(changePinRequestEntity: ChangePinRequestEntity) {
        handleResponse(response, repository.changePinCardService.changeSecondPinService(repository.headers(), changePinRequestEntity))
    }

    suspend fun changeFirstPin(changePinRequestEntity: ChangePinRequestEntity) {
        handleResponse(response, repository.changePinCardService.changeFirstPinService(repository.headers(), changePinRequestEntity))
    }

}
