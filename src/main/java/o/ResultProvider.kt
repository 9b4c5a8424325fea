/*
 * Turns a ResponseSource into an Outcome for a view by dispatching on the source's variant:
 * success data goes to the subclass's handleData, network failures and empty results go through
 * handleError, and Unknown goes to retryFallback. Every error path wraps an ErrorContent in an
 * ErrorState, passing the same distanceProvider.
 */
package o

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Provides a way to apply result to view
 *
 * @param source is outcome of response may be [ResponseSource.Success], [ResponseSource.NetworkFailure] ,[ResponseSource.Empty],
 * [ResponseSource.Unknown]
 */
abstract class ResultProvider<ViewState : ViewInfo, Data : Any>(
    source: ResponseSource<Data>,
    private val distanceProvider: DistanceProvider?
) {

    private val source = source as ResponseSource<Data>

    suspend fun load(): Outcome<ViewState> {
        // Variants not matched below reach the else branch and throw UnsupportedSourceException.
        return when (source) {
            is ResponseSource.Success<Data> ->
                handleData(source.data)
            is ResponseSource.NetworkFailure -> handleError(
                ErrorResponseDomainEntity(
                    errorMessage = "خطای شبکه",
                    errorStatusCode = 460
                )
            )
            is ResponseSource.Empty ->
                if (source.fallback != null)
                    // An Empty source that carries a fallback entity reports that entity instead
                    // of the default one with status -100.
                    handleError(source.fallback)
                else
                    handleError(
                        ErrorResponseDomainEntity(
                            errorMessage = "داده\u200cای وجود ندارد",
                            errorStatusCode = -100
                        )
                    )
            ResponseSource.Unknown ->
                retryFallback()
            else -> throw UnsupportedSourceException()
        }
    }

    abstract suspend fun handleData(data: Data): Outcome<ViewState>

    open suspend fun retryFallback(): Outcome<ViewState> {
        // Unlike handleError, this path always uses the Connected holder rather than loadInfo.
        val info = InfoHolder.Connected.value as InfoHolder<ErrorViewInfo>
        val restrictions = SplineDeceleration.Holder.instance
        val content =
            ErrorContent("اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید", info, restrictions)
        return Outcome(ErrorState(content), null, distanceProvider)
    }

    open suspend fun handleError(cause: ErrorResponseDomainEntity?): Outcome<ViewState> {
        // A null cause gives ErrorContent a null message.
        val message = cause?.errorMessage
        val info = loadInfo()
        // The cast checks only that the value is an InfoHolder, so any loadInfo override must
        // return one.
        info as InfoHolder<ErrorViewInfo>
        val restrictions = SplineDeceleration.Holder.instance
        val content =
            ErrorContent(message, info, restrictions)
        return Outcome(ErrorState(content), null, distanceProvider)
    }

    // Info shown with an error message; subclasses may supply their own.
    open fun loadInfo(): Any? {
        return InfoHolder.Empty.value
    }
}
