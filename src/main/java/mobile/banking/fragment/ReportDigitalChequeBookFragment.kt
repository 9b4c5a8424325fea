package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import bb.DepositType
import h6.ReportDigitalChequeBookBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import v8.BirthdayResponseObserver

/**
 * Lets the user pick a deposit and a request code, then submits a digital cheque book report
 * request.
 */
class ReportDigitalChequeBookFragment(
    override val enabled: Boolean = true
) : BaseFragment2<DigitalChequeViewModel>(R.layout.fragment_report_digital_cheque_book), View.OnClickListener {

    private lateinit var binding: ReportDigitalChequeBookBinding // Binding object for data binding.
    private lateinit var resultLauncherSelectDeposit: ActivityResultLauncher<Intent>
    private var requestEntity: ReportDigitalChequeBookRequestEntity = ReportDigitalChequeBookRequestEntity()
    private var depositSelected: Boolean = false // Set once a report request has been submitted.

    override fun onViewCreatedInternal(view: View) {

        try {
            resultLauncherSelectDeposit =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // The result code is not checked. The selection screen is expected to write
                    // depositNumber and depositName into the view model, and an empty number
                    // leaves the request untouched.
                    if (viewModel.depositNumber.isNotEmpty()) {
                        binding.depositText.setText(viewModel.depositName)
                        requestEntity.depositNumber = viewModel.depositNumber
                        requestEntity.requestCode = binding.requestCodeInput.text.toString()
                    }

                }
        } catch (e: Exception) {
            e.message
        }

        // Repeats the sync for a deposit chosen earlier, so a recreated view shows the same
        // selection.
        if (viewModel.depositNumber.isNotEmpty()) {
            binding.depositText.setText(viewModel.depositName)
            requestEntity.depositNumber = viewModel.depositNumber
            requestEntity.requestCode = binding.requestCodeInput.text.toString()
        }
    }

    override fun onLoadData() {
        viewModel.resultEvent.observe(viewLifecycleOwner, BirthdayResponseObserver(this, 8))
    }

    override fun onClick(v: View) {

        if (v == binding.depositText) {
            try {
                val intent = Intent(
                    requireActivity(), EntitySourceDepositSelectActivity::class.java
                )
                intent.putExtra("depositType", DepositType.PersonalJariWithoutSatchel)
                resultLauncherSelectDeposit.launch(intent)


            } catch (e: Exception) {
                e.message
            }
        } else if (v == binding.showButton.button) {
            if (validateInput()) {

                // Both fields are read again at submit time, so edits to the request code made
                // after choosing a deposit are sent.
                requestEntity.depositNumber = viewModel.depositNumber
                requestEntity.requestCode = binding.requestCodeInput.text.toString()
                depositSelected = true
                viewModel.submitRequest(requestEntity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /**
         * Inflates the layout through the base fragment.
         */
        binding = inflateBinding(layoutId, container) as ReportDigitalChequeBookBinding

        return binding.root
    }

    override fun validateInput(): Boolean {
        // An empty deposit number stops validation with an alert before the base checks run.
        return if (viewModel.depositNumber.isEmpty()) {
            showMessage(getString(R.string.deposit_Alert16))
            false
        } else {
            super.validateInput()
        }
    }

    override fun onFragmentSetup() {
        binding.showButton.button.setOnClickListener(this)
        binding.depositText.setOnClickListener(this)
        binding.showButton.setupButton(getString(R.string.chakadShow), false)
    }
}
