/*
 * Adapts a repository flow of enrollment API results into UI results and pushes each one into a
 * downstream collector. Mapper builds a success result with an Enrolled state that carries the
 * response and the event's card. Message, error and default outcomes are remapped to Completed or
 * Failed states, and the base result is otherwise kept.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

internal class CardEnrollmentEmitter<T>(
    private val collector: FlowCollector<UiResult<CardEnrollmentState>>,
    private val binder: CardHubEvent.EnrollCard
) : FlowCollector<T> {

    /**
     * Every value is cast to an enrollment ApiResult before mapping, so the emitter relies on the
     * upstream flow producing only that type.
     */
    override suspend fun emit(value: T) =
        emitResult(value as ApiResult<ShaparakCardEnrollmentResponseDomainEntity>)

    suspend fun emitResult(shadow: ApiResult<ShaparakCardEnrollmentResponseDomainEntity>) {
        collector.emit(Mapper(shadow, binder).toUiResult())
    }

    class Mapper(
        shadow: ApiResult<ShaparakCardEnrollmentResponseDomainEntity>,
        private val binder: CardHubEvent.EnrollCard
    ) : ResultMapper<ShaparakCardEnrollmentResponseDomainEntity, CardEnrollmentState>(
        shadow,
        binder
    ) {
        /**
         * Success is signalled by the Enrolled state, which carries both the response and the
         * event's card, while its message is typed Silent.
         */
        override suspend fun mapSuccess(entity: ShaparakCardEnrollmentResponseDomainEntity): UiResult<CardEnrollmentState> =
            UiResult(
                MessageEvent(
                    UiMessage(
                        "",
                        MessageType.Silent,
                        MessageStyle.Toast
                    )
                ),
                CardEnrollmentState.Enrolled(
                    entity,
                    binder.card
                ),
                binder
            )


        /**
         * Replaces the base mapper's default message type with MessageType.Default.
         */
        override fun defaultMessageType(): Any =
            MessageType.Default

        /**
         * A message outcome from the base mapping ends in Completed rather than Enrolled, so
         * callers can tell it apart from a success that carries the response entity.
         */
        override suspend fun mapMessage(response: String): UiResult<CardEnrollmentState>? {
            val onSuccess = super<ResultMapper>.mapMessage(response)
            onSuccess?.state = CardEnrollmentState.Completed
            return onSuccess
        }

        override suspend fun mapDefault(): UiResult<CardEnrollmentState>? {
            val onDefault = super<ResultMapper>.mapDefault()
            onDefault?.state = CardEnrollmentState.Failed
            return onDefault
        }

        override suspend fun mapError(errorEntity: ErrorResponseDomainEntity): UiResult<CardEnrollmentState>? {
            val onFailure = super<ResultMapper>.mapError(errorEntity)
            onFailure?.state = CardEnrollmentState.Failed
            return onFailure
        }

    }
}
