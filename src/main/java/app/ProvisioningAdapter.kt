/*
 * Turns a Shaparak provisioning response into a screen view state. On success it updates the
 * provisioning context with the request's card fields, calls the source card loader, and returns a
 * Provisioned state. On error, failure or message outcomes it keeps the base handler's view state
 * but replaces its data with a failure state.
 */
package app

import o.ViewState

import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class ProvisioningAdapter(
    provisioningResponse: ApiResponse<ShaparakProvisioningResponseDomainEntity>,
    private val distance: ResultOrigin,
    private val provisioner: ShaparakProvisioner,
    private val request: ProvisioningInput?,
) : ApiResponseHandler<ShaparakProvisioningResponseDomainEntity, ViewState<ShaparakState>?>(
    provisioningResponse,
    distance
) {

    override suspend fun onSuccess(t: ShaparakProvisioningResponseDomainEntity?): ViewState<ShaparakState> {
        ShaparakProvisioner.getContext(provisioner).run {
            // With a null request, all three arguments are null. This update runs before load, and
            // both run before the view state is built.
            update(request?.cardNumber, request?.expireDate, request?.cardTitle)
        }

        ShaparakState.Provisioned(t).let { data ->
            with(ShaparakProvisioner.getLoader(provisioner)) {
                load()
            }

            // The message is empty and of kind None, so success carries only data and origin.
            return ViewState(
                MessageEvent(
                    UiMessage(
                        "",
                        MessageKind.None,
                        MessageStyle.Normal
                    )
                ),
                data,
                distance
            )
        }
    }

    /**
     * Gives the base handler Dialog as the message kind. This is separate from the None kind used
     * on success.
     */
    override fun messageKind(): Any =
        MessageKind.Dialog

    override suspend fun onError(errorResponseDomainEntity: ErrorResponseDomainEntity?): ViewState<ShaparakState>? {
        return super.onError(errorResponseDomainEntity)?.apply {
            data = ShaparakState.ProvisionFailed
        }
    }

    override suspend fun onFailure(): ViewState<ShaparakState>? {
        return super.onFailure()?.apply {
            data = ShaparakState.ProvisionFailed
        }
    }

    /**
     * Message outcomes get their own failure state, kept apart from error and failure. If the base
     * returns null, null passes through and no state is set.
     */
    override suspend fun onMessage(str: String?): ViewState<ShaparakState>? {
        return super.onMessage(str)?.apply {
            data = ShaparakState.ProvisionMessageFailed
        }
    }
}
