/*
 * Turns one provisioning call into a one-item flow of screen models. When the flow is collected,
 * provision asks the data source for a response and wraps it in a mapper bound to the caller's
 * retry handler. It then emits whatever that mapper's map() produces. On success the inner mapper
 * runs the source-card loader and yields a Provisioned state. On error or empty results it swaps
 * the content to Failed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Responsible for loading the result of provisioning API with the given [ShaparakProvisioningRequestDomainEntity].
 */
class CardEnrollmentSource @onTouchEvent constructor(
    private val delegate: ShaparakCardDataSource,
    private val loader: SourceCardLoader
) {

    /**
     * The flow is cold: each collection issues a fresh provisionCard call and emits one model.
     */
    fun provision(
        request: ShaparakProvisioningRequestDomainEntity,
        retryHandler: RetryHandler
    ): Flow<ScreenModel<CardEnrollmentState>> = flow {
        with(delegate.provisionCard(request)) {
            ProvisioningResponseMapper(this, retryHandler)
                .map()
                .also { emit(it) }
        }
    }

    /**
     * The mapper is inner so that mapData can reach the outer loader. The retry handler goes both
     * to the base class and into the success model.
     */
    private inner class ProvisioningResponseMapper(
        errorAdapterAction: ApiResponse<ShaparakProvisioningResponseDomainEntity>,
        private val retryHandler: RetryHandler
    ) : ApiResponseMapper<ShaparakProvisioningResponseDomainEntity, CardEnrollmentState>(errorAdapterAction, retryHandler) {

        override suspend fun mapData(entity: ShaparakProvisioningResponseDomainEntity): ScreenModel<CardEnrollmentState> {
            // The provisioned state is built before the loader runs and is only returned afterwards.
            return CardEnrollmentState.Provisioned(entity)
                .also { loader.load() }
                .let {
                    ScreenModel<CardEnrollmentState>(
                        LoadingStatus(
                            LoadingConfig(
                                "",
                                RetryMode.None,
                                LoaderType.Default
                            )
                        ),
                        it,
                        retryHandler,
                    )
                }
        }

        /**
         * A null from the base mapper passes through unchanged. Otherwise the base model is kept
         * and only its content is replaced.
         */
        override suspend fun mapError(errorDto: ErrorResponseDomainEntity): ScreenModel<CardEnrollmentState>? =
            super.mapError(errorDto)?.apply {
                content = CardEnrollmentState.Failed
            }

        override suspend fun mapEmpty(): ScreenModel<CardEnrollmentState>? =
            super.mapEmpty()?.apply {
                content = CardEnrollmentState.Failed
            }

        /**
         * This overrides the base retry mode for provisioning responses only.
         */
        override fun retryMode(): RetryMode = RetryMode.Auto
    }
}
