/*
 * Drives the deposit-closing flow: it loads a list of closable deposits, sends a close setup
 * request and a cancel request, and reports each outcome as Resource values through observable
 * holders. Each operation launches a coroutine on the IO dispatcher and first checks for a network
 * connection, posting an error and stopping if there is none. Otherwise it posts LOADING (the list
 * posts it before launching), calls the repository's API with a freshly read auth token, and posts
 * either SUCCESS with the body or an error built from the error body. Exceptions are mapped the
 * same way in all three operations: timeout, connect and web-client initialization failures become
 * an ERROR with code 12164 and localized strings, and anything else becomes an ERROR carrying the
 * exception's message. The list operations are static companion functions that take the view
 * model, while the two close operations are instance methods.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.rest.entity.DepositCloseListResponseModel
import mobile.banking.rest.entity.DepositCloseRequestEntity
import mobile.banking.rest.entity.DepositCloseResponseEntity
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import o.BaseViewModel
import o.DepositCancelRequestEntity as CancelCloseDepositRequestEntity
import support.DepositRepository
import o.NoOpLogger
import support.Resource
import common.SingleLiveEvent
import o.UiUtils
import support.NetworkException as WebClientInitializationException

/**
 * The repository and Application arrive by injection; the Application is handed to BaseViewModel
 * and read back through getApplication for the network check and string resources.
 */
