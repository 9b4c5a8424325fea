package o

import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Implementation of [ApiCallHandler] for the shaparak inquiryCard API call process.
 *
 * @param inquiryCall The API call instance for [ShaparakInquiryCardResponseDomainEntity]
 * @param listener Listener that receives the result of the call
 * @param request The domain entity of the card to be added
 * @param forwarder Repository whose local store keeps the inquired card
 */
class ShaparakInquiryCardHandler(
    inquiryCall: RoundRectDrawableWithShadow<ShaparakInquiryCardResponseDomainEntity>,
    private val listener: AddSourceCardContract.Listener,
    private val request: AddNewSourceCardRequestDomainEntity,
    private val forwarder: AddSourceCardInquiryRepository
) : ApiCallHandler(inquiryCall, listener) {

    /**
     * Handles a successful response from the shaparak inquiryCard API.
     *
     * Saves the inquired card as active, updates the stored card with the request data
     * and returns the success state.
     *
     * @param response The successful domain entity from the API
     * @return A [FlingCalculator] containing [AddSourceCardState.InquirySuccess]
     */
    override suspend fun onSuccess(response: ShaparakInquiryCardResponseDomainEntity):
            FlingCalculator<AddSourceCardState> {
        // The card starts from the request data, and the inquiry response then fills in the owner
        // and bank fields.
        val model = request.toSourceCardModel()
        model.ownerFirstName = response.ownerFirstName
        model.ownerLastName = response.ownerLastName
        // A null bankId from the response leaves the stored bankId null.
        model.bankId = response.bankId?.toLong()
        model.status = SourceCardStatus.Active
        model.bankName = response.bankName
        model.ownerFullName = response.ownerFullName
        // The save happens before the update, and the update is keyed by the request's card
        // number.
        forwarder.localDataSource.saveSourceCard(model)
        forwarder.localDataSource.updateSourceCard(request.cardNumber, request.title, request.customerId)
        // The success message text is empty. The result also carries the full response in
        // InquirySuccess.
        return FlingCalculator(
            ResultMessage(Fade("", DisplayType.Success, MessageLevel.Normal)),
            AddSourceCardState.InquirySuccess(response),
            listener
        )
    }

    /**
     * Marks the result of the base failure handling as [AddSourceCardState.RequestFailed].
     *
     * @return A [FlingCalculator] containing the failed state, or null
     */
    override suspend fun onFailure(): FlingCalculator<AddSourceCardState>? {
        // A null from the base handling passes through unchanged. Only a non-null result gets its
        // state replaced.
        return super.onFailure()?.apply {
            this.onTransact = AddSourceCardState.RequestFailed
        }
    }

    /**
     * Marks the result of the base message handling as [AddSourceCardState.InquiryFailed].
     *
     * @param cardNo Text passed to the base handling
     * @return The [FlingCalculator] containing the failed inquiry state, or null
     */
    override suspend fun onFailureMessage(cardNo: String?): FlingCalculator<AddSourceCardState>? {
        // A rejected inquiry is reported as InquiryFailed, apart from the RequestFailed used by
        // onFailure and onError.
        return super.onFailureMessage(cardNo)?.apply {
            this.onTransact = AddSourceCardState.InquiryFailed
        }
    }

    /**
     * Handles an error response from the shaparak inquiryCard API.
     *
     * @param entity The error details
     * @return A [FlingCalculator] containing [AddSourceCardState.RequestFailed], or null
     */
    override suspend fun onError(
        entity: ErrorResponseDomainEntity
    ): FlingCalculator<AddSourceCardState>? {
        // Error responses share RequestFailed with onFailure. A null from the base handling is
        // returned unchanged.
        return super.onError(entity)?.apply {
            this.onTransact = AddSourceCardState.RequestFailed
        }
    }

    override fun displayType() = DisplayType.Default

}
