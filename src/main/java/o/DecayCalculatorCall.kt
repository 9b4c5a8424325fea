/*
 * Handles the result of a Satchel Satna confirm request. Success goes to
 * owner.handleConfirmResponse, and errors go to owner.read. Both calls receive the same request
 * entity and collector, so the owner builds the final result either way.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class DecayCalculatorCall internal constructor(
    source: ResponseSource<SatchelSatnaConfirmResponseDomainEntity>,
    private val collector: ResultScope.Collector,
    private val owner: AnimateDecayDefault,
    private val entity: SatchelSatnaRequestDomainEntity
) : ResponseHandler<SatchelSatnaConfirmResponseDomainEntity>(source, collector as ResultCollector) {

    override suspend fun onSuccess(response: SatchelSatnaConfirmResponseDomainEntity): Any? =
        owner.handleConfirmResponse(response, entity, collector)

    override suspend fun onError(error: ErrorResponseDomainEntity?): Any? {
        // Declared var because the result may be replaced below. It may also be null, in which
        // case the ?. call keeps it null and null is returned.
        var fling = owner.read(
            error,
            entity,
            collector
        )
        // When the previous transaction's status is unknown, ask the user to check the account statement.
        if (error != null && isTransactionStatusUnknown(error)) {
            // Builds a copy of the owner's result that carries a warning-type dialog message in
            // place of the plain error outcome.
            fling = fling?.copy(
                MessageEvent(
                    Fade(
                        "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                        MessageType.Warning,
                        MessageStyle.Dialog
                    )
                )
            )
        }
        return fling
    }
}
