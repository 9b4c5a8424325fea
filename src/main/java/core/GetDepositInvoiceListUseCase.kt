/*
 * Fetches the deposit invoice list as a Flow that emits a single UiResult. execute first fills a
 * default direction and time range into the request. It then validates the request on the
 * computation dispatcher and stops after emitting that result unless the status is Success.
 * Otherwise it calls the repository on the io dispatcher and maps the response through
 * ApiResponseHandler. An empty list becomes a displayed message with status Empty, and a non-empty
 * list becomes a silent Success; both carry the list in the view state.
 */
package core

import o.ResultCallback
import o.ResultStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState

class GetDepositInvoiceListUseCase @InjectConstructor constructor(
    private val exitTransition: DepositInvoiceRepository,
    private val targetOffset: DepositInvoiceValidator
) : BaseUseCase() {
    override fun serviceType(): ServiceType = ServiceType.depositService

    fun execute(request: DepositInvoiceRequest, callback: ResultCallback): Flow<UiResult<*>?> = flow {
        // Defaults are filled in before validation, so the validator checks the completed
        // direction and time range.
        applyDefaultTimeRange(request)
        val validation = ValidationResultMapper(
            runOn(DispatcherProvider.computation()) { targetOffset.validate(request) },
            callback
        ).map()
        // A failed validation is emitted as it is and the list is not requested
        if (validation?.event?.content?.status != ResultStatus.Success) {
            emit(validation)
            return@flow
        }
        val response = safeApiCall(DispatcherProvider.io()) {
            exitTransition.getInvoiceList(headers(), request)
        }
        emit(object : ApiResponseHandler<DepositInvoiceListResponseDomainEntity, UiResult<*>>(response, callback) {
            override suspend fun onSuccess(it: DepositInvoiceListResponseDomainEntity): UiResult<*> {
                val data = DepositInvoiceBasicInformationViewState(invoiceList = it)
                // isNullOrEmpty treats a missing list, missing items and zero items alike, so all
                // three lead to the Empty message.
                return if (data.invoiceList?.items.isNullOrEmpty()) UiResult(
                    Event(
                        Message(
                            "\u0647\u06cc\u0686 \u0631\u06a9\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                            MessageType.Display,
                            ResultStatus.Empty
                        )
                    ),
                    data,
                    callback
                ) else UiResult(
                    Event(
                        Message(
                            "",
                            MessageType.None,
                            ResultStatus.Success
                        )
                    ),
                    data,
                    callback
                )
            }
        }.handle())
    }

    // Without an enabled time filter the whole day is requested
    private fun applyDefaultTimeRange(request: DepositInvoiceRequest) {
        // Any direction set by the caller is replaced with Both on every call.
        request.direction =
            TransactionDirection.Both
        // Null counts the same as false, so only an explicit true keeps the caller's hours and
        // minutes; with null the range becomes 00:00 to 23:59.
        if (request.timeFilterEnabled == null || request.timeFilterEnabled == false) {
            request.fromHour = "00"
            request.toHour = "23"
            request.fromMinute = "00"
            request.toMinute =
                "59"
        }
    }
}
