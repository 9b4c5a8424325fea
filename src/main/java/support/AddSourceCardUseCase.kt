package support

import o.IoDispatcher

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

/**
 * Validates card input and saves the card.
 *
 * Flow:
 * 1. [collectResult] looks the card up through [mapper] on [dispatcher].
 * 2. The lookup is turned into a [FlingResult] by [ValidationResultHandler].
 * 3. If that result is empty:
 *    - The card status is set.
 *    - The card is saved using [CardRepository] and the save result is emitted.
 * 4. Otherwise the validation result is emitted with [CardAction.None].
 *
 * @property repository Repository for saving card data.
 * @property mapper Looks the card up before it is saved.
 * @property dispatcher Dispatcher the lookup runs on.
 */
class AddSourceCardUseCase @Inject constructor(
    private val repository: CardRepository,
    private val mapper: NameMapper,
    private val dispatcher: IoDispatcher,
) {
    /**
     * The lookup runs on dispatcher, and the emit calls stay in the collector's context. Flow
     * forbids emitting from a different context, so emit must stay outside withContext. Each
     * collection runs the whole sequence again.
     */
    fun collectResult(
        model: SourceCardResponseDomainModel,
        target: Destination,
    ): Flow<FlingResult?> = flow {
        val lookup = withContext(dispatcher) {
            mapper.lookup(model)
        }

        val result = ValidationResultHandler(
            lookup = lookup,
            target = target
        ).handle()

        // Only an empty result saves the card. Anything else is passed on without saving.
        if (result.isEmptyResult()) {
            // This must run before validateCard, because it sets the status on the same model that
            // repository.save receives.
            markStatus(model)
            emit(validateCard(model, target))
            return@flow
        }

        // A null result is emitted as null. Otherwise a copy is emitted with its action replaced
        // by CardAction.None.
        emit(result?.copy(action = CardAction.None))
    }

    /**
     * Saves a card and maps the repository response to a result the UI can use.
     *
     * @param model The card data entered by the user (as [SourceCardResponseDomainModel]).
     * @param target The destination passed on with the result.
     *
     * @return A [FlingResult] describing the outcome of saving the card.
     */
    private suspend fun validateCard(
        model: SourceCardResponseDomainModel,
        target: Destination,
    ): FlingResult? {
        val resource = repository.save(model)

        return SaveCardResultHandler(resource, target).execute()
    }

    /**
     * Sets [Status.Active] on a registered card, [Status.Register] otherwise.
     */
    private fun markStatus(model: SourceCardResponseDomainModel?) {
        val result = model?.let {
            isRegistered(it.registrationState)
        }

        // A null model and a false result from isRegistered both fall to Status.Register.
        when (result) {
            true -> model?.status = Status.Active
            else -> model?.status = Status.Register
        }
    }

}
