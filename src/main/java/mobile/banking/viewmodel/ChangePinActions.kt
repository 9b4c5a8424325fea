package mobile.banking.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mobile.banking.rest.entity.ChangePinRequestEntity

/**
 * For their callers (a renamer's names: ChangeFirstPinFragment and ChangeSecondPinFragment hand
 * ChangePinCardViewModel.launchApi the request as new ChangeFirstPinAction(viewModel, entity, null), the suspend block of
 * the original lambda, whose last argument is its completion): the change of the card's first PIN.
 */
class ChangeFirstPinAction(
    private val viewModel: ChangePinCardViewModel,
    private val entity: ChangePinRequestEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeFirstPin(entity)
}

/** The change of the card's second PIN (ChangeSecondPinFragment's block; see ChangeFirstPinAction). */
class ChangeSecondPinAction(
    private val viewModel: ChangePinCardViewModel,
    private val entity: ChangePinRequestEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeSecondPin(entity)
}
