/*
 * Wraps the use case's validator as a suspend block returning Any?, which
 * CardToCardInquiryFlowBlock casts to ValidationResult.
 */
package o

import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity

internal class CardToCardValidationBlock(
    private val useCase: CardToCardInquiryUseCase,
    private val request: CardToCardRequestDomainEntity
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return useCase.validator.validate(request)
    }

}
