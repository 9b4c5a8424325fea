/*
 * Checks a card number against CardRepository and emits exactly one UseCaseResult into the
 * caller's collector, pairing a message with a ShaparakState.CheckDuplicateCardNumber flag and
 * echoing the caller's CardCheckEvent.
 */
package o

import javax.inject.Inject as onTouchEvent

import common.ShaparakState
import kotlinx.coroutines.flow.FlowCollector

class CardChecker @onTouchEvent constructor(private val repository: CardRepository) {

    // Emits a result telling whether the card number is already registered.
    suspend fun checkCardNumber(
        collector: FlowCollector<UseCaseResult<*>>,
        cardNumber: String,
        desc: CardCheckEvent,
    ) {
        // A duplicate yields a shown Alert message and the flag true, so the caller can stop
        // before registering the same card again.
        if (repository.isDuplicate(cardNumber)) {
            collector.emit(
                UseCaseResult(
                    MessageEvent(
                        MessageContent(
                            "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a",
                            MessageType.Alert,
                            MessageDuration.Shown
                        )
                    ),
                    ShaparakState.CheckDuplicateCardNumber(
                        true
                    ),
                    desc
                )
            )
        } else {
            // Emits an empty, hidden message of type None, so consumers still receive a result
            // with a false flag rather than nothing.
            collector.emit(
                UseCaseResult(
                    MessageEvent(
                        MessageContent(
                            "",
                            MessageType.None,
                            MessageDuration.Hidden
                        )
                    ),
                    ShaparakState.CheckDuplicateCardNumber(
                        false
                    ),
                    desc
                )
            )
        }
    }
}
