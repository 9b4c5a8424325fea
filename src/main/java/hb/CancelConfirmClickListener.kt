package hb

import android.content.DialogInterface
import mobile.banking.fragment.ReportDigitalChequeBookListFragment
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity

/**
 * For its caller (ReportDigitalChequeBookListFragment's cancel box, step 2): the Ok of the box
 * asks the bank to cancel the cheque book request ([entity]); the answer comes to the list's cancelChequeBookEvent.
 */
class CancelConfirmClickListener(
    private val fragment: ReportDigitalChequeBookListFragment,
    private val entity: CancelIssueChequeBookRequestEntity,
    private val step: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        check(step == 2) { "no cancel step $step" }
        fragment.viewModel.cancelIssueChequeBook(entity)
    }
}
