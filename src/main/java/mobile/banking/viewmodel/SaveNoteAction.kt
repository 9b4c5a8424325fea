package mobile.banking.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * For its caller (DepositInvoiceCommentGen2Activity): the launched block that
 * saves the note of the statement line: it sends the note to the deposit invoice comment service
 * through the view model, which posts the answer to its depositComment. The continuation argument
 * is the compiled lambda's, and the caller passes null.
 */
class SaveNoteAction(
    private val model: DepositInvoiceCommentViewModel,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadDepositInvoiceComment(note)
    }
}
