/*
 * Shows a summary of a digital cheque issue request: info rows for the deposit, cheque IDs,
 * amount, due date, IBAN, reason and description, plus one list of receivers and one of signers.
 * The request is taken from the activity-scoped view model's live data when it is set. Otherwise
 * it is mapped from a DigitalChequeIssueModelReport passed as the "digitalChequeModel" intent
 * extra. onCreate fetches the view model before the base class runs, and onViewReady builds the
 * request before it fills the layout and the adapters.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

/**
 * Both public constructors end up passing true to the private one, so every instance returns true
 * from isRetained.
 */
abstract class DigitalChequeIssueFragment private constructor(private val retain: Boolean) : BaseFragment<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_issue_information) {
    lateinit var binding: DigitalChequeIssueInformationBinding
    private var issueRequest: IssueDigitalChequeRequestEntity? = null
    override fun isRetained(): Boolean = retain
    /**
     * The adapters belong to the fragment instance, not to its view, and each onViewReady call
     * attaches them to the newly bound lists.
     */
    private val adapterWithIssue = ChequePartyAdapter(PartyType.Issue)
    private val plainAdapter = ChequePartyListAdapter()
    protected fun receiversAdapter(): ChequePartyAdapter = adapterWithIssue
    protected fun signersAdapter(): ChequePartyListAdapter = plainAdapter

    constructor(flag: Byte) : this(true)

    constructor() : this(0.toByte())

    override fun onCreate(bundle: Bundle?) {
        // Activity scope lets fragments of the same activity share one request, and viewModel is
        // assigned before super.onCreate so it is set before the base class's setup.
        viewModel = ViewModelProvider(requireActivity()).get(DigitalChequeIssueViewModel::class.java)
        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(R.layout.fragment_digital_cheque_issue_information, container) as DigitalChequeIssueInformationBinding
        return binding.root
    }

    override fun onViewReady(view: View) {
        // A request already in the view model wins, and the intent extra is read only when none is
        // set yet.
        var newRequest = viewModel.issueLiveData.value
        if (newRequest == null) {
            ChequeIssueMapper()
            val intentExtra = activity?.intent?.extras
            val serializable = intentExtra?.get("digitalChequeModel")
            // With no extra, newRequest stays null, so no rows and no list items are added below.
            val digitalChequeModel = serializable as DigitalChequeIssueModelReport?
            newRequest = digitalChequeModel?.let {
                IssueDigitalChequeRequestEntity(
                    digitalChequeModel.depositNumber,
                    digitalChequeModel.receivers?.map {
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            it.idCode,
                            it.name,
                            it.shahabId,
                            it.idType,
                        )
                    }!! as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>,
                    null,
                    digitalChequeModel.sayadId,
                    digitalChequeModel.amount,
                    digitalChequeModel.dueDate,
                    digitalChequeModel.description,
                    digitalChequeModel.reason,
                    digitalChequeModel.toIban,
                    digitalChequeModel.chequeSerialNumber,
                    digitalChequeModel.chequeSeriesNumber,
                    digitalChequeModel.depositNumber.extractCheckingFields(),
                    signers = digitalChequeModel.signers?.map {
                        DigitalChequeGuarantorAndSignerNetworkModel(
                            it.idCode,
                            it.name,
                            it.shahabId,
                            it.idType,
                            it.role,
                            it.roleDescription
                        )
                    }!! as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
                )
            }
        }
        issueRequest = newRequest
        issueRequest?.let {
            requireContext()
            // first throws when no reason key equals the request's reason, so the reason has to be
            // one of ReasonProvider's keys.
            it.reasonName = ReasonProvider.reasons().first { it2 -> it2.key == issueRequest?.reason }
        }
        // This runs after reasonName is set because the reason row reads reasonName.title.
        bindInfo(binding.infoLayout)
        issueRequest?.let { issue ->
            adapterWithIssue.apply {
                issue.receivers?.let { items.addAll(it) }
                // The whole list is reported as inserted from position 0, which assumes it was
                // empty before addAll; three receivers give a range of 0 to 2.
                notifyItemRangeInserted(0, items.size)
            }
            plainAdapter.apply {
                issue.signers?.let { items.addAll(it) }
                notifyItemRangeInserted(0, items.size)
            }
        }
        binding.apply {
            receiversList.adapter = adapterWithIssue
            signersList.adapter = plainAdapter
        }
    }

    /**
     * Adds the rows in a fixed order and does nothing while no request is set.
     */
    protected fun bindInfo(layout: LinearLayout) {
        issueRequest?.let {
            layout.run {
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.deposit_Number),
                    it.depositNumber
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.sayadChequeId),
                    it.sayadId
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeSerialNumber),
                    it.chequeSerialNumber
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeSeriesNumber),
                    it.chequeSeriesNumber
                )
                // The amount is the only row with an icon, and its value is the amount's string
                // form passed through formatAmount.
                DateUtils2.addRowWithIcon(
                    layout,
                    requireContext(),
                    getString(R.string.cheque_Amount),
                    DateUtils2.formatAmount(
                        it.amount.toString()
                    ),
                    R.drawable.green_rial_without_padding,
                    R.color.textColor1,
                    false,
                    15,
                    false,
                    false,
                    35.0f.toPx().toInt(),
                    35.0f.toPx().toInt(),
                    null,
                    1
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeExpireDate),
                    DateConverter.toDisplayDate(it.dueDate)
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.destSheba2),
                    it.toIban.formatIban()
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.cheque_babat),
                    it.reasonName?.title
                )
                DateUtils2.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeDescription),
                    it.description
                )
            }
        }
    }
}
