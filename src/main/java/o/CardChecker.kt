package o

import javax.inject.Inject as onTouchEvent

import kotlinx.coroutines.flow.FlowCollector

class CardChecker @onTouchEvent constructor(private val repository: CardRepository) {

    // Emits a result telling whether the card number is already registered.
    suspend fun checkCardNumber(
        collector: FlowCollector<EventResult<*>>,
        cardNumber: String,
        desc: CardCheckEvent,
    ) {
        // Exactly one result is emitted on either branch; the DuplicateChecked flag equals
        // isDuplicate's answer, and desc is passed back unchanged.
        if (repository.isDuplicate(cardNumber)) {
            collector.emit(
                EventResult(
                    ResultMessage(
                        MessageContent(
                            "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a",
                            MessageKind.Alert,
                            MessageDisplay.Shown
                        )
                    ),
                    CardCheckAction.DuplicateChecked(
                        true
                    ),
                    desc
                )
            )
        } else {
            // No duplicate: the message is an empty string of kind None marked Hidden, so the
            // result carries only the false flag.
            collector.emit(
                EventResult(
                    ResultMessage(
                        MessageContent(
                            "",
                            MessageKind.None,
                            MessageDisplay.Hidden
                        )
                    ),
                    CardCheckAction.DuplicateChecked(
                        false
                    ),
                    desc
                )
            )
        }
    }
}
