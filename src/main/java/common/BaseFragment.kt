package common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hb.BaseDetailsFragment
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

/**
 * For its caller, mobile.banking.fragment.DigitalChequeCashingDetailsFragment (the step
 * that the cashing's success message opens): the layout fragment_digital_cheque_cashing_details looked up into
 * [binding], the cashing's view model (the activity's, shared with the form and the confirm step), and the rows of the
 * cashed cheque, once in [listAdapter] for the screen and once in [shareListAdapter] for the copy that is shared.
 */
abstract class BaseFragment :
    BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_cashing_details) {

    lateinit var binding: DigitalChequeCashingDetailsBinding

    private val rows = ArrayList<Pair<String, String?>>()

    val listAdapter: RecyclerView.Adapter<*> = BaseDetailsFragment.RowsAdapter(rows)

    val shareListAdapter: RecyclerView.Adapter<*> = BaseDetailsFragment.RowsAdapter(rows)

    override fun onViewCreated(view: View) {
        binding = DigitalChequeCashingDetailsBinding(view)
        binding.listRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.shareListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /** The shared copy starts with the cashing request's rows (the cheque and the deposit it went to). */
    fun populateLayout(container: ViewGroup) {
        val request = viewModel.currentRequest()
        rows.clear()
        rows.add(getString(R.string.sayadChequeId) to request.sayadID)
        rows.add(getString(R.string.deposit_Number) to request.holderDepositNumber)
        listAdapter.notifyDataSetChanged()
    }

    /** The bank's answer about the cheque: its rows are shown with the content. */
    fun showInquiry(inquiry: PichakChequeInquiryResponseEntity?) {
        val info = inquiry?.inquiryChequeResultList?.getOrNull(0)?.chequeInfo
        populateLayout(binding.contentLayoutShare)
        rows.add(getString(R.string.cheque_Amount) to info?.amount)
        rows.add(getString(R.string.chequeExpireDate) to info?.dueDate)
        rows.add(getString(R.string.chequeStatus) to info?.chequeStatusStr)
        listAdapter.notifyDataSetChanged()
        shareListAdapter.notifyDataSetChanged()
        binding.contentLayout.visibility = View.VISIBLE
    }
}
