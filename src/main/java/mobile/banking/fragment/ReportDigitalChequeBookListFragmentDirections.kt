package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.SearchChequeBookList

/**
 * For its caller (ReportDigitalChequeBookListFragment's rows): the action from the list of
 * digital cheque books to a book's details, carrying the book (argument detailDigitalChequeBook, which
 * o.DetailReportDigitalChequeBookFragmentArgs reads).
 */
object ReportDigitalChequeBookListFragmentDirections {
    fun actionReportDigitalChequeBookListFragmentToReportDigitalChequeBookListDetailFragment(chequeBook: SearchChequeBookList): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_reportDigitalChequeBookListFragment_to_reportDigitalChequeBookListDetailFragment
            override val arguments: Bundle = Bundle().apply { putParcelable("detailDigitalChequeBook", chequeBook) }
        }
}
