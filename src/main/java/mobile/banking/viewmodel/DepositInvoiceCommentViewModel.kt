/*
 * Builds a comment request from the invoice held on DepositInvoiceCommentGen2Activity and passes
 * the deposit service's response, through postResult, to depositComment. Nothing here checks the
 * invoice, so the caller decides what is sent.
 */
package mobile.banking.viewmodel

import android.app.Application
import mobile.banking.activity.DepositInvoiceCommentGen2Activity
import support.BaseViewModel
import javax.inject.Inject as ConstructorInject
import support.DepositApiHolder
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceCommentRequestApiEntity as DepositInvoiceCommentRequest
import support.DepositInvoiceCommentResponseApiEntity as DepositInvoiceCommentResponse
import support.Resource
import common.SingleLiveEvent as ResultLiveData
import kotlin.text.toLongOrNull as toNumber

/**
 * Sends the entered comment, together with the current invoice's UID and
 * date, to the deposit invoice comment service.
 */
class DepositInvoiceCommentViewModel @ConstructorInject constructor(
    private val depositApi: DepositApiHolder,
    application: Application,
) : BaseViewModel(application) {

    val depositComment =
        ResultLiveData<Resource<DepositInvoiceCommentResponse>>()

    suspend fun loadDepositInvoiceComment(comment: String) {
        // This is read from a field on the activity class; if no invoice is set, the UID and date
        // go out as null and the call still happens.
        val invoice = DepositInvoiceCommentGen2Activity.invoice
        // The UID is parsed with toLongOrNull, so a non-numeric UID such as "12a" is sent as null.
        postResult(
            depositComment,
            depositApi.api.getDepositInvoiceComment(
                depositApi.token(),
                DepositInvoiceCommentRequest(
                    invoice?.invoiceUID?.toNumber(),
                    invoice?.englishDate,
                    comment,
                ),
            ),
        )
    }
}
