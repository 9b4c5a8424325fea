package mobile.banking.viewmodel

import android.app.Application
import mobile.banking.activity.DepositInvoiceCommentGen2Activity
import support.BaseViewModel
import support.ConstructorInject
import support.DepositApiHolder
import support.DepositInvoiceCommentRequest
import support.DepositInvoiceCommentResponse
import support.Resource
import support.ResultLiveData
import support.toNumber

/**
 * Sends the entered comment, together with the current invoice's UID and
 * date, to the deposit invoice comment service.
 */
class DepositInvoiceCommentViewModel @ConstructorInject constructor(
    private val depositApi: DepositApiHolder,
    val application: Application,
) : BaseViewModel(application) {

    val depositComment =
        ResultLiveData<Resource<DepositInvoiceCommentResponse>>()

    suspend fun loadDepositInvoiceComment(comment: String) {
        // Read from a static field on the activity; when it is null the request still goes out,
        // carrying only the comment, with null UID and date.
        val invoice = DepositInvoiceCommentGen2Activity.invoice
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
