/*
 * Loads the user's deposit list, then the balances of those deposits and of one separate digital
 * account, and publishes each stage through four LiveData holders as Resource values with LOADING,
 * SUCCESS or ERROR status. On success, getDepositList hands the reply to handleDepositList, which
 * fills DepositCache, asks for all balances and starts a digital-account inquiry;
 * handleDigitalAccount then adds that account, rebuilds the cache with refreshDeposits and asks
 * for its balance. Balance replies change the Deposit objects held in DepositCache in place, and
 * failure paths mark deposits with a fixed error text and a FAILED_UPDATE state. Network work runs
 * in coroutines on Dispatchers.IO under viewModelJob, so results are set with postValue.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import mob.banking.android.R
import mobile.banking.activity.DepositListActivity2
import mobile.banking.activity.SettingListActivity
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.DepositBalanceModel
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.rest.entity.DigitalAccountResponseModel
import mobile.banking.rest.entity.DigitalBalanceResponseModel
import mobile.banking.rest.entity.ErrorResponseMessage
import support.DepositAmountInfo as AmountInfo
import common.AmountInfoUtil
import o.ApiServices
import o.BaseServiceHolder
import common.BaseViewModel
import retrofit2.Response
import o.data
import o.errorBody
import o.rawResponse
import common.DatabaseManager
import support.AmountState as DepositAmountState
import common.DepositCache
import o.NoOpLogger
import support.PreferenceKeys
import support.PreferenceUtil
import common.RecordTable
import support.Resource
import o.UiUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Every coroutine here is launched in a scope built from viewModelJob, so that job is their
 * parent; the companion's lazy property gives the running application one shared instance.
 */
class DepositListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives LOADING before the request, SUCCESS with the reply model, or ERROR with a server
     * errorCode or an exception message; the digital inquiry's exception path in handleDepositList
     * also posts its ERROR here.
     */
    val depositListResult = MutableLiveData<Resource<DepositListResponseModel>>()
    /**
     * Its ERROR message is either the fixed offline code, the errorCode parsed from the server
     * body, or an exception message.
     */
    val balanceListResult = MutableLiveData<Resource<BalanceListResponseModel>>()
    val digitalBalanceResult = MutableLiveData<Resource<DigitalBalanceResponseModel>>()
    val digitalAccountResult = MutableLiveData<Resource<DigitalAccountResponseModel>>()
    /**
     * Used only for serviceHeaders(), which is passed to each API call.
     */
    private val depositRepository = BaseServiceHolder()
    /**
     * Filled from stored records in refreshDeposits and never cleared here, so entries read by an
     * earlier refresh still apply in later ones.
     */
    private val sequenceByNumber = HashMap<String, Int>()
    /**
     * Kept the same way as sequenceByNumber: entries from earlier refreshes stay and are
     * reapplied.
     */
    private val aliasByNumber = HashMap<String, String>()

    /**
     * Only the LOADING post and the request run in the coroutine; all cache and result handling
     * happens in handleDepositList or handleDepositListFailure.
     */
    fun getDepositList() {
        CoroutineScope(viewModelJob + Dispatchers.IO).launch {
            try {
                depositListResult.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null,
                        null
                    )
                )
                val response = ApiServices.depositApiService.getDepositsWithoutAmount(depositRepository.serviceHeaders())
                // A successful status with a null body is sent down the failure path; if its error
                // body is also null, handleDepositListFailure posts nothing and LOADING is the
                // last value observers see.
                if (response.rawResponse.isSuccessful && response.data != null) {
                    handleDepositList(response)
                } else {
                    val errorBody = response.errorBody?.string()
                    handleDepositListFailure(errorBody)
                }
            } catch (e: Exception) {
                // Exceptions from the request itself, not HTTP error codes, end up here with the
                // exception's message.
                depositListResult.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        e.message
                    )
                )
                NoOpLogger.logError()
            }
        }
    }

    /**
     * isFirstDeposit decides how an HTTP error touches the cache: true resets every cached
     * deposit, while false calls updateDepositBalances with an empty map, which matches no key and
     * so changes nothing.
     */
    fun getBalanceOfDeposits(depositNumbers: ArrayList<String>, isFirstDeposit: Boolean) {
        // This outer try covers only the act of launching; failures inside the coroutine are
        // caught by the inner try.
        try {
            CoroutineScope(viewModelJob + Dispatchers.IO).launch {
                try {
                val context = getApplication<Application>()
                // 12164: کد خطای در دسترس نبودن شبکه
                if (!UiUtils.isNetworkAvailable(context)) {
                    balanceListResult.postValue(
                        Resource(Resource.Status.ERROR, null, "12164")
                    )
                    updateDepositBalances(HashMap())
                    return@launch
                }

                // JSONObject wraps the list as a JSON array, so numbers "A" and "B" become
                // {"depositNumbers":["A","B"]}.
                val jsonBody = JSONObject(mapOf("depositNumbers" to depositNumbers)).toString()
                val requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val response = ApiServices.depositApiService.getBalanceOfDeposits(
                    depositRepository.serviceHeaders(), requestBody
                )

                // Only the HTTP status is checked here; a null or unexpected body is left to
                // handleBalanceList, which then posts nothing.
                if (response.rawResponse.isSuccessful) {
                    handleBalanceList(response)
                } else {
                    val errorBody = response.errorBody?.string()
                    handleBalanceError(errorBody, isFirstDeposit)
                }
                } catch (e: Exception) {
                    balanceListResult.postValue(
                        Resource(Resource.Status.ERROR, null, e.message)
                    )
                    NoOpLogger.logError()
                }
            }
        } catch (e: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * Passes isFirstDeposit as false, so an HTTP error for this one number never resets the other
     * cached deposits.
     */
    fun getBalanceOfDeposit(depositNumber: String) {
        val depositNumbers = arrayListOf(depositNumber)
        getBalanceOfDeposits(depositNumbers, false)
    }

    /**
     * Changes only the cached deposits whose number is a key in the map. For example, with A
     * marked a success with amounts and B marked a failure, A takes the new amounts, B is reset,
     * and a cached C is left alone. An isSuccess of null counts as a failure, because the check is
     * != true.
     */
    private fun updateDepositBalances(depositBalances: HashMap<String, DepositBalanceModel>) {
        try {
            val depositList = DepositCache.getDeposits()

            depositList.forEach { depositInList ->
                if (depositBalances.containsKey(depositInList.key)) {
                    val balanceModel = depositBalances[depositInList.key]
                    val isUpdateSuccess = balanceModel?.isSuccess
                    if (isUpdateSuccess != true) {
                        resetDeposit(depositInList)
                    } else {
                        val originAmounts = balanceModel?.depositAmountInfos
                        // A success with no amount list leaves the deposit's values as they were,
                        // but it is still written back below.
                        if (originAmounts != null) {
                            updateDepositAmounts(depositInList.value, originAmounts)
                        }
                    }
                    // Puts the same object back under its own key, so the cache entry is refreshed
                    // even when nothing changed.
                    DepositCache.putDeposit(depositInList.key, depositInList.value)
                }
            }
        } catch (e: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * accountId must be a key in DepositCache, since both the success and the error handler look
     * the deposit up by it.
     */
    fun getBalanceOfDigitalAccount(accountId: String) {
        try {
            CoroutineScope(viewModelJob + Dispatchers.IO).launch {
                try {
                val context = getApplication<Application>()
                // The offline path posts the error but, unlike the error handlers, does not mark
                // the cached deposit as failed.
                if (!UiUtils.isNetworkAvailable(context)) {
                    digitalBalanceResult.postValue(
                        Resource(Resource.Status.ERROR, null, "12164")
                    )
                    return@launch
                }

                val response = ApiServices.digitalApiService.getBalanceOfDigitalAccount(
                    depositRepository.serviceHeaders()
                )

                // Handling moves to the main thread, yet the handlers still publish with
                // postValue.
                withContext(Dispatchers.Main) {
                    if (response.rawResponse.isSuccessful) {
                        handleDigitalBalance(response, accountId)
                    } else {
                        val errorBody = response.errorBody?.string()
                        handleDigitalBalanceError(errorBody, accountId)
                    }
                }
                } catch (e: Exception) {
                    // The localized text is not JSON, so handleDigitalBalanceError fails to parse
                    // it and posts the server_error string after marking the deposit failed.
                    val errorMsg = getApplication<Application>().getString(R.string.server_error)
                    handleDigitalBalanceError(errorMsg, accountId)
                    NoOpLogger.logError()
                }
            }
        } catch (e: Exception) {
            // Reached only if launching the coroutine throws, and handled the same way as a
            // failure inside it.
            val errorMsg = getApplication<Application>().getString(R.string.server_error)
            handleDigitalBalanceError(errorMsg, accountId)
            NoOpLogger.logError()
        }
    }

    /**
     * First marks the cached deposit failed, then picks the message: a JSON body gives its
     * errorCode (an empty string when that key is missing, through optString), a body that is not
     * JSON gives server_error, and a null errorMsg posts nothing at all.
     */
    private fun handleDigitalBalanceError(errorMsg: String?, accountId: String) {
        try {
            val deposit = DepositCache.getDeposits()[accountId]
            markDepositFailed(deposit)

            errorMsg?.let { error ->
                try {
                    val jsonObject = JSONObject(error)
                    val resultErrorCode = jsonObject.optString("errorCode")
                    digitalBalanceResult.postValue(
                        Resource(Resource.Status.ERROR, null, resultErrorCode)
                    )
                } catch (ex: Exception) {
                    val errorString =
                        getApplication<Application>().getString(R.string.server_error)
                    digitalBalanceResult.postValue(
                        Resource(Resource.Status.ERROR, null, errorString)
                    )
                }
            }
        } catch (ex: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * Rebuilds a deposit item from the number that handleDigitalAccount stored under preference
     * key "101", with kind parsed from that same key. A missing or empty value returns null, and
     * so does any exception.
     */
    private fun readDepositItem(): DepositItemResponseModel? {
        return try {
            if (PreferenceUtil.sharedPreferences ==
                null
            ) {
                // Opens the private preference file when PreferenceUtil has none yet, so the read
                // below does not depend on other code running first.
                PreferenceUtil.sharedPreferences =
                    MobileApplication.getInstance().getSharedPreferences(
                        "mb_pref_name",
                        Context.MODE_PRIVATE
                    )
            }

            val depositNumber = PreferenceUtil.sharedPreferences
                .getString("101", null)
            if (!depositNumber.isNullOrEmpty()) {
                DepositItemResponseModel().apply {
                    kind = "101".toInt()
                    this.depositNumber = depositNumber
                }
            } else {
                null
            }
        } catch (e: Exception) {
            NoOpLogger.logError()
            null
        }
    }

    /**
     * Numbers the given deposits one after another, following the given sequence: with sequence 4
     * and three deposits they receive 5, 6 and 7. Each one is cached, and it is saved when
     * persistence is enabled and a store exists.
     */
    private fun sortDeposits(
        newDeposits: ArrayList<Deposit>,
        sequence: Int,
        recordStore: RecordTable?
    ) {
        val lastSequence = sequence
        newDeposits.forEachIndexed { index, deposit ->
            val newSequenceNumber = lastSequence + index + 1
            deposit.setSequence(newSequenceNumber)
            DepositCache.putDeposit(deposit.getNumber(), deposit)
            if (!DepositCache.isPersistenceDisabled() && recordStore != null) {
                recordStore.save(deposit)
            }
        }
    }

    /**
     * Rebuilds DepositCache and the record store from the deposits cached now. It snapshots them,
     * moves the kind "101" deposit to the end, reads and deletes every stored record while keeping
     * its alias and sequence, clears the cache, and re-adds each deposit with its restored values.
     * Deposits with no stored sequence are numbered after the highest one restored.
     */
    private fun refreshDeposits() {
        try {
            // Creates the DatabaseManager singleton when it is absent, so recordStore can be read.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = DatabaseManager()
            }
            val recordStore = DatabaseManager.instance.recordStore
            val existingDeposits = ArrayList<Deposit>()
            val currentDeposits = DepositCache.getDeposits()
            // If several cached deposits have kind "101", the last one found is the one moved.
            var indexToMove = -1
            currentDeposits.forEach { (_, deposit) ->
                existingDeposits.add(deposit)
                if (deposit.getKind() == "101") {
                    indexToMove = existingDeposits.indexOf(deposit)
                }
            }
            if (indexToMove != -1) { // سپرده با نوع 101 به انتهای لیست منتقل میشود
                val allDeposit = existingDeposits.removeAt(indexToMove)
                // Adding at index size appends, so the removed deposit goes to the end of the
                // list.
                existingDeposits.add(existingDeposits.size, allDeposit)
            }

            // Starts at -1, so when no sequence is restored sortDeposits numbers from -1 + 0 + 1 =
            // 0.
            var maxSequenceNumber = -1
            val savedRecords = recordStore.loadAll(Deposit::class.java, null)
            if (savedRecords != null) {
                for (index in savedRecords.indices) {
                    val record = savedRecords[index]
                    if (record != null) {
                        val number = (record as Deposit).getNumber()
                        sequenceByNumber[number] = record.getSequence()
                        aliasByNumber[number] = record.getAlias()
                    } else {
                        if ((savedRecords[index]!! as Deposit).getSequence() > maxSequenceNumber) {
                            maxSequenceNumber = (savedRecords[index]!! as Deposit).getSequence()
                        }
                    }
                    // Every stored record is deleted once read; the store is written again in the
                    // loop below.
                    recordStore.delete(savedRecords[index])
                }
            }
            NoOpLogger.logDebug()
            // The cache is cleared only after existingDeposits holds its deposits, so they survive
            // the clear and are added back.
            DepositCache.getDeposits().clear()

            val depositsWithoutSequence = ArrayList<Deposit>()
            existingDeposits.forEach { deposit ->
                NoOpLogger.logDebug()
                NoOpLogger.logDebug()
                if (aliasByNumber.containsKey(deposit.getNumber())) {
                    deposit.setAlias(aliasByNumber[deposit.getNumber()])
                }
                // A pending alias is applied after the stored one, so it wins; it is then removed
                // so it is applied only once.
                if (DepositCache.pendingAliases != null &&
                    DepositCache.pendingAliases.containsKey(deposit.getNumber())
                ) {
                    val alias = DepositCache.pendingAliases[deposit.getNumber()]
                    deposit.setAlias(alias)
                    DepositCache.pendingAliases.remove(deposit.getNumber())
                }
                if (sequenceByNumber.containsKey(deposit.getNumber())) {
                    sequenceByNumber[deposit.getNumber()]?.let {
                        deposit.setSequence(it)
                    }
                    // Tracks the highest restored sequence, which becomes the start for the
                    // deposits that have none.
                    if (maxSequenceNumber == -1 || maxSequenceNumber < deposit.getSequence()) {
                        maxSequenceNumber = deposit.getSequence()
                    }
                } else {
                    depositsWithoutSequence.add(deposit)
                }
                // Deposits without a sequence are saved here as well, and saved again by
                // sortDeposits once they are numbered.
                if (!DepositCache.isPersistenceDisabled()) {
                    NoOpLogger.logDebug()
                    NoOpLogger.logDebug()
                    recordStore.save(deposit)
                    NoOpLogger.logDebug()
                }
                NoOpLogger.logDebug()
                DepositCache.putDeposit(deposit.getNumber(), deposit)
                NoOpLogger.logDebug()
            } // شمارنده های بیشینه محاسبه می شوند و دسته ای که شماره توالی ندارند نیز مشخص میشوند

            // For example, if the restored sequences are 0 and 1 and two deposits have none, those
            // two receive 2 and 3.
            sortDeposits(depositsWithoutSequence, maxSequenceNumber, recordStore)
            NoOpLogger.logDebug()
        } catch (e: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * A null deposit does nothing. Otherwise the deposit gets the fixed error text as its amount,
     * both withdraw flags set to true and FAILED_UPDATE, and is written back to the cache.
     */
    private fun markDepositFailed(deposit: Deposit?) {
        deposit?.let {
            try {
                MobileApplication.getInstance()
                deposit.setAmount("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc")
                deposit.setHaveWithdrawAccess(true)
                deposit.setWithdrawPossibility(true)
                deposit.setDepositAmountState(DepositAmountState.FAILED_UPDATE)

                DepositCache.putDeposit(
                    deposit.getNumber(),
                    deposit
                )
            } catch (ex: Exception) {
                NoOpLogger.logError()
            }
        }
    }

    /**
     * The first entry supplies the shown amount, currency and withdrawable amount, while the whole
     * list goes into allAmounts. An empty list only sets FAILED_UPDATE and keeps the older
     * amounts.
     */
    private fun updateDepositAmounts(old: Deposit, originAmounts: ArrayList<AmountInfo>) {
        try {
            if (originAmounts.size > 0) {
                old.setAllAmounts(AmountInfoUtil.toAllAmounts(originAmounts))
                old.setAmount(originAmounts[0].amount)
                old.setCurrency(originAmounts[0].currency)
                old.setWithdrawableAmount(originAmounts[0].withdrawableAmount)
                old.setDepositAmountState(DepositAmountState.UPDATED)
            } else {
                getApplication<MobileApplication>()
                old.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
            }
        } catch (ex: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * Clears allAmounts and currency and sets the fixed error text and FAILED_UPDATE on the cached
     * object in place; the caller writes it back to the cache.
     */
    private fun resetDeposit(depositInList: Map.Entry<String, Deposit>) {
        try {
            depositInList.value.setAllAmounts(null)
            MobileApplication.getInstance()
            depositInList.value.setAmount(
                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
            )
            depositInList.value.setCurrency(null)
            depositInList.value.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
        } catch (ex: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * A reply whose data is not a BalanceListResponseModel posts nothing. The isBalanceLoaded flag
     * on DepositListActivity2 is set before SUCCESS is posted.
     */
    private fun handleBalanceList(response: Response<*>?) {
        if (response != null) {
            val data = response.data
            if (data is BalanceListResponseModel) {
                try {
                    val depositBalances = HashMap<String, DepositBalanceModel>()
                    // If two balances share a deposit number, the later one replaces the earlier
                    // one in the map.
                    data.balances?.forEach { balance ->
                        depositBalances[balance.depositNumber ?: ""] = balance
                    }
                    updateDepositBalances(depositBalances)
                    DepositListActivity2.isBalanceLoaded = true
                    balanceListResult.postValue(
                        Resource(Resource.Status.SUCCESS, data, null)
                    )
                } catch (ex: Exception) {
                    NoOpLogger.logError()
                }
            }
        }
    }

    /**
     * A null body posts nothing, and a body that is not JSON throws into the outer catch, so
     * nothing is posted either.
     */
    private fun handleBalanceError(errorString: String?, isFirstDeposit: Boolean) {
        errorString?.let { errString ->
            try {
                val resultErrorCode = JSONObject(errString).optString("errorCode")
                balanceListResult.postValue(
                    Resource(Resource.Status.ERROR, null, resultErrorCode)
                )
                // Resets every cached deposit the same way resetDeposit does, without regard to
                // which numbers were asked for.
                if (isFirstDeposit) {
                    try {
                        DepositCache.getDeposits().forEach { (number, deposit) ->
                            if (deposit != null) {
                                deposit.setAllAmounts(null)
                                MobileApplication.getInstance()
                                deposit.setAmount(
                                    "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
                                )
                                deposit.setCurrency(null)
                                deposit.setDepositAmountState(DepositAmountState.FAILED_UPDATE)
                            }

                            // Written back even when the value is null, keeping the same key.
                            DepositCache.putDeposit(number, deposit)
                        }
                    } catch (ex: Exception) {
                        NoOpLogger.logError()
                    }
                } else {
                    updateDepositBalances(HashMap())
                }
            } catch (ex: Exception) {
                NoOpLogger.logError()
            }
        }
    }

    /**
     * A null body, or one that is not JSON, posts nothing; otherwise the errorCode, or an empty
     * string when it is missing, is posted as the error.
     */
    private fun handleDepositListFailure(errorString: String?) {
        errorString?.let { errString ->
            try {
                val resultErrorCode = JSONObject(errString).optString("errorCode")
                depositListResult.postValue(
                    Resource(Resource.Status.ERROR, null, resultErrorCode)
                )
            } catch (ex: Exception) {
                NoOpLogger.logError()
            }
        }
    }

    /**
     * Converts each item into the cache and collects the numbers in reply order. SUCCESS is posted
     * before the balance request and the digital inquiry start, so observers see the list before
     * any amounts.
     */
    private fun handleDepositList(response: Response<*>?) {
        if (response != null) {
            val data = response.data
            if (data is DepositListResponseModel) {
                try {
                    val deposits = data.deposits ?: ArrayList()
                    val depositNumbers = ArrayList<String>()
                    for (i in 0 until deposits.size) {
                        val depositNumber = deposits[i].depositNumber
                        depositNumbers.add(depositNumber)
                        // Any deposit with an active satchel turns on both the preference and the
                        // static flag; nothing here ever turns them off.
                        if (deposits[i].isSatchelActive) {
                            PreferenceUtil.putBoolean(PreferenceKeys.getSatchelKey(), true)
                            if (!SettingListActivity.hasSatchel) {
                                SettingListActivity.hasSatchel = true
                            }
                        }
                        DepositCache.putDeposit(
                            depositNumber,
                            DepositItemResponseModel.convertToDepositModel(deposits[i])
                        )
                    }
                    depositListResult.postValue(
                        Resource(Resource.Status.SUCCESS, data, null)
                    )
                    // Sent as the first request, so an HTTP error resets every cached deposit.
                    getBalanceOfDeposits(depositNumbers, true)
                    // The digital inquiry runs in its own coroutine, alongside the balance
                    // request.
                    CoroutineScope(viewModelJob + Dispatchers.IO).launch {
                        try {
                            digitalAccountResult.postValue(
                                Resource(Resource.Status.LOADING, null, null)
                            )
                            val inquiryResponse = ApiServices.digitalApiService.getDigitalInquiry(
                                depositRepository.serviceHeaders()
                            )
                            if (inquiryResponse.rawResponse.isSuccessful && inquiryResponse.data != null) {
                                handleDigitalAccount(inquiryResponse)
                            } else {
                                // The error body is parsed into an ErrorResponseMessage, which
                                // decides whether the stored digital account is cleared or
                                // restored.
                                handleDepositListError(parseErrorResponse(inquiryResponse.errorBody))
                            }
                        } catch (e: Exception) {
                            depositListResult.postValue(
                                Resource(Resource.Status.ERROR, null, e.message)
                            )
                            NoOpLogger.logError()
                        }
                    }
                } catch (ex: Exception) {
                    NoOpLogger.logError()
                }
            }
        }
    }

    /**
     * If accountId is not cached, nothing changes and nothing is posted. Otherwise the amount and
     * currency code are copied (both null when the reply has no body) and the state is set to
     * UPDATED; when data is null an empty model is posted.
     */
    private fun handleDigitalBalance(
        response: Response<DigitalBalanceResponseModel>,
        accountId: String
    ) {
        val data = response.data

        val deposit = DepositCache.getDeposits()[accountId]
        deposit?.let {
            val podAccountBalance = data?.podAccountBalance

            try {
                deposit.setAmount(podAccountBalance?.amount)
                deposit.setCurrency(podAccountBalance?.currency?.code)
                deposit.setDepositAmountState(DepositAmountState.UPDATED)
                deposit.setHaveWithdrawAccess(true)
                deposit.setWithdrawPossibility(true)

                DepositCache.putDeposit(
                    deposit.getNumber(),
                    deposit
                )
            } catch (ex: Exception) {
                NoOpLogger.logError()
            }

            val postData = data ?: DigitalBalanceResponseModel()
            digitalBalanceResult.postValue(
                Resource(Resource.Status.SUCCESS, postData, null)
            )
        }
    }

    /**
     * Adds the inquired account to the cache and records its number under preference key "101". It
     * then rebuilds the cache, posts SUCCESS and asks for its balance. refreshDeposits runs before
     * the balance request, so the account is already in the rebuilt cache when
     * handleDigitalBalance looks it up.
     */
    private fun handleDigitalAccount(response: Response<DigitalAccountResponseModel>) {
        try {
            val data = response.data
            val accountInfo = data?.accountInfo
            val depositItem = if (data != null && accountInfo != null) {
                accountInfo.convertToDepositItem(accountInfo)
            } else {
                null
            }
            if (depositItem != null) {
                // Taken before the account is added: with three deposits cached it gets sequence
                // 3. refreshDeposits later replaces this with a stored sequence if the number was
                // saved before.
                depositItem.sequence = DepositCache.getDeposits().size
                PreferenceUtil.putString("101", depositItem.depositNumber)
                DepositCache.putDeposit(
                    depositItem.depositNumber,
                    DepositItemResponseModel.convertToDepositModel(depositItem)
                )
                refreshDeposits()
                digitalAccountResult.postValue(
                    Resource(Resource.Status.SUCCESS, response.data!!, null)
                )
                getBalanceOfDigitalAccount(depositItem.depositNumber)
            }
        } catch (ex: Exception) {
            NoOpLogger.logError()
        }
    }

    /**
     * errorCode is parsed as an Int: 850100 clears the stored "101" number, while any other code
     * restores the account from that stored number and asks for its balance. In both cases the
     * error message is posted. An errorCode that is not numeric throws into the outer catch, so
     * nothing is posted.
     */
    private fun handleDepositListError(errorObj: ErrorResponseMessage?) {
        try {
            val isErrorInDeposit = errorObj != null && errorObj.errorCode?.toInt() == 850100
            if (isErrorInDeposit) {
                try {
                    PreferenceUtil.putString("101", "")
                } catch (ex: Exception) {
                    NoOpLogger.logError()
                }
            } else {
                val initData = readDepositItem()
                if (initData != null) {
                    DepositCache.putDeposit(
                        initData.depositNumber,
                        DepositItemResponseModel.convertToDepositModel(initData)
                    )
                    // The balance request is launched before refreshDeposits rebuilds the cache;
                    // its lookup by number still finds the account because refreshDeposits re-adds
                    // the same object.
                    getBalanceOfDigitalAccount(initData.depositNumber)
                    refreshDeposits()
                }
            }
            val errorMsg = errorObj?.errorMessage
            digitalAccountResult.postValue(Resource(Resource.Status.ERROR, null, errorMsg))
        } catch (ex: Exception) {
            NoOpLogger.logError()
        }
    }

    // ---- the app-wide deposit list that the Java select screens share (the MobileApplication deposit holder) ----
    companion object {
        /** The one deposit list of the running application, made on first use. */
        @JvmStatic
        val depositListViewModel: DepositListViewModel by lazy { DepositListViewModel(MobileApplication.application) }
    }
}
