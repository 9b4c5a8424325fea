package hb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.pasargad.R
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

/**
 * Base of the digital cheque issue's preview and details steps (for its callers,
 * mobile.banking.fragment.DigitalChequeIssuePreviewFragment and DigitalChequeIssueDetailsFragment): the layout
 * fragment_digital_cheque_issue_details looked up into [binding], and the rows of the view model's issue request
 * (deposit, Sayad id, amount, due date, receivers), once in [detailsAdapter] for the screen and once in
 * [shareAdapter] for the copy that is shared.
 */
abstract class BaseDetailsFragment :
    BaseFragment2<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_issue_details) {

    lateinit var binding: DigitalChequeDetailsBinding

    val detailsAdapter: RecyclerView.Adapter<*> by lazy { RowsAdapter(requestRows()) }

    val shareAdapter: RecyclerView.Adapter<*> by lazy { RowsAdapter(requestRows()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = DigitalChequeDetailsBinding(root)
        return root
    }

    /** The request's rows are shown (the preview's and the details' own setup follow). */
    override fun onViewCreated(view: View) {
        binding.detailsRecyclerView.adapter = detailsAdapter
    }

    /** The shared copy carries the not-certain watermark whatever the screen shows. */
    fun prepareShareLayout(container: ViewGroup) {
        container.background = ContextCompat.getDrawable(requireContext(), R.drawable.report_not_certain_watermark)
    }

    private fun requestRows(): List<Pair<String, String?>> {
        val request = viewModel.getRequestEntity()
        return listOf(
            getString(R.string.deposit_Number) to request.depositNumber,
            getString(R.string.sayadChequeId) to request.sayadId,
            getString(R.string.cheque_Amount) to request.amount?.toPlainString(),
            getString(R.string.chequeExpireDate) to request.dueDate,
            getString(R.string.digital_cheque_receivers) to request.receivers?.joinToString { "${it.name} (${it.idCode})" },
        )
    }

    /** Label: value rows (also common.BaseFragment's). */
    class RowsAdapter(val rows: List<Pair<String, String?>>) : RecyclerView.Adapter<RowsAdapter.Row>() {
        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.text.text = "${rows[position].first}: ${rows[position].second ?: ""}"
        }

        override fun getItemCount(): Int = rows.size
    }
}
