package support

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * A request's outcome as a screen shows it once and then clears it (the card transfer's confirmation and the new
 * source card's form, their view models and screens).
 */

enum class ResultStatus { Loading, Success, Message, Error, InquiryError }

/** How an error is offered: one the customer can correct (back to the form), or one to read. */
enum class ErrorKind { Correctable, General }

/** Where an error is shown: in a dialog that offers a retry, or in a toast. */
enum class ErrorType { Dialog, Toast }

class OperationResult(
    val status: ResultStatus,
    val message: String? = null,
    val errorKind: ErrorKind? = null,
    val errorType: ErrorType? = null,
)

class ResultEvent(val result: OperationResult)

class ResultStore {
    val resultFlow = MutableStateFlow<ResultEvent?>(null)
    val flow: StateFlow<ResultEvent?> get() = resultFlow
}

/** The last outcome of a screen's requests (null once the screen has shown it). */
class ResultManager {
    val store = ResultStore()
    val result: ResultStore get() = store
}

/** The bank's refusal text, under the names that each kind of inquiry error reads it by. */
class ErrorAnswer(val errorText: String?) {
    val description: String? get() = errorText
    val errorMessage: String? get() = errorText
    val text: String? get() = errorText
}

/** The inquiry that a confirmation stands on. */
sealed class InquiryResult {
    object Success : InquiryResult()
    class CardError(val cardResponse: ErrorAnswer) : InquiryResult()
    class AccountError(val accountResponse: ErrorAnswer) : InquiryResult()
    class ServiceError(val serviceResponse: ErrorAnswer) : InquiryResult()
    class ValidationError(val validation: ErrorAnswer) : InquiryResult()
    class Failure(val reason: String?) : InquiryResult()
}
