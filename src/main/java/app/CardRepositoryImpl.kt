/*
 * Validates a source card by checking its card number and its expiry date with two separate
 * validators and merging the two results.
 */
package app

import o.ResultType
import o.ValidationResult

import javax.inject.Inject

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class CardRepositoryImpl @Inject constructor(
    private val cardValidator: CardValidator,
    private val cardMapper: ExpireDateValidator,
) : CardRepository {
    override fun validateSourceCard(
        string: SourceCardResponseDomainModel?
    ): Any {
        // Both checks run before either result is inspected, and a null card sends null to each
        // validator.
        val field = cardValidator.validate(string?.cardNumber)
        val newItem = cardMapper.validate(string?.expireDate)

        // The first failing check wins; only when both pass is a success result built.
        return if (field.type == ResultType.Error) field else
            if (newItem.type == ResultType.Error) newItem else
                ValidationResult(ResultType.Success, "")
    }
}
