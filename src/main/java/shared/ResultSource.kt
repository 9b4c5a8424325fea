/*
 * Maps each ApiResult variant to a ViewResult for the view layer. resolve branches on the source
 * result, hands usable data to the subclass's onSuccess, and sends every other case to the open
 * error hooks. Each hook wraps a MessageInfo in an ErrorState and passes null as the second
 * ViewResult argument. onError and onConnectionError pass errorMapper on, but onErrorMessage does
 * not. Subclasses can override the hooks, and defaultMessageType, to change the message shown.
 */
package shared

import o.ApiResult
import o.ErrorState

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Turns an [ApiResult] into a [ViewResult]; subclasses handle the success case.
 */
abstract class ResultSource<ViewState : BaseViewState, in Data>(
    private val source: ApiResult<Data>,
    private val errorMapper: ErrorMapper?
) {

    /**
     * Failure passes its own error entity through unchanged. NetworkError has no entity, so one is
     * built that carries only a fixed message.
     */
    suspend fun resolve(): ViewResult<ViewState> = when (source) {
        is ApiResult.Failure -> onError(source.error)
        is ApiResult.NetworkError -> onError(
            ErrorResponseDomainEntity(
                message = "خطای شبکه"
            )
        )

        is ApiResult.Success -> {
            // A Success with null data counts as an error, so onSuccess never sees a null value
            // from this branch.
            if (source.data != null) {
                onSuccess(source.data)
            } else {
                onError(
                    ErrorResponseDomainEntity(
                        message = "\u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
                    )
                )
            }
        }

        ApiResult.ConnectionError -> onConnectionError()

        // Empty still calls onSuccess, with null, so every onSuccess override must accept a null
        // value.
        ApiResult.Empty -> onSuccess(null)

        else -> throw NoWhenBranchMatchedException()
    }

    abstract suspend fun onSuccess(value: Data?): ViewResult<ViewState>

    /**
     * A null errorModel gives a null message. The message type comes from defaultMessageType, so a
     * subclass can change the severity without overriding this method.
     */
    open suspend fun onError(errorModel: ErrorResponseDomainEntity?): ViewResult<ViewState> =
        ViewResult(
            ErrorState(
                MessageInfo(
                    errorModel?.message,
                    defaultMessageType(),
                    MessageStyle.Primary,
                )
            ),
            null,
            errorMapper
        )

    open suspend fun onConnectionError(): ViewResult<ViewState> = ViewResult(
        ErrorState(
            MessageInfo(
                "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                MessageType.Disconnected,
                MessageStyle.Primary
            )
        ),
        null,
        errorMapper
    )

    /**
     * resolve never calls this hook. It uses Warning with Secondary style and passes no
     * errorMapper.
     */
    open suspend fun onErrorMessage(errorMessage: String?): ViewResult<ViewState> = ViewResult(
        ErrorState(
            MessageInfo(
                errorMessage,
                MessageType.Warning,
                MessageStyle.Secondary
            )
        ),
        null,
        null
    )

    open suspend fun defaultMessageType(): MessageType = MessageType.Error
}
