/*
 * Turns a deposit invoice view state passed in through the saved state into a list of Invoice
 * rows, and requests the same statement as an Excel or PDF file. On creation, loadInitialState
 * takes the state stored under "invoiceList" and attaches the cached invoice response from
 * DepositInvoiceState. It then clears that cache and copies the deposit, currency and date range
 * into static fields of DepositInvoiceListActivityGen2. invoiceList is derived from viewState, so
 * it is recomputed whenever viewState changes. The two file loaders read viewState and those
 * static fields at call time, build one request, and pass the response with the matching LiveData
 * to handleResponse.
 */
package mobile.banking.presentation.invoice.deposit.invoicelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import common.BaseViewModel
import common.CurrencyInfo
import o.DateFormatter
import support.InvoiceType
import support.DepositApiHolder
import common.LogFactory
import o.NoOpLogger
import support.Resource
import common.DepositInvoiceState
import support.CurrencyUtils
import mobile.banking.rest.entity.CurrencyModel
import common.isFlagged
import dagger.hilt.android.lifecycle.HiltViewModel
import mobile.banking.activity.DepositInvoiceListActivityGen2
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.session.Invoice
import javax.inject.Inject
import okhttp3.ResponseBody

@HiltViewModel
class DepositInvoiceListViewModel @Inject constructor(
    application: Application,
    private val repository: DepositApiHolder,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {

    /**
     * Holds the single state set in init; invoiceList is mapped from it, and both file loaders
     * read it when they run.
     */
    private val viewState = MutableLiveData<DepositInvoiceBasicInformationViewState>()

    /**
     * pdfFile and excelFile are each handed to handleResponse by the matching loader, so observers
     * of one see only that format's download.
     */
    val pdfFile = MutableLiveData<Resource<ResponseBody>>()
    val excelFile = MutableLiveData<Resource<ResponseBody>>()

    /**
     * Yields null when the state, its invoiceResult or its invoiceList is null; null entries are
     * dropped before mapping, so row is the index among the remaining items.
     */
    val invoiceList: LiveData<List<Invoice>?> = viewState.map { viewState ->
        val stateResponse = viewState ?: return@map null
        val depositBasicInformationResponse = stateResponse.invoiceResult ?: return@map null
        val displayInvoiceItems = depositBasicInformationResponse.invoiceList?.filterNotNull() ?: return@map null

        displayInvoiceItems.mapIndexed { index, invoiceItem ->
            Invoice().apply {
                // A sequenceCounter that is not a valid integer, such as "12a", becomes null
                // instead of throwing.
                sequence = invoiceItem?.sequenceCounter?.toIntOrNull()
                isCredit = invoiceItem?.isFlagged() == true
                amount = invoiceItem?.let {
                    // Flagged items take insertAmount and the rest take withdrawAmount, so one
                    // amount field covers both directions.
                    if (it.isFlagged()) it.insertAmount else it.withdrawAmount
                }
                date = invoiceItem?.transactionDate
                englishDate = invoiceItem?.transactionDateEnglish
                totalAmount = invoiceItem?.balance
                // depOrCred is the inverse of isCredit: a flagged item gives isCredit true and
                // depOrCred 0, and an unflagged one gives false and 1.
                depOrCred = if (!(invoiceItem?.isFlagged() ?: false)) 1 else 0
                branch = invoiceItem?.branchCode
                branchName = invoiceItem?.branchName
                chqNumber = invoiceItem?.chequeNumber
                comment = invoiceItem?.comment
                docNumber = invoiceItem?.documentNumber
                paymentID = invoiceItem?.paymentId
                // toString on a null invoiceUid produces the text "null", not a Kotlin null.
                invoiceUID = invoiceItem?.invoiceUid.toString()
                // Falls back to the default currency code when no matching currency is found
                currency = stateResponse.currencyItems?.find { stateResponse.currencyName == CurrencyUtils.getName((it as CurrencyModel).code) }?.let { (it as CurrencyModel).code }
                    ?: "364"
                description = invoiceItem?.description
                row = index
                secondaryBillSerialNumber = invoiceItem?.secondaryBillSerialNumber
            }
        }
    }

    init {
        loadInitialState()
    }

    /**
     * remove takes the state out of the SavedStateHandle, so a later read of "invoiceList" finds
     * nothing.
     */
    private fun loadInitialState() {
        try {
            val initialState: DepositInvoiceBasicInformationViewState? =
                savedStateHandle.remove<DepositInvoiceBasicInformationViewState?>("invoiceList")
                    ?.let { viewState ->

                        viewState.invoiceResult = DepositInvoiceState.getDepositInvoiceListResponse()

                        // Any invoiceResult already in the saved state is overwritten by the
                        // response cached in DepositInvoiceState.
                        viewState
                    }
            // The cached response is consumed once it has been handed over
            DepositInvoiceState.setDepositInvoiceListResponse(null)

            // With no saved state, viewState is set to null, and invoiceList then emits null.
            viewState.value = initialState
            DepositInvoiceListActivityGen2.selectedDeposit = initialState?.deposit
            // Prefers the ISO code parsed from the state's currencyName and falls back to the
            // selected deposit's currency.
            DepositInvoiceListActivityGen2.currencyCode = CurrencyInfo.parse(initialState?.currencyName)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.selectedDeposit?.currency

            // Date-filtered states publish their start and end dates and clear the title prefix;
            // other states publish recordCount as the prefix and clear both dates, so only one
            // mode is set on the activity fields.
            if (initialState?.isFilteredByDate == true) {
                DepositInvoiceListActivityGen2.fromDate = initialState.startDate
                DepositInvoiceListActivityGen2.toDate = initialState.endDate
                DepositInvoiceListActivityGen2.invoiceTitlePrefix = null
            } else {
                DepositInvoiceListActivityGen2.invoiceTitlePrefix = initialState?.recordCount
                DepositInvoiceListActivityGen2.fromDate = null
                DepositInvoiceListActivityGen2.toDate = null
            }
        } catch (exception: Exception) {
            // An exception partway through leaves viewState and the activity fields as they were
            // set before the failing step.
            try {
                exception.message
                NoOpLogger.log()
            } catch (crashException: Exception) {
                LogFactory
                    .getLogger(this::class.java)
                    .logError()
                crashException.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * Parses the "flag" argument with InvoiceType.fromString and discards the result, then returns
     * DepositInvoiceState.isEnabled(); an exception from either call returns false.
     */
    fun isFlagEnabled(): Boolean {
        return try {
            val flag: String? = savedStateHandle.get<String?>("flag")
            InvoiceType.fromString(flag)

            DepositInvoiceState.isEnabled()
        } catch (exception: Exception) {
            LogFactory
                .getLogger(this::class.java)
                .logError()
            exception.message
            NoOpLogger.log()
            false
        }
    }

    /**
     * The currency comes from the state or the activity's currencyCode, and the deposit number
     * comes from the activity field, becoming null if it is not numeric. Start and end timestamps
     * are set only for a date-filtered state, and the final argument repeats that filter flag.
     */
    suspend fun loadExcelInvoiceFile() {
        val viewState = viewState.value

        val request = DepositInvoiceFileRequestApiEntity(
            CurrencyInfo.parse(viewState?.currencyName)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.currencyCode,
            DepositInvoiceListActivityGen2.depositNumber?.toIntOrNull(),
            if (viewState != null && viewState.isFilteredByDate == true) {
                // Joins the start date text with its hour and minute; the end bound below uses the
                // end fields the same way.
                DateFormatter.formatDate(
                    viewState.startDate.toString(),
                    viewState.startHour,
                    viewState.startMinute
                )
            } else {
                null
            },
            if (viewState != null && viewState.isFilteredByDate == true) {
                DateFormatter.formatDate(
                    viewState.endDate.toString(),
                    viewState.endHour,
                    viewState.endMinute
                )
            } else {
                null
            },
            null,
            true,
            true,
            null,
            null,
            null,
            null,
            null,
            viewState?.deposit?.number,
            "EXCEL",
            viewState != null && viewState.isFilteredByDate == true
        )
        // No try surrounds this call, so an exception from the api call propagates to the calling
        // coroutine.
        val response = repository.api.getDepositInvoiceFile(repository.headers(), request)
        handleResponse(excelFile, response)
    }

    /**
     * Builds the same request as loadExcelInvoiceFile except for the "PDF" format argument, and
     * sends the result to pdfFile.
     */
    suspend fun loadPdfInvoiceFile() {
        val viewState = viewState.value

        val request = DepositInvoiceFileRequestApiEntity(
            CurrencyInfo.parse(viewState?.currencyName)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.currencyCode,
            DepositInvoiceListActivityGen2.depositNumber?.toIntOrNull(),
            if (viewState != null && viewState.isFilteredByDate == true) {
                DateFormatter.formatDate(
                    viewState.startDate.toString(),
                    viewState.startHour,
                    viewState.startMinute
                )
            } else {
                null
            },
            if (viewState != null && viewState.isFilteredByDate == true) {
                DateFormatter.formatDate(
                    viewState.endDate.toString(),
                    viewState.endHour,
                    viewState.endMinute
                )
            } else {
                null
            },
            null,
            true,
            true,
            null,
            null,
            null,
            null,
            null,
            viewState?.deposit?.number,
            "PDF",
            viewState != null && viewState.isFilteredByDate == true
        )
        val response = repository.api.getDepositInvoiceFile(repository.headers(), request)
        handleResponse(pdfFile, response)
    }
}
