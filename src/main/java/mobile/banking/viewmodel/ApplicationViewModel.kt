/*
 * Loads the customer's deposit list, the balance of each deposit and a separate digital account,
 * and keeps them in the shared DepositStore map. It publishes each stage to observers as an
 * ErrorWrapper in a LOADING, SUCCESS or ERROR state. startDepositExpiry fetches the list and hands
 * it to processDeposits, which stores every deposit and then awaits fetchBalances. It then runs
 * either loadDigitalAccount or syncDeposits, and syncDeposits rewrites the persisted deposits and
 * keeps their saved aliases and order. Most failures are caught where they happen and posted as an
 * error code string: the server's code, "12164" when offline, or "-100" when the error itself
 * cannot be read.
 */
package mobile.banking.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.data.common.model.ErrorResponseDomainEntity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.DepositBalanceModel
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.rest.entity.DigitalAccountResponseModel
import mobile.banking.rest.entity.DigitalBalanceResponseModel
import o.ApiResult
import o.BalanceCache
import o.BaseEntity
import o.BaseViewModel
import o.DatabaseManager
import support.AmountState as DepositAmountState
import o.DepositCache
import o.DepositRepository
import o.DepositStore
import o.EntityDao
import o.ErrorWrapper
import o.LiveEvent
import o.NetworkUtil
import o.PreferenceUtil
import o.SatchelPreference
import o.SessionFlags
import o.SnackbarKtSnackbar111
import o.isLocationAvailable
import o.setLocaleList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import o.ApiResponse
import support.Resource
import o.customFocusSearchOMvw8

/**
 * Every network path reads the lateinit repository, so it has to be assigned before any load
 * method is called. Results reach the UI only through the LiveData fields below and through the
 * shared DepositStore, which later callers read again.
 */
class ApplicationViewModel(@SuppressLint("StaticFieldLeak") private val application: Application) : BaseViewModel(application) {

    lateinit var repository: DepositRepository
    lateinit var depositCache: DepositCache

    /**
     * Filled only by fetchBalances, which never posts LOADING here: SUCCESS carries the whole
     * response and ERROR carries a code string.
     */
    val balancesLiveData = MutableLiveData<ErrorWrapper<BalanceListResponseModel>>()
    /**
     * Gets LOADING when startDepositExpiry starts, SUCCESS from processDeposits, and ERROR either
     * with the exception message or with the parsed server code from postDepositsError.
     */
    val depositsLiveData = MutableLiveData<ErrorWrapper<DepositListResponseModel>>()
    val depositsEvent    = LiveEvent<ErrorWrapper<DepositListResponseModel>>()
    /**
     * Filled by the refreshDeposit path, through handleDigitalBalance on success and
     * postDigitalAccountError on failure.
     */
    val digitalBalanceLiveData = MutableLiveData<ErrorWrapper<DigitalBalanceResponseModel>>()
    /**
     * Filled only by loadDigitalAccount, which posts LOADING first and ERROR carrying a code
     * string when it fails.
     */
    val digitalAccountLiveData = MutableLiveData<ErrorWrapper<DigitalAccountResponseModel>>()