class DepositCloseViewModel @Inject constructor(
    private val repository: DepositRepository,
    application: Application
) : BaseViewModel(application)
{
    /**
     * Holds the latest list-loading coroutine; each loadDepositCloseList call overwrites it
     * without cancelling the earlier job.
     */
    private var listJob: Job? = null

    /**
     * Holds the latest cancelCloseDeposit coroutine, whose results go to animationCloseResult.
     */
    private var animationJob: Job? = null

    /**
     * Holds the latest setupCloseDeposit coroutine, whose results go to requestCloseResult.
     */
    private var requestJob: Job? = null

    /**
     * A plain MutableLiveData, so the latest list state stays held for an observer that attaches
     * later; the companion writes to it through listLiveData.
     */
    val depositCloseList: MutableLiveData<Resource<DepositCloseListResponseModel>> = MutableLiveData()

    /**
     * Outcome stream of setupCloseDeposit: LOADING, then SUCCESS or an error.
     */
    val requestCloseResult: SingleLiveEvent<Resource<DepositCloseResponseEntity>> = SingleLiveEvent()

    /**
     * Outcome stream of cancelCloseDeposit: LOADING, then SUCCESS or an error.
     */
    val animationCloseResult: SingleLiveEvent<Resource<DepositCloseResponseEntity>> = SingleLiveEvent()

    val depositCloseListRequest: SingleLiveEvent<GetDepositCloseListRequestEntity> = SingleLiveEvent()

    var canClose = true
    /** Whether the close request of the request screen has been sent (set by CloseDepositRequestFragment). */
    var requestSubmitted = false
    var canLoad = true

    fun cancelCloseDeposit(entity: CancelCloseDepositRequestEntity)
    {
        // Network work runs on IO; results and errors are posted from the main dispatcher.
        animationJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                // The offline check runs before any request; return@launch ends only this
                // coroutine, so in this case no LOADING is posted and the API is never called.
                if (UiUtils.isNetworkAvailable(getApplication<Application>()).not()) {
                    animationCloseResult.postValue(
                        Resource(ErrorResponseMessage().apply {
                            errorCode = 12164
                            errorMessage =
                                "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                        })
                    )
                    return@launch
                }

                // postValue hands values to the main thread, and LiveData keeps only the latest
                // pending value, so an observer may never see LOADING if the response is posted
                // before the main thread runs.
                animationCloseResult.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null,
                        null
                    )
                )
                // The token is read on every call, so the request uses whatever token the
                // repository holds at that moment.
                val response =
                    repository.api.cancelCloseDeposit(repository.authToken(), entity)

                withContext(Dispatchers.Main) {
                    when (response.isSuccessful) {
                        true  -> {
                            // A successful response with no body still counts as SUCCESS and
                            // carries an empty DepositCloseResponseEntity instead of null.
                            animationCloseResult.postValue(
                                Resource(
                                    Resource.Status.SUCCESS,
                                    response.body() ?: DepositCloseResponseEntity(),
                                    null
                                )
                            )
                        }

                        false -> {
                            // Non-success status codes pass the error body to parseErrorResponse,
                            // and its result is wrapped by the one-argument Resource constructor.
                            animationCloseResult.postValue(
                                Resource(parseErrorResponse(response.errorBody()))
                            )
                        }
                    }
                }

            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // Timeout, connect and web-client initialization failures are turned into an
                    // ERROR result with code 12164. Any other exception posts an ERROR carrying
                    // its message.
                    when (ex) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is WebClientInitializationException -> {
                            // The entity carries code 12164 with the alert_Internet1 text, while
                            // the Resource message is the timeout string, so observers can read
                            // either one.
                            animationCloseResult.postValue(
                                Resource(
                                    Resource.Status.ERROR,
                                    DepositCloseResponseEntity().apply {
                                        errorResponseMessage.errorCode = 12164
                                        errorResponseMessage.errorMessage =
                                            getApplication<Application>().getString(R.string.alert_Internet1)
                                    },
                                    getApplication<Application>().getString(R.string.timeout)
                                )
                            )
                        }

                        else                          -> {
                            // An unmapped exception posts an empty entity, and ex.message may be
                            // null.
                            animationCloseResult.postValue(
                                Resource(Resource.Status.ERROR, DepositCloseResponseEntity(), ex.message)
                            )
                            NoOpLogger.logData()
                        }

                    }
                }
            }
        }

    }

    /**
     * Follows the same steps as cancelCloseDeposit for the setup call, but it handles the response
     * on the IO dispatcher without switching to Main; postValue still delivers to the main thread.
     */
    fun setupCloseDeposit(entity: DepositCloseRequestEntity)
    {
        requestJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                if (UiUtils.isNetworkAvailable(getApplication<Application>()).not()) {
                    requestCloseResult.postValue(
                        Resource(ErrorResponseMessage().apply {
                            errorCode = 12164
                            errorMessage =
                                "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                        })
                    )
                    return@launch
                }

                // LOADING is posted before the request is sent.
                requestCloseResult.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null,
                        null
                    )
                )
                val response =
                    repository.api.setupCloseDeposit(repository.authToken(), entity)

                when (response.isSuccessful) {
                    true  -> {
                        // Unlike cancelCloseDeposit, a successful response with a null body posts
                        // nothing here, so requestCloseResult stays at LOADING.
                        response.body()?.let { closeResponseEntity ->
                            requestCloseResult.postValue(
                                Resource(
                                    Resource.Status.SUCCESS, closeResponseEntity, null
                                )
                            )
                        }
                    }

                    false -> {
                        // A failed status is turned into an error value by parseErrorResponse, the
                        // same way as in the cancel path.
                        requestCloseResult.postValue(
                            Resource(parseErrorResponse(response.errorBody()))
                        )
                    }
                }

            } catch (ex: Exception) {
                // Same exception mapping as cancelCloseDeposit. Other exceptions post an ERROR
                // carrying their message.
                withContext(Dispatchers.Main) {
                    when (ex) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is WebClientInitializationException -> {
                            // Posts the same 12164 entity with the alert_Internet1 text and the
                            // timeout message as the cancel path does.
                            requestCloseResult.postValue(
                                Resource(
                                    Resource.Status.ERROR,
                                    DepositCloseResponseEntity().apply {
                                        errorResponseMessage.errorCode    = 12164
                                        errorResponseMessage.errorMessage =
                                            getApplication<Application>().getString(R.string.alert_Internet1)
                                    },
                                    getApplication<Application>().getString(R.string.timeout)
                                )
                            )
                        }

                        else                          -> {
                            requestCloseResult.postValue(
                                Resource(Resource.Status.ERROR, DepositCloseResponseEntity(), ex.message)
                            )
                            NoOpLogger.logData()
                        }

                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun listLiveData(viewModel: DepositCloseViewModel) = viewModel.depositCloseList

        @JvmStatic
        fun requestCloseResult(viewModel: DepositCloseViewModel) = viewModel.requestCloseResult

        @JvmStatic
        fun animationCloseResult(viewModel: DepositCloseViewModel) = viewModel.animationCloseResult

        /**
         * LOADING is posted before the null check, so a null requestEntity leaves the list at
         * LOADING with no job started: a call with null posts LOADING and returns at once.
         */
        @JvmStatic
        fun loadDepositCloseList(
            viewModel: DepositCloseViewModel,
            requestEntity: GetDepositCloseListRequestEntity?
        )
        {
            listLiveData(viewModel).postValue(
                Resource(
                    Resource.Status.LOADING,
                    null,
                    null
                )
            )
            viewModel.apply {
                // This return is non-local: apply is inline, so it exits loadDepositCloseList
                // itself, not just the lambda.
                if (requestEntity == null) return
                // The job runs in the view model's own scope, so it is cancelled when the view
                // model is cleared, and its reference is stored in listJob.
                listJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    try {
                        // When offline, the error replaces the LOADING that was posted before
                        // launch.
                        if (UiUtils.isNetworkAvailable(getApplication<Application>())
                                .not()
                        ) {
                            listLiveData(viewModel).postValue(
                                Resource(ErrorResponseMessage().apply {
                                    errorCode = 12164
                                    errorMessage =
                                        "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                                })
                            )
                            return@launch
                        }
                        val response =
                            repository.api.getDepositCloseList(
                                repository.authToken(),
                                requestEntity
                            )

                        // On success with a null body nothing is posted, and the list stays at the
                        // earlier LOADING.
                        if (response.isSuccessful) {
                            response.body()?.let { closeResponseEntity ->
                                listLiveData(viewModel).postValue(
                                    Resource(
                                        Resource.Status.SUCCESS,
                                        closeResponseEntity,
                                        null
                                    )
                                )
                            }
                        } else {
                            // Non-success responses go through handleErrorResponse, not
                            // parseErrorResponse as in the close calls.
                            handleErrorResponse(response, listLiveData(viewModel))
                        }

                    } catch (ex: Exception) {
                        // Only the three connection-related exception types produce an ERROR with
                        // code 12164. Anything else posts an ERROR carrying its message.
                        withContext(Dispatchers.Main) {
                            when (ex) {
                                is SocketTimeoutException,
                                is ConnectException,
                                is WebClientInitializationException -> {
                                    // Posts the same 12164 mapping as the close calls, but with a
                                    // DepositCloseListResponseModel carrying the code and alert
                                    // text.
                                    listLiveData(viewModel).postValue(
                                        Resource(
                                            Resource.Status.ERROR,
                                            DepositCloseListResponseModel().apply {
                                                errorResponseMessage.errorCode    = 12164
                                                errorResponseMessage.errorMessage =
                                                    getApplication<Application>().getString(R.string.alert_Internet1)
                                            },
                                            getApplication<Application>().getString(R.string.timeout)
                                        )
                                    )
                                }

                                else                          -> {
                                    // Any other exception posts an empty list model together with
                                    // the exception's message.
                                    listLiveData(viewModel).postValue(
                                        Resource(Resource.Status.ERROR, DepositCloseListResponseModel(), ex.message)
                                    )
                                    NoOpLogger.logData()
                                }

                            }
                        }
                    }
                }
            }

        }
    }

}
