/*
 * Maps a Shaparak reactivation response to a view state, much like provisioning but with no side
 * effects. Success wraps the response in Reactivated with an empty None-kind message. Error and
 * failure both become ReactivationFailed, and a message outcome becomes ReactivationMessageFailed.
 */
package app

import o.ViewState

import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class ReactivationAdapter(
    shaparakReactivationResponseDomainEntity: ApiResponse<ShaparakReactivationResponseDomainEntity>,
    private val transact: ResultOrigins.Reactivation
) : ApiResponseHandler<ShaparakReactivationResponseDomainEntity, ViewState<ShaparakState>?>(
    shaparakReactivationResponseDomainEntity,
    transact
) {

    /**
     * Unlike provisioning success, nothing is updated or loaded here. The response, even null,
     * goes straight into Reactivated.
     */
    override suspend fun onSuccess(t: ShaparakReactivationResponseDomainEntity?) = ViewState(
        MessageEvent(
            UiMessage(
                "",
                MessageKind.None,
                MessageStyle.Normal
            )
        ),
        ShaparakState.Reactivated(t),
        transact
    )

    override fun messageKind(): Any =
        MessageKind.Dialog

    /**
     * If the base handler returns null, null is returned unchanged and no state is assigned.
     */
    override suspend fun onError(errorResponseDomainEntity: ErrorResponseDomainEntity?): ViewState<ShaparakState>? {
        return super.onError(errorResponseDomainEntity)?.apply {
            data = ShaparakState.ReactivationFailed
        }
    }

    override suspend fun onFailure(): ViewState<ShaparakState>? {
        return super.onFailure()?.apply {
            data = ShaparakState.ReactivationFailed
        }
    }

    override suspend fun onMessage(str: String?): ViewState<ShaparakState>? {
        return super.onMessage(str)?.apply {
            data = ShaparakState.ReactivationMessageFailed
        }
    }
}