    /**
     * The returned Job also waits for the child coroutine that runs processDeposits, so onComplete
     * runs after balances and the digital account step finish, or after cancellation or failure.
     * Work started by refreshDeposit runs in its own scope and is not awaited.
     */
    fun startDepositExpiry(
        onComplete: (() -> Unit)? = null
    ): Job {
        val job = viewModelScope.launch(launchContext + isLocationAvailable.RequestMethod()) {
            try {
                // LOADING is posted before the network call, so observers can show progress even
                // if the request later throws.
                depositsLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.LOADING, null, null))
                val result = repository.fetchDepositList()
                // A response counts as a success only when it is HTTP-successful and also has a
                // body; a successful but empty response goes to postDepositsError.
                if (result.response.isSuccessful && result.body != null) {
                    // This is a child of the outer job, so an exception it throws is not caught by
                    // the surrounding try, but processDeposits catches its own exceptions.
                    launch {
                        processDeposits(result, isFromHandoff = false)
                    }
                } else {
                    postDepositsError(result)
                }
            } catch (e: Exception) {
                // Carries the raw exception message, which can be null, rather than a numeric
                // code.
                depositsLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, e.message))
                e.message
            }
        }
        job.invokeOnCompletion { onComplete?.invoke() }
        return job
    }

    /**
     * isFromHandoff chooses the last step: false loads the digital account after the balances, and
     * true only persists the list through syncDeposits. Returns silently when the body is not a
     * deposit list, and posts nothing in that case.
     */
    private suspend fun processDeposits(
        result: ApiResult<*>?,
        isFromHandoff: Boolean
    ) {
        try {
            val listResponseModel = result?.body as? DepositListResponseModel ?: return
            // A null list counts as empty, so SUCCESS is still posted and fetchBalances is called
            // with no numbers.
            val list = listResponseModel.getDeposits() ?: ArrayList()
            val numbers = ArrayList<String>()
            for (i in list.indices) {
                numbers.add(list[i].getDepositNumber())
                // One active satchel is enough to set both the stored preference and the session
                // flag to true; nothing here sets them back to false.
                if (list[i].isSatchelActive()) {
                    PreferenceUtil.putBoolean(SatchelPreference.key(), true)
                    if (!SessionFlags.hasActiveSatchel) {
                        SessionFlags.hasActiveSatchel = true
                    }
                }
                // Deposits are keyed by deposit number, so the later balance and digital-account
                // steps can find them by number.
                DepositStore.putDeposit(
                    list[i].getDepositNumber(),
                    DepositItemResponseModel.convertToDepositModel(list[i])
                )
            }
            // SUCCESS is posted before balances are requested, so the list can show first and the
            // amounts fill in afterwards.
            depositsLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.SUCCESS, listResponseModel, null))
            // fetchBalances is suspending, so the digital account load below starts only after the
            // balance request has finished.
            fetchBalances(numbers)
            if (!isFromHandoff) {
                loadDigitalAccount()
            } else {
                syncDeposits()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * On success it stores the account, persists it and refreshes its balance. On failure it
     * either clears the stored account number for code 850100 or falls back to the number saved in
     * preferences, and in both cases it posts ERROR.
     */
    private suspend fun loadDigitalAccount() {
        try {
            digitalAccountLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.LOADING, null, null))
            val result = repository.digitalApi.getDigitalInquiry(repository.requestHeaders())
            if (result.response.isSuccessful && result.body != null) {
                try {
                    val response = result.body as? DigitalAccountResponseModel
                    val item = response?.getAccountInfo()?.convertToDepositItem(response.getAccountInfo())
                    if (item != null) {
                        // The sequence equals the current store size, so with three deposits
                        // already stored the digital account gets sequence 3 and sorts after them.
                        item.setSequence(DepositStore.deposits().size)
                        // the digital account number is kept under its kind "101"
                        PreferenceUtil.putString("101", item.getDepositNumber())
                        DepositStore.putDeposit(
                            item.getDepositNumber(),
                            DepositItemResponseModel.convertToDepositModel(item)
                        )
                        // Persisting happens before SUCCESS is posted, so observers that read the
                        // store already find the account under its final sequence.
                        syncDeposits()
                        digitalAccountLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.SUCCESS, response, null))
                        refreshDeposit(item.getDepositNumber())
                    }
                } catch (e: Exception) {
                    e.message
                }
            } else {
                try {
                    val error = parseErrorResponse(result)
                    // Clearing the stored number to an empty string makes readCachedDeposit return
                    // null on later failures, so no cached account is restored.
                    if (error.code != null && error.code!!.toInt() == 850100) {
                        try {
                            PreferenceUtil.putString("101", "")
                        } catch (e: Exception) {
                            e.message
                        }
                        syncDeposits()
                    } else {
                        // The cached item has only its kind and number set; refreshDeposit then
                        // tries to fill in its amount.
                        val cached = readCachedDeposit()
                        if (cached != null) {
                            DepositStore.putDeposit(
                                cached.getDepositNumber(),
                                DepositItemResponseModel.convertToDepositModel(cached)
                            )
                            syncDeposits()
                            refreshDeposit(cached.getDepositNumber())
                        }
                    }
                    // A null code becomes the text "null" through toString, so observers have to
                    // allow for that value as well as numeric codes.
                    digitalAccountLiveData.postValue(
                        ErrorWrapper(ErrorWrapper.Status.ERROR, null, error.code.toString())
                    )
                } catch (e: Exception) {
                    e.message
                    // Used when reading the error or restoring the cached account throws.
                    digitalAccountLiveData.postValue(
                        ErrorWrapper(ErrorWrapper.Status.ERROR, null, "-100")
                    )
                }
            }
        } catch (e: Exception) {
            // A failure outside the inner handlers is reported on digitalAccountLiveData.
            digitalAccountLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, e.message))
            e.message
        }
    }

    /**
     * Takes deposit numbers, requests their balances in one call and writes the amounts into
     * DepositStore through applyBalances. Every failure path still calls applyBalances with an
     * empty map, so the listed deposits are marked as failed, not left in a stale state.
     */
    suspend fun fetchBalances(numbers: ArrayList<String>) {
        try {
            // "12164" is reported when there is no network connection
            if (!NetworkUtil.isNetworkAvailable(application)) {
                balancesLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, "12164"))
                applyBalances(numbers, HashMap())
                return
            }
            // For numbers A and B the body is {"depositNumbers":["A","B"]}, because JSONObject
            // turns the list into a JSON array.
            val body = JSONObject(linkedMapOf("depositNumbers" to numbers)).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = repository.depositApi.getBalanceOfDeposits(repository.requestHeaders(), body)
            try {
                if (result.response.isSuccessful) {
                    val response = result.body
                    // A successful response whose body is not a balance list posts nothing and
                    // leaves the deposits unchanged.
                    if (response is BalanceListResponseModel) {
                        try {
                            val map: HashMap<String, DepositBalanceModel> = HashMap()
                            // Balances with a null deposit number are stored under an empty key,
                            // and two balances with the same number leave the later one in the
                            // map.
                            for (balance in response.getBalances().orEmpty()) {
                                map[balance.getDepositNumber().orEmpty()] = balance
                            }
                            applyBalances(numbers, map)
                            // This flag is set only on this fully successful path.
                            BalanceCache.balancesLoaded = true
                            balancesLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.SUCCESS, response, null))
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } else {
                    try {
                        // Deposits are marked as failed before the error is posted, so observers
                        // that react to ERROR already see the failure text in the store.
                        applyBalances(numbers, HashMap())
                        val error = parseErrorResponse(result)
                        balancesLiveData.postValue(
                            ErrorWrapper(ErrorWrapper.Status.ERROR, null, error.code.toString())
                        )
                    } catch (e: Exception) {
                        e.message
                        balancesLiveData.postValue(
                            ErrorWrapper(ErrorWrapper.Status.ERROR, null, "-100")
                        )
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
            // Reached when building the request or calling the API throws, for example if
            // repository was never assigned.
            balancesLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, "-100"))
            applyBalances(numbers, HashMap())
        }
    }

    /**
     * Convenience wrapper that refreshes a single deposit; the outcome appears on balancesLiveData
     * and in DepositStore.
     */
    fun loadDepositBalance(depositNumber: String) {
        viewModelScope.launch(launchContext + isLocationAvailable.RequestMethod()) {
            fetchBalances(arrayListOf(depositNumber))
        }
    }

    /**
     * Numbers missing from DepositStore are skipped. If a number has no balance, or its balance is
     * not successful, it gets the update-error text and FAILED_UPDATE. If the balance is
     * successful but its info list is null, the deposit is left unchanged but is still written
     * back.
     */
    private fun applyBalances(
        numbers: ArrayList<String>,
        balanceMap: HashMap<String, DepositBalanceModel>
    ) {
        try {
            for (number in numbers) {
                val deposit = DepositStore.deposits()
                    .getOrDefault(number, null) ?: continue
                val balance = balanceMap.getOrDefault(number, null)
                // isSuccess() == true treats a null success flag the same as false.
                if (balance != null && balance.isSuccess() == true) {
                    val infos = balance.getDepositAmountInfos()
                    if (infos != null) {
                        try {
                            // An empty info list gets the same failure text as a missing balance,
                            // but unlike the else branch it does not clear allAmounts.
                            if (infos.isEmpty()) {
                                deposit.setAmount(application.getString(R.string.deposit_amount_update_error))
                                deposit.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
                                deposit.setWithdrawableAmount(application.getString(R.string.deposit_amount_update_error))
                                deposit.setCurrency(null)
                            } else {
                                // All infos are passed on, but the shown amount, currency and
                                // withdrawable amount come only from the first entry. With infos
                                // [X, Y], the deposit displays X's values.
                                deposit.setAllAmounts(
                                    setLocaleList.ComposerImpldoComposelambda38inlinedsortBy1(infos)
                                )
                                deposit.setAmount(infos[0].amount)
                                deposit.setCurrency(infos[0].currency)
                                deposit.setWithdrawableAmount(infos[0].withdrawableAmount)
                                deposit.setDepositAmountState(DepositAmountState.UPDATED)
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } else {
                    // Clearing allAmounts here means an earlier multi-currency result does not
                    // survive a failed refresh.
                    deposit.setAllAmounts(null)
                    deposit.setAmount(application.getString(R.string.deposit_amount_update_error))
                    deposit.setWithdrawableAmount(application.getString(R.string.deposit_amount_update_error))
                    deposit.setCurrency(null)
                    deposit.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
                }
                // Each handled number is written back, including unchanged ones.
                DepositStore.putDeposit(number, deposit)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Launches in a new CoroutineScope rather than viewModelScope, so the work does not end with
     * the ViewModel and callers do not wait for it. Any uncaught exception reaches the handler,
     * which marks the deposit as failed and posts ERROR.
     */
    fun refreshDeposit(depositNumber: String) {
        try {
            CoroutineScope(launchContext + isLocationAvailable.RequestMethod()).launch(
                CoroutineExceptionHandler { _, _ -> postDigitalAccountError(null, depositNumber) }
            ) {
                // Unlike fetchBalances, the offline case only posts the error and leaves the
                // deposit's stored amount as it was.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    digitalBalanceLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, "12164"))
                    return@launch
                }
                val result = repository.digitalApi.getBalanceOfDigitalAccount(repository.requestHeaders())
                withContext(isLocationAvailable.RequestMethod()) {
                    if (result.response.isSuccessful && result.body != null) {
                        handleDigitalBalance(result, depositNumber)
                    } else {
                        postDigitalAccountError(result, depositNumber)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            postDigitalAccountError(null, depositNumber)
        }
    }

    /**
     * Returns without posting anything when the number is not in DepositStore. Otherwise it copies
     * the amount and currency code and posts SUCCESS, using an empty model when the body is null.
     */
    private fun handleDigitalBalance(
        result: ApiResult<*>,
        depositNumber: String
    ) {
        // A body of another type makes this cast throw, and refreshDeposit's exception handler
        // then reports the error.
        val response = result.body as DigitalBalanceResponseModel?
        val deposit = DepositStore.deposits()[depositNumber] ?: return
        val payload = response?.getPodAccountBalance()
        try {
            deposit.setAmount(payload?.getAmount())
            deposit.setCurrency(payload?.getCurrency()?.getCode())
            deposit.setDepositAmountState(DepositAmountState.UPDATED)
            // Both withdraw flags are set to true whenever a balance arrives.
            deposit.setHaveWithdrawAccess(true)
            deposit.setWithdrawPossibility(true)
            DepositStore.putDeposit(deposit.getNumber(), deposit)
        } catch (e: Exception) {
            e.message
        }
        val wrappedResponse = response ?: DigitalBalanceResponseModel()
        digitalBalanceLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.SUCCESS, wrappedResponse, null))
    }

    /**
     * Marks the deposit as failed when it exists, then posts the parsed code on
     * digitalBalanceLiveData. It is also called with a null result from the exception handler.
     */
    private fun postDigitalAccountError(
        result: ApiResult<*>?,
        depositNumber: String
    ) {
        try {
            val deposit = DepositStore.deposits()[depositNumber]
            markDepositFailed(deposit)
            val error = parseErrorResponse(result)
            digitalBalanceLiveData.postValue(
                ErrorWrapper(ErrorWrapper.Status.ERROR, null, error.code.toString())
            )
        } catch (e: Exception) {
            e.message
            digitalBalanceLiveData.postValue(ErrorWrapper(ErrorWrapper.Status.ERROR, null, "-100"))
        }
    }

    /**
     * Only posts the error; unlike the balance paths it does not change DepositStore.
     */
    private fun postDepositsError(result: ApiResult<*>?) {
        try {
            val error = parseErrorResponse(result)
            depositsLiveData.postValue(
                ErrorWrapper(ErrorWrapper.Status.ERROR, null, error.code.toString())
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Rewrites the persisted deposit list from DepositStore. It takes each number's saved alias
     * and sequence from the database, deletes the old rows, then saves and re-stores the current
     * deposits. New numbers get sequences after the highest one kept.
     */
    private fun syncDeposits() {
        try {
            // The DatabaseManager singleton is created on first use.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = DatabaseManager()
            }
            val dao = DatabaseManager.instance.entityDao
            val currentMap = DepositStore.deposits()
            // the digital account (kind "101") is placed after the other deposits
            val digitalAccount = currentMap.values.find {
                it.getKind() == "101"
            }
            // The list is copied before the store is cleared below, so the items survive the
            // clear; it has non-"101" deposits in map iteration order, followed by the digital
            // account.
            val updatedDepositList: ArrayList<Deposit?> = ArrayList(
                currentMap.values.filter { it.getKind() != "101" }
            )
            if (digitalAccount != null) {
                digitalAccount.getNumber()
                updatedDepositList.add(digitalAccount)
            }
            // A null result from findAll skips the restore step, so every deposit is treated as
            // new.
            val allCachedDeposits = dao.findAll(Deposit::class.java)
            val oldSequenceMap = HashMap<String, Int>()
            val oldAliasMap = HashMap<String, String>()
            if (allCachedDeposits != null) {
                for (deposit in allCachedDeposits) {
                    if (deposit != null) {
                        try {
                            val cached = deposit as Deposit
                            oldSequenceMap[cached.getNumber()] = cached.getSequence()
                            oldAliasMap[cached.getNumber()] = cached.getAlias()
                            // Deleting every cached row means numbers no longer in DepositStore
                            // also disappear from the database.
                            dao.delete(cached as BaseEntity)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }
            DepositStore.deposits().clear()
            var highestOldSequence = -1
            val depositsToNotify = ArrayList<Deposit>()
            for (i in updatedDepositList.indices) {
                val item = updatedDepositList[i] ?: continue
                item.getNumber()
                updatedDepositList.size
                // A non-null saved alias replaces the alias from the server response.
                val oldAlias = oldAliasMap[item.getNumber()]
                item.setAlias(oldAlias ?: item.getAlias())
                // A pending alias is removed as it is applied, so it is used once and takes
                // priority over the saved alias.
                val pendingAlias = DepositStore.pendingAliases?.remove(item.getNumber()) as String?
                if (pendingAlias != null) item.setAlias(pendingAlias)
                // Numbers already in the database keep their old sequence; only numbers never seen
                // before are sent to assignSequences.
                if (oldSequenceMap.containsKey(item.getNumber())) {
                    item.setSequence(oldSequenceMap[item.getNumber()] ?: item.getSequence())
                    if (highestOldSequence == -1 || highestOldSequence < item.getSequence()) {
                        highestOldSequence = item.getSequence()
                    }
                } else {
                    depositsToNotify.add(item)
                }
                if (!DepositStore.isAuto() || DepositStore.isAuto()) {
                    try {
                        dao.save(item as BaseEntity)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                DepositStore.putDeposit(item.getNumber(), item)
            }
            // If no cached deposit matched, highestOldSequence stays -1, so the new deposits are
            // numbered from 0.
            assignSequences(depositsToNotify, highestOldSequence, dao)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * New deposits receive consecutive sequences after highestSequence, in list order. With
     * highestSequence 4 and two new deposits, they get 5 and 6.
     */
    private fun assignSequences(
        deposits: ArrayList<Deposit>,
        highestSequence: Int,
        dao: EntityDao?
    ) {
        for (i in deposits.indices) {
            try {
                deposits[i].getNumber()
                deposits[i].setSequence(highestSequence + i + 1)
                DepositStore.putDeposit(
                    deposits[i].getNumber(),
                    deposits[i]
                )
                // They are saved again only when DepositStore.isAuto() is false, so the stored
                // rows get the new sequence.
                if (!DepositStore.isAuto() && dao != null) {
                    try {
                        dao.save(
                            deposits[i] as BaseEntity
                        )
                    } catch (e: Exception) {
                        deposits[i].getNumber()
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * A null deposit is ignored. The withdraw flags are set to true here as well, matching
     * handleDigitalBalance.
     */
    private fun markDepositFailed(deposit: Deposit?) {
        try {
            if (deposit != null) {
                deposit.setAmount(application.getString(R.string.deposit_amount_update_error))
                deposit.setHaveWithdrawAccess(true)
                deposit.setWithdrawPossibility(true)
                deposit.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
                DepositStore.putDeposit(deposit.getNumber(), deposit)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Never throws: any failure to read or convert the error body returns an entity with code
     * -100, the server_error message and the current time. That fallback is where the "-100" codes
     * seen by observers come from.
     */
    private fun parseErrorResponse(result: ApiResult<*>?): ErrorResponseDomainEntity {
        return try {
            // The error body text is read and passed, together with the target class, to the
            // SnackbarKtSnackbar111 helper.
            SnackbarKtSnackbar111().ResultBlockList().ResultBlockList(
                result?.errorBody?.string(),
                ErrorResponseDomainEntity::class.java
            ) as ErrorResponseDomainEntity
        } catch (e: Exception) {
            ErrorResponseDomainEntity(
                message = application.getString(R.string.server_error),
                code = -100,
                timestamp = System.currentTimeMillis()
            )
        }
    }

    /**
     * Refreshes several deposits in one request, with the same outcomes as fetchBalances.
     */
    fun loadBalances(numbers: ArrayList<String>) {
        viewModelScope.launch(launchContext + isLocationAvailable.RequestMethod()) {
            fetchBalances(numbers)
        }
    }

    /**
     * Does nothing unless the response succeeded and has a body; only then is updateResult
     * launched.
     */
    private fun loadDeposits(response: ApiResponse<DepositListResponseModel>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            viewModelScope.launch {
                updateResult(response)
            }
        }
    }

    /**
     * Wraps a single number in a list so it can go through refreshDeposits.
     */
    fun refreshDepositAsList(depositNumber: String) {
        viewModelScope.launch {
            val depositNumbers = ArrayList<String>()
            depositNumbers.add(depositNumber)
            refreshDeposits(depositNumbers)
        }
    }

    /**
     * onComplete runs when the coroutine finishes, even when fetcher is not yet set and nothing is
     * fetched.
     */
    fun collectDeposits(onComplete: (() -> Unit)?) {
        viewModelScope.launch {
            // The fetcher is only collected once it has been set.
            if (::fetcher.isInitialized) {
                fetcher.fetchDeposits()
            }
        }.invokeOnCompletion {
            // Also runs if the coroutine is cancelled or fails.
            onComplete?.invoke()
        }
    }

    /**
     * Both LiveData fields are set to LOADING together. The result field then gets SUCCESS or
     * ERROR, and on failure the state field is put back to the value read at the start, so the
     * previous screen state returns.
     */
    fun request() {
        coroutineScope.launch {
            val currentState = stateLiveData.value
            try {
                // Reload only after a successful state and while no load is running.
                if (currentState?.status != Resource.Status.SUCCESS || resultLiveData.value?.status == Resource.Status.LOADING) return@launch

                stateLiveData.postValue(
                    Resource(Resource.Status.LOADING, null, null)
                )
                resultLiveData.postValue(
                    Resource(Resource.Status.LOADING, null, null)
                )

                // The list is fetched on the IO dispatcher.
                val response = withContext(Dispatchers.IO) {
                    dataManager.getDepositList()
                }
                if (response.isSuccessful) {
                    // A successful response without a body throws here and is reported through the
                    // catch below as a general error.
                    val body = response.body()!!
                    resultLiveData.postValue(
                        Resource(Resource.Status.SUCCESS, body, null)
                    )
                    handleResult(response, true)
                } else {
                    val error: ErrorResponseDomainEntity = parseErrorResponse(response)
                    resultLiveData.postValue(
                        Resource(Resource.Status.ERROR, null, error.message.toString())
                    )
                    // Restores the state read before LOADING, so the next call passes the guard
                    // again.
                    stateLiveData.postValue(currentState)
                }
            } catch (unknownError: Exception) {
                resultLiveData.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.general_error_try_again_message)
                    )
                )
                // Restores the earlier state here as well, so a failed reload does not leave the
                // screen in LOADING.
                stateLiveData.postValue(currentState)
                unknownError.message
            }
        }
    }

    companion object {
        /**
         * Returns a minimal kind-"101" deposit built from the number saved in preferences, or null
         * when there is none or it is empty.
         */
        private fun readCachedDeposit(): DepositItemResponseModel? {
            try {
                // The preferences are opened on first use with mode 0, which is
                // Context.MODE_PRIVATE.
                if (PreferenceUtil.preferences == null) {
                    val appCtx = MobileApplication.getAppContext()
                    PreferenceUtil.preferences = appCtx.getSharedPreferences(
                        "mb_pref_name", 0
                    )
                }
                val number = PreferenceUtil.preferences
                    .getString("101", null)
                // The empty value written when the code is 850100 also counts as "no account".
                if (number != null && number.isNotEmpty()) {
                    return DepositItemResponseModel().also {
                        it.setKind("101".toInt())
                        it.setDepositNumber(number)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            return null
        }
    }
}

/**
 * Sends a digital balance response by its success flag: successful ones to ResultBlockList and the
 * rest to isCompatVectorFromResourcesEnabled, passing value on unchanged.
 */
private fun ApplicationViewModel.handleBalanceResponse(
    response: customFocusSearchOMvw8<DigitalBalanceResponseModel>,
    value: String
) {
    if (response.ResultBlockList.isSuccessful()) {
        ResultBlockList(response, value)
    } else {
        isCompatVectorFromResourcesEnabled(response, value)
    }
}
