/*
 * Maps enrollment API responses to screen models. Success becomes an Enrolled state that carries
 * the entity. Error and empty results keep the base mapper's model but switch its content to
 * Failed.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

internal class EnrollmentResponseMapper(
    response: ApiResponse<ShaparakCardEnrollmentResponseDomainEntity>,
    private val retryHandler: RetryHandler
) : ApiResponseMapper<ShaparakCardEnrollmentResponseDomainEntity, ShaparakEnrollmentState>(response, retryHandler) {

    /**
     * The success model is built here rather than taken from the base class. It uses the default
     * loader type, RetryMode.None and the handler given at construction.
     */
    override suspend fun mapData(entity: ShaparakCardEnrollmentResponseDomainEntity): ScreenModel<ShaparakEnrollmentState> {
        val state = ShaparakEnrollmentState.Enrolled(entity)
        return ScreenModel<ShaparakEnrollmentState>(
            LoadingStatus(
                LoadingConfig(
                    "",
                    RetryMode.None,
                    LoaderType.Default
                )
            ),
            state,
            retryHandler,
        )
    }

    /**
     * A null result from the base mapper stays null, and only a non-null model gets Failed
     * content.
     */
    override suspend fun mapError(errorDto: ErrorResponseDomainEntity): ScreenModel<ShaparakEnrollmentState>? =
        super.mapError(errorDto)?.apply {
            content = ShaparakEnrollmentState.Failed
        }

    override suspend fun mapEmpty(): ScreenModel<ShaparakEnrollmentState>? =
        super.mapEmpty()?.apply {
            content = ShaparakEnrollmentState.Failed
        }
}
