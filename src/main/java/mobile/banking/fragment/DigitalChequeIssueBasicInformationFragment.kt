/*
 * Collects the basic fields of a digital cheque issue into DigitalChequeIssueViewModel.model.
 * Issue date, reason and description go in as each view's LiveData changes. Next sends the
 * deposits, amount, reason and description together. The model observer pushes the source deposit,
 * destination deposit and amount back into their views, so whatever the model holds for them is
 * shown.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import h6.DigitalChequeIssueBasicInformationBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

class DigitalChequeIssueBasicInformationFragment(val enableToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeIssueViewModel>(R.layout.fragment_digital_cheque_issue_basic_information) {

    lateinit var binding: DigitalChequeIssueBasicInformationBinding

    /**
     * Returns the constructor flag unchanged, so false hides the toolbar.
     */
    override fun isToolbarEnabled(): Boolean {
        return enableToolbar
    }

    override fun setupViews() {

    }

    override fun onViewCreated(view: View) {
        binding.retryButton.setOnClickListener {
        }
        binding.nextButton.setOnClickListener {
            // Deposit numbers and amount are read at tap time. Among the observers below, only
            // date, reason and description update the model, so these other fields reach it
            // through this call.
            viewModel.updateModel(
                sourceDeposit = binding.sourceDepositView.getDepositNumber(),
                destinationDeposit = binding.destinationDepositView.getDepositNumber(),
                amount = binding.amountView.getAmount().value,
                reason = binding.reasonView.getRsn(),
                desc = binding.reasonView.getDescription().value
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(R.layout.fragment_digital_cheque_issue_basic_information, container) as DigitalChequeIssueBasicInformationBinding

        return binding.root
    }

    override fun observeViewModel() {
        try {
            viewModel.model.observe(viewLifecycleOwner) {
                // Every model emission rewrites these three views; date, reason and description
                // are not set back from the model.
                binding.sourceDepositView.setData(it.sourceDeposit)
                binding.destinationDepositView.setData(it.destinationDeposit)
                binding.amountView.setData(it.amount)
            }
        }catch (ex : Exception){
            DigitalChequeIssueBasicInformationFragment::class.simpleName
            ex.message
        }
        try {
            binding.apply {
                // Each date, reason or description change updates the model on its own, before
                // Next is ever pressed.
                issueDateView.getDateLiveData().observe(viewLifecycleOwner) { viewModel.updateModel(issueDate = it) }
                reasonView.getReason().observe(viewLifecycleOwner) { viewModel.updateModel(reason = it) }
                reasonView.getDescription().observe(viewLifecycleOwner) { viewModel.updateModel(desc = it) }
                sourceDepositView.getDeposit().observe(viewLifecycleOwner) { }
                destinationDepositView.getDestDeposit().observe(viewLifecycleOwner) {

                }
                amountView.getAmount().observe(viewLifecycleOwner) {
                }
            }
        }catch (ex : Exception){
            DigitalChequeIssueBasicInformationFragment::class.simpleName
            ex.message
        }

    }
}
