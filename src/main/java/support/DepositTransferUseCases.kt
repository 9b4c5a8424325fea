package support

import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import o.DepositInquiryState
import o.ErrorDetail
import mobile.banking.rest.entity.ErrorResponseMessage
import o.Severity
import retrofit2.HttpException

/** An inquiry to send: gives the state that holds the bank's answer. */
typealias InquiryRequest = suspend () -> DepositTransferViewState

/** The inquiries of the deposit transfer form, one per transfer kind, at the bank. */
class DepositTransferUseCases(private val repository: DepositTransferRepository) {
    fun depositToDeposit(request: DepositToDepositRequestDomainEntity, type: TransferType): InquiryRequest =
        { repository.depositToDeposit.inquire(request) }

    fun depositToDigital(request: DepositToDigitalRequestDomainEntity, type: TransferType): InquiryRequest =
        { repository.depositToDigital.inquire(request) }

    fun paya(request: PayaRequestDomainEntity, type: TransferType): InquiryRequest = { repository.paya.inquire(request) }

    fun satna(request: SatnaRequestDomainEntity, type: TransferType): InquiryRequest = { repository.satna.inquire(request) }

    fun pol(request: PolRequestDomainEntity, type: TransferType): InquiryRequest = { repository.pol.inquire(request) }

    fun satchelDepositToDeposit(request: SatchelDepositToDepositRequestDomainEntity, type: TransferType): InquiryRequest =
        { repository.satchelDeposit.inquire(request) }

    fun satchelPaya(request: SatchelPayaRequestDomainEntity, type: TransferType): InquiryRequest =
        { repository.satchelPaya.inquire(request) }

    fun satchelSatna(request: SatchelSatnaRequestDomainEntity, type: TransferType): InquiryRequest =
        { repository.satchelSatna.inquire(request) }
}

/**
 * Sends the form's inquiries: while one is on its way isLoading is true; its answer goes to onAnswer and its step
 * to response.state (SUCCESS, or ERROR with the bank's refusal as the message to show).
 */
class InquiryRequestExecutor(
    private val scope: CoroutineScope,
    private val isLoading: MutableStateFlow<Boolean>,
    private val onAnswer: (DepositTransferViewState) -> Unit,
) {
    class Response {
        val state = MutableStateFlow<DepositInquiryState?>(null)
    }

    val response = Response()

    fun execute(type: TransferType, request: InquiryRequest) {
        scope.launch {
            isLoading.value = true
            response.state.value = DepositInquiryState(DepositInquiryState.Result(StateData.LOADING, type))
            try {
                val answer = request()
                onAnswer(answer)
                response.state.value = DepositInquiryState(DepositInquiryState.Result(StateData.SUCCESS, type))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                response.state.value = DepositInquiryState(DepositInquiryState.Result(StateData.ERROR, type),
                    DepositInquiryState.Feedback(refusal(e), Severity.WARNING, ErrorDetail.WARNING))
            } finally {
                isLoading.value = false
            }
        }
    }

    fun reset() {
        response.state.value = null
    }

    /** Sets the message to show of the last inquiry (null once it is shown). */
    fun setMessage(message: CharSequence?) {
        val current = response.state.value ?: return
        response.state.value = current.copy(feedback = message?.let { current.feedback?.copy(message = it) })
    }

    companion object {
        /** The bank's message of a refused call, else the failure's own text. */
        @JvmStatic
        fun refusal(e: Throwable): String = (e as? HttpException)?.let {
            try {
                Gson().fromJson(it.response()?.errorBody()?.string(), ErrorResponseMessage::class.java)?.errorMessage
            } catch (ignored: Exception) {
                null
            }
        } ?: e.message ?: e.toString()
    }
}
