package support

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import o.UiEvent
import o.UseCaseResult

/** What a view model's request is known by (the event of its step). */
interface RequestKey : UiEvent

/** The transfer that the confirmation sends, one kind each; TYPE is the kind. */
sealed class DepositRequest : RequestKey {
    object ToDeposit : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToDigital : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToPaya : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToSatna : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToPol : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToScheduledDeposit : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToSatchelDeposit : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToSatchelPaya : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToSatchelSatna : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
    object ToScheduledPaya : DepositRequest() { @JvmField val TYPE: DepositRequest = this }
}

/** A request of a kind that no transfer has. */
class UnknownRequestException : IllegalArgumentException()

/** A transfer to send: run sends it and gives the state that holds the bank's answer. */
abstract class RequestBase(@JvmField val type: DepositRequest) {
    abstract suspend fun run(): DepositTransferViewState
}

/** A transfer sent through the sender of its kind. */
open class ActionRequest<R>(private val sender: DepositTransferRepository.TransferSender<R>, private val request: R, type: DepositRequest) :
    RequestBase(type) {
    override suspend fun run(): DepositTransferViewState = sender.send(request)
}

class DepositToDepositActionRequest(service: DepositTransferRepository.TransferSender<DepositToDepositRequestDomainEntity>,
    request: DepositToDepositRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<DepositToDepositRequestDomainEntity>(service, request, type)

class DepositToDigitalActionRequest(service: DepositTransferRepository.TransferSender<DepositToDigitalRequestDomainEntity>,
    request: DepositToDigitalRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<DepositToDigitalRequestDomainEntity>(service, request, type)

class PayaActionRequest(service: DepositTransferRepository.TransferSender<PayaRequestDomainEntity>,
    request: PayaRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<PayaRequestDomainEntity>(service, request, type)

class SatnaActionRequest(service: DepositTransferRepository.TransferSender<SatnaRequestDomainEntity>,
    request: SatnaRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<SatnaRequestDomainEntity>(service, request, type)

class PolActionRequest(service: DepositTransferRepository.TransferSender<PolRequestDomainEntity>,
    request: PolRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<PolRequestDomainEntity>(service, request, type)

class ScheduledDepositActionRequest(type: DepositRequest, service: DepositTransferRepository.TransferSender<ScheduledDepositRequestDomainEntity>,
    request: ScheduledDepositRequestDomainEntity, marker: Any?) : ActionRequest<ScheduledDepositRequestDomainEntity>(service, request, type)

class SatchelDepositActionRequest(service: DepositTransferRepository.TransferSender<SatchelDepositToDepositRequestDomainEntity>,
    request: SatchelDepositToDepositRequestDomainEntity, type: DepositRequest, marker: Any?) :
    ActionRequest<SatchelDepositToDepositRequestDomainEntity>(service, request, type)

class SatchelPayaActionRequest(service: DepositTransferRepository.TransferSender<SatchelPayaRequestDomainEntity>,
    request: SatchelPayaRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<SatchelPayaRequestDomainEntity>(service, request, type)

class SatchelSatnaActionRequest(service: DepositTransferRepository.TransferSender<SatchelSatnaRequestDomainEntity>,
    request: SatchelSatnaRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<SatchelSatnaRequestDomainEntity>(service, request, type)

class ScheduledPayaActionRequest(service: DepositTransferRepository.TransferSender<ScheduledPayaRequestDomainEntity>,
    request: ScheduledPayaRequestDomainEntity, type: DepositRequest, marker: Any?) : ActionRequest<ScheduledPayaRequestDomainEntity>(service, request, type)

/** What a sent transfer reports: its answer's state, or the bank's refusal. */
class ActionCallbacks(private val request: RequestBase) {
    /**
     * The steps of the request for its view model: the answer's state (under key), then done is told the answer;
     * a refusal goes to refused with the bank's message.
     */
    fun results(key: RequestKey, done: (DepositTransferViewState) -> Unit, refused: (String) -> Unit): Flow<UseCaseResult<DepositTransferViewState>> = flow {
        val answer = try {
            request.run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            refused(InquiryRequestExecutor.refusal(e))
            return@flow
        }
        emit(UseCaseResult(null, answer, key))
        done(answer)
    }
}

/** Hands a request to what reports it. */
object RequestDispatcher {
    @JvmStatic
    fun dispatch(request: RequestBase): ActionCallbacks = ActionCallbacks(request)
}
