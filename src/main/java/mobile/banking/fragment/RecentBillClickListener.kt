package mobile.banking.fragment

import mobile.banking.adapter.RecentBillsAdapter
import mobile.banking.session.BillPaymentReportInfo

/**
 * For its caller (TopBillsFragment.setupList hands the recent bills' adapter
 * androidx.fragment.app.f_2(this, 13), joined here; o.BillPaymentListFragment.onBillItemClicked does the same for its
 * list): a recent bill tapped is paid again from the list's source (0 deposit, else card) through the fragment's
 * fingerprint check, with the report's mobile number, bill id and bill kind. A report with no mobile number opens nothing.
 */
class RecentBillClickListener(private val fragment: TopBillsFragment) : RecentBillsAdapter.OnItemClickListener {
    override fun onItemClick(item: Any?, source: Int) {
        val report = item as? BillPaymentReportInfo ?: return
        val mobileNumber = report.mobileNumber ?: return
        fragment.checkFingerPrintAndOpenBillPayment(source == 0, mobileNumber, report.billId, report.podBillType)
    }
}
