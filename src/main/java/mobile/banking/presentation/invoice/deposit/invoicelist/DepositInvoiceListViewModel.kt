package mobile.banking.presentation.invoice.deposit.invoicelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import common.BaseViewModel
import common.CurrencyInfo
import o.DateFormatter
import common.FlagParser
import common.InvoiceRepositoryHolder
import common.LogFactory
import o.NoOpLogger
import support.Resource
import common.SessionHelper
import common.TransformHelper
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
    private val repository: InvoiceRepositoryHolder,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {

    private val viewState = MutableLiveData<DepositInvoiceBasicInformationViewState>()

    val pdfFile = MutableLiveData<Resource<ResponseBody>>()
    val excelFile = MutableLiveData<Resource<ResponseBody>>()

    /**
     * Emits null when there is no state, no response or no invoice list, so observers can tell
     * "nothing loaded" apart from an empty list. Null entries are dropped before indexing, so
     * uniqueIndex counts only the kept invoices: with [a, null, b], b gets 1.
     */
    val invoiceList: LiveData<List<Invoice>?> = viewState.map { viewState ->
        val stateResponse = viewState ?: return@map null
        val depositBasicInformationResponse = stateResponse.invoiceListResponse ?: return@map null
        val displayInvoiceItems = depositBasicInformationResponse.invoices?.filterNotNull() ?: return@map null

        displayInvoiceItems.mapIndexed { index, invoiceItem ->
            Invoice(
                title = invoiceItem?.title?.toIntOrNull(),
                isPayed = invoiceItem?.isFlagged() == true,
                adminName = invoiceItem?.let {
                    // Flagged invoices show the admin name and all others show the owner name, in
                    // the same field.
                    if (it.isFlagged()) it.adminName else it.ownerName
                },
                billingDate = invoiceItem?.billingDate,
                dueDate = invoiceItem?.dueDate,
                payDate = invoiceItem?.payDate,
                isPartialPayment = !(invoiceItem?.isFlagged() ?: false),
                payableAmount = invoiceItem?.payableAmount,
                remainingPayableAmount = invoiceItem?.remainingPayableAmount,
                paidAmount = invoiceItem?.paidAmount,
                isFlagged = invoiceItem?.status,
                serviceDescription = invoiceItem?.serviceDescription,
                paymentCode = invoiceItem?.paymentCode,
                currency = invoiceItem?.currency.toString(),
                // Falls back to the default currency code when no matching currency is found
                currencyCode = stateResponse.currencies?.find { stateResponse.currency == TransformHelper.toCurrencyName(it.code) }?.code
                    ?: "364",
                invoiceAction = invoiceItem?.invoiceAction,
                uniqueIndex = index,
                uniqueNumber = invoiceItem?.uniqueNumber
            )
        }
    }

    init {
        loadInitialState()
    }

    private fun loadInitialState() {
        try {
            // The saved state is removed as it is read, so it is applied only once. The cached
            // response is attached before the session cache is cleared below; swapping these two
            // steps would leave invoiceListResponse null.
            val initialState: DepositInvoiceBasicInformationViewState? =
                savedStateHandle.remove<DepositInvoiceBasicInformationViewState?>("invoiceList")
                    ?.let { viewState ->

                        viewState.invoiceListResponse = SessionHelper.getInvoiceListResponse()

                        viewState
                    }
            // The cached response is consumed once it has been handed over
            SessionHelper.setInvoiceListResponse(null)

            // Setting this drives invoiceList. A null state, when nothing was saved, makes
            // invoiceList null.
            viewState.value = initialState
            DepositInvoiceListActivityGen2.deposit = initialState?.deposit
            // The ISO code parsed from the state currency wins, and the deposit's own currency is
            // used only when parsing yields nothing.
            DepositInvoiceListActivityGen2.currencyCode = CurrencyInfo.parse(initialState?.currency)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.deposit?.currency

            // Each branch clears the header fields the other one sets, so these static fields on
            // the activity never mix a date range with a period message.
            if (initialState?.isDateRange == true) {
                DepositInvoiceListActivityGen2.setTitle(initialState.fromDate)
                DepositInvoiceListActivityGen2.setSubtitle(initialState.toDate)
                DepositInvoiceListActivityGen2.setMessage(null)
            } else {
                DepositInvoiceListActivityGen2.setMessage(initialState?.periodDescription)
                DepositInvoiceListActivityGen2.setTitle(null)
                DepositInvoiceListActivityGen2.setSubtitle(null)
            }
        } catch (exception: Exception) {
            // Any failure here leaves viewState unset, so invoiceList stays null rather than the
            // error reaching the caller.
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
     * The result comes from the session flag, and any exception gives false.
     */
    fun isFlagEnabled(): Boolean {
        return try {
            val flag: String? = savedStateHandle.get<String?>("flag")
            FlagParser.fromString(flag)

            SessionHelper.hasFlag()
        } catch (exception: Exception) {
            LogFactory
                .getLogger(this::class.java)
                .logError()
            exception.message
            NoOpLogger.log()
            false
        }
    }

    suspend fun loadExcelInvoiceFile() {
        val viewState = viewState.value

        // Dates are sent only for a date-range state, and hasDateRange mirrors the same check, so
        // the two always agree. With no state, both dates are null and the currency falls back to
        // the activity's stored code.
        val request = DepositInvoiceFileRequestApiEntity(
            currencyCode = CurrencyInfo.parse(viewState?.currency)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.currencyCode,
            accountNumber = DepositInvoiceListActivityGen2.getAccountNumber()?.toIntOrNull(),
            toDate = viewState?.deposit?.number,
            billingDate = if (viewState != null && viewState.isDateRange == true) {
                DateFormatter.format(
                    viewState.fromDate.toString(),
                    viewState.fromYear,
                    viewState.fromMonth
                )
            } else {
                null
            },
            dueDate = if (viewState != null && viewState.isDateRange == true) {
                DateFormatter.format(
                    viewState.toDate.toString(),
                    viewState.toYear,
                    viewState.toMonth
                )
            } else {
                null
            },
            debtor = true,
            receiver = true,
            exportMode = "EXCEL",
            hasDateRange = viewState != null && viewState.isDateRange == true
        )
        // The outcome is posted to excelFile through handleResponse and is not returned.
        val response = repository.api.getDepositInvoiceFile(repository.getHeaders(), request)
        handleResponse(excelFile, response)
    }

    /**
     * Builds the same request as the Excel export and differs only in exportMode and the target
     * LiveData, so changes to one should be made to both.
     */
    suspend fun loadPdfInvoiceFile() {
        val viewState = viewState.value

        val request = DepositInvoiceFileRequestApiEntity(
            currencyCode = CurrencyInfo.parse(viewState?.currency)?.isoCode?.toString()
                ?: DepositInvoiceListActivityGen2.currencyCode,
            accountNumber = DepositInvoiceListActivityGen2.getAccountNumber()?.toIntOrNull(),
            toDate = viewState?.deposit?.number,
            billingDate = if (viewState != null && viewState.isDateRange == true) {
                DateFormatter.format(
                    viewState.fromDate.toString(),
                    viewState.fromYear,
                    viewState.fromMonth
                )
            } else {
                null
            },
            dueDate = if (viewState != null && viewState.isDateRange == true) {
                DateFormatter.format(
                    viewState.toDate.toString(),
                    viewState.toYear,
                    viewState.toMonth
                )
            } else {
                null
            },
            debtor = true,
            receiver = true,
            exportMode = "PDF",
            hasDateRange = viewState != null && viewState.isDateRange == true
        )
        val response = repository.api.getDepositInvoiceFile(repository.getHeaders(), request)
        handleResponse(pdfFile, response)
    }
}
