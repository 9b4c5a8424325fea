/*
 * Bundles the repository, the validator and two dispatchers, which the flow, request and
 * validation blocks read directly.
 */
package o

import javax.inject.Inject

class CardToCardInquiryUseCase @Inject constructor(
    internal val repository: CardTransferRepository,
    internal val validator: CardToCardRequestValidator,
    internal val ioDispatcher: IoDispatcher,
    internal val defaultDispatcher: IoDispatcher
) : BaseUseCase() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }

}
