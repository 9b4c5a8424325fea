/*
 * Runs the deposit-to-digital transfer and emits one value to the collector. The request runs on
 * the dispatcher from DispatcherProvider, wrapped in a SafeCallBlock. Its response then goes
 * through ValidationResultHandler. Only a successful result leads on to completeTransfer, whose
 * output is emitted in place of the validated result.
 */
package support

import o.AnimationRunner
import o.ResultStatus

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity

internal suspend fun AnimationRunner.transferToDigital(
    collector: ViewResultCollector,
    entity: DepositToDigitalRequestDomainEntity,
    handler: ResultHandlers.Handler,
) {
    // Fall back to the default code when none is set
    if (entity.code == null) {
        // The default is written into the caller's entity, so completeTransfer sees it as well.
        entity.code = "364"
    }
    val dispatcher = DispatcherProvider.dispatcher()

    val response = ContextRunner.runWith(
        dispatcher = dispatcher,
        block = SafeCallBlock(
            { requestTransfer(entity = entity) },
            null
        )
    )
    val result = ValidationResultHandler(
        response = response,
        handler = handler
    ).handle()
    if (ResultStatus.isSuccessful(
            result = result
        )
    ) {
        val completed = AnimationRunner.completeTransfer(
            runner = this,
            entity = entity,
            handler = handler,
        )
        // Returning here keeps the emit below from also running after a success.
        return collector.emit(
            value = completed
        )
    }
    collector.emit(result)
}
