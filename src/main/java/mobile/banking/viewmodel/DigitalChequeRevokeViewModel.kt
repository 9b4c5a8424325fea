/*
 * Runs the digital cheque revoke screens. It keeps the user's revoke request and revoking-status
 * inquiry as LiveData and sends each through the repository's service, passing each response to
 * postResult with its own result holder. For the combined action, handleAction checks the input,
 * rewrites the stored inquiry so only the chosen identifier (Sayad id or reference number) stays
 * filled, and only then sends it. A request that was never set is sent as an empty entity.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import mob.banking.android.R

import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity

import o.ChequeRepository
import common.ErrorLogger
import o.NoOpLogger
import common.SingleLiveEvent as ResultHolder
import support.Resource
import o.RevokeAction
import o.DepositRequest as SessionStore

/**
 * The repository supplies both the service and the headers sent with every call.
 */
class DigitalChequeRevokeViewModel @Inject constructor(
    application: Application,
    private val repository: ChequeRepository,
    sessionStore: SessionStore
) :
    BaseDigitalChequeViewModel(application, sessionStore) {

    /**
     * Input for revokeCheque.
     */
    @JvmField
    val revokeChequeRequest: MutableLiveData<RevokeChequeRequestEntity?> =
        MutableLiveData<RevokeChequeRequestEntity?>()

    /**
     * isCheckedSayadId chooses whether the inquiry goes by sayadId or by requestId; the helpers
     * below change this object in place and then post it again.
     */
    @JvmField
    val revokingStatusRequest: MutableLiveData<RevokingStatusRequestEntity?> =
        MutableLiveData<RevokingStatusRequestEntity?>()

    @JvmField
    var revokeChequeResult: ResultHolder<Resource<RevokeChequeResponseEntity?>?> =
        ResultHolder<Resource<RevokeChequeResponseEntity?>?>()

    /**
     * Both handleAction branches that call requestRevokingStatus report to this holder.
     */
    @JvmField
    var revokingStatusResult: ResultHolder<Resource<RevokingStatusResponseEntity?>?> =
        ResultHolder<Resource<RevokingStatusResponseEntity?>?>()


    /**
     * Any other action does nothing. An exception thrown while checking, rewriting or sending is
     * caught and logged, not rethrown.
     */
    fun handleAction(action: RevokeAction) {
        try {
            when (action) {
                RevokeAction.WithSayadId -> run {
                    launchApi(revokingStatusResult) {
                        val response =
                            repository.service.requestRevokingStatus(
                                repository.headers(),
                                currentRevokingStatusRequest()
                            )
                        postResult(revokingStatusResult, response)
                    }
                }

                // Example: flag false, requestId "123" and sayadId "456" pass the check;
                // postRevokeByRequestId blanks sayadId, so the inquiry goes out with only "123".
                RevokeAction.WithSayadIdOrReferenceNumber -> {
                    // isInputValid has already posted its error message.
                    if (!isInputValid()) {
                        return
                    }
                    // Once the check passes, the stored value is non-null, because a null value
                    // fails its first branch. So the helpers change the very object that the
                    // request below reads, and need not wait for postValue.
                    if (revokingStatusRequest.value?.isCheckedSayadId == true) {
                        postSayadRevoke()
                    } else {
                        postRevokeByRequestId()
                    }

                    launchApi(revokingStatusResult) {
                        val response =
                            repository.service.requestRevokingStatus(
                                repository.headers(),
                                currentRevokingStatusRequest()
                            )
                        postResult(revokingStatusResult, response)
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            NoOpLogger.forClass(javaClass).report()
            e.message
            ErrorLogger.log()
        }
    }

    /**
     * Runs no input check of its own; isRevokeChequeSayadIdPresent is the separate check on this
     * request.
     */
    fun revokeCheque() {
        launchApi(revokeChequeResult) {
            val response =
                repository.service.requestRevokeChequeService(
                    repository.headers(),
                    revokeChequeRequest.value ?: RevokeChequeRequestEntity()
                )
            postResult(revokeChequeResult, response)
        }
    }

    /**
     * Sayad-id mode: requestId is blanked, and postRevoke sets the flag.
     */
    fun postSayadRevoke() {

        try {
            val entity =
                currentRevokingStatusRequest()
            entity.requestId = ""
            postRevoke(true)
            revokingStatusRequest.postValue(entity)

        } catch (e: Exception) {

            NoOpLogger.forClass(javaClass).report()
            e.message
            ErrorLogger.log()
        }
    }

    fun postRevoke(
        checkedSayadId: Boolean
    ) {

        try {
            val entity =
                currentRevokingStatusRequest()
            entity.isCheckedSayadId = checkedSayadId
            revokingStatusRequest.postValue(entity)

        } catch (e: Exception) {

            NoOpLogger.forClass(javaClass).report()
            e.message
            ErrorLogger.log()
        }

    }

    /**
     * Reference-number mode: postRevoke clears the flag and sayadId is blanked.
     */
    private fun postRevokeByRequestId() {
        try {

            val entity =
                currentRevokingStatusRequest()
            entity.requestId = revokingStatusRequest.value?.requestId

            postRevoke(false)

            entity.sayadId = ""
            revokingStatusRequest.postValue(entity)

        } catch (e: Exception) {

            NoOpLogger.forClass(javaClass).report()
            e.message
            ErrorLogger.log()
        }
    }

    /**
     * Returns the stored object itself when one is present, so changing the result changes the
     * LiveData's current value. Only a null value gives a new entity, and that entity is not
     * stored.
     */
    fun currentRevokingStatusRequest(): RevokingStatusRequestEntity {
        return revokingStatusRequest.value ?: RevokingStatusRequestEntity()
    }

    /** The Sayad id that the revoke inquiry was asked by (DetailStateDigitalChequeRevokeFragment shows it). */
    fun getSayadId(): String? = currentRevokingStatusRequest().sayadId

    /** The Sayad id of the inquiry as its shared details show it: blank when the inquiry was by reference number. */
    fun getShareSayadId(): String? = currentRevokingStatusRequest().sayadId

    /** The reference number that the revoke inquiry was asked by. */
    fun getReferenceNumber(): String? = currentRevokingStatusRequest().requestId

    /**
     * Looks at the revoke request, not the inquiry: a null sayadId gives false, and any other
     * value gives validateSayadNumber's answer.
     */
    fun isRevokeChequeSayadIdPresent(): Boolean {
        val sayadId = (revokeChequeRequest
            .value ?: RevokeChequeRequestEntity()).sayadId

        return if (sayadId != null) {
            validateSayadNumber(
                sayadId
            )
        } else false
    }

    /**
     * Example: sayadId "" with requestId null posts the "at least one item" error. Flag false with
     * requestId "" posts the reference-number error. Both return false.
     */
    private fun isInputValid(): Boolean {
        var validInput = false

        when {
            revokingStatusRequest.value?.sayadId.isNullOrEmpty() &&
                    revokingStatusRequest.value?.requestId.isNullOrEmpty() -> {
                // Check if sayadId and requestId are empty
                errorMessage.postValue(
                    getApplication<Application>().getString(
                        R.string.digital_cheque_revoke_entering_at_least_one_items_mandatory
                    )
                )
            }
            // In Sayad mode, requestId is not looked at.
            currentRevokingStatusRequest().isCheckedSayadId -> {
                // Check if the sayadId is present based on the user's selection
                validInput = validateSayadNumber(currentRevokingStatusRequest().sayadId)
            }
            else -> {
                // If sayadId is not being checked, validate the requestId
                if (currentRevokingStatusRequest().requestId.isNullOrEmpty()) {
                    errorMessage.postValue(
                        getApplication<Application>().getString(
                            R.string.digital_cheque_revoke_enter_reference_number
                        )
                    )
                } else {
                    validInput = true
                }
            }
        }

        return validInput
    }

}
