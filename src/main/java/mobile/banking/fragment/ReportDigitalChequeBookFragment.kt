/*
 * Lets the user pick a deposit and ask for a report of its digital cheque book. Picking launches
 * EntitySourceDepositSelectActivity for a result. The chosen deposit is read from that activity's
 * static selectedDeposit into the view model and copied, with the typed request code, into a
 * single request entity that this fragment reuses. The show button checks that a deposit number
 * exists, refreshes the entity, sets depositSelected and passes the entity to
 * viewModel.reportDigitalChequeBook. The outcome arrives through reportBookLiveData to
 * BirthdayResponseObserver, and onClick tells the two tappable views apart by comparing them.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import o.DepositType
import support.FragmentReportDigitalChequeBookBinding as ReportDigitalChequeBookBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import listeners.BirthdayResponseObserver

class ReportDigitalChequeBookFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<DigitalChequeViewModel>(R.layout.fragment_report_digital_cheque_book), View.OnClickListener {

    lateinit var binding: ReportDigitalChequeBookBinding // Binding object for data binding.
    private lateinit var resultLauncherSelectDeposit: ActivityResultLauncher<Intent>
    /**
     * One entity per fragment instance, changed in place on each selection and on each submit.
     */
    private var requestEntity: ReportDigitalChequeBookRequestEntity = ReportDigitalChequeBookRequestEntity()
    var depositSelected: Boolean = false // Set once a report request has been submitted.

    override fun onViewCreated(view: View) {

        try {
            // AndroidX needs result launchers registered before the fragment reaches STARTED, so
            // this relies on onViewCreated running before that.
            resultLauncherSelectDeposit =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // The chosen deposit is kept in the view model; an empty number leaves the
                    // request untouched.
                    if (it.resultCode == Activity.RESULT_OK) {
                        // The number and alias are taken through toString from the static
                        // selectedDeposit that the selection activity leaves behind.
                        viewModel.depositNumber = EntitySourceDepositSelectActivity.selectedDeposit.number.toString()
                        viewModel.depositName = EntitySourceDepositSelectActivity.selectedDeposit.aliasORNumber.toString()
                    }
                    // This also runs on a cancelled pick, so a deposit the view model already held
                    // is shown again and copied into the request.
                    if (viewModel.depositNumber.isNotEmpty()) {
                        binding.depositText.setText(viewModel.depositName)
                        requestEntity.depositNumber = viewModel.depositNumber
                        requestEntity.requestCode = binding.requestCodeInput.text.toString()
                    }

                }
        } catch (e: Exception) {
            e.message
        }

        // At view creation, a deposit already kept in the view model is shown again and put back
        // into the request, the same way as after a pick.
        if (viewModel.depositNumber.isNotEmpty()) {
            binding.depositText.setText(viewModel.depositName)
            requestEntity.depositNumber = viewModel.depositNumber
            requestEntity.requestCode = binding.requestCodeInput.text.toString()
        }
    }

    override fun observeViewModel() {
        // The observer is bound to the view's lifecycle, so it stops receiving results once the
        // view is destroyed.
        viewModel.reportBookLiveData.observe(viewLifecycleOwner, BirthdayResponseObserver(this, 8))
    }

    override fun onClick(v: View) {

        if (v == binding.depositText) {
            try {
                val intent = Intent(
                    requireActivity(), EntitySourceDepositSelectActivity::class.java
                )
                intent.putExtra("depositType", DepositType.PersonalJariWithoutSatchel)
                // If the launcher was never registered, the lateinit access throws here and the
                // catch below takes it.
                resultLauncherSelectDeposit.launch(intent)


            } catch (e: Exception) {
                e.message
            }
        } else if (v == binding.showButton.clickableLayout) {
            if (validateInput()) {

                requestEntity.depositNumber = viewModel.depositNumber
                // The request code is read again at submit, so text typed after choosing the
                // deposit is what gets sent.
                requestEntity.requestCode = binding.requestCodeInput.text.toString()
                depositSelected = true
                viewModel.reportDigitalChequeBook(requestEntity)
            }
        }
    }

    /**
     * The cast assumes inflateBinding returns this layout's binding class; anything else throws
     * ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /**
         * Inflates the layout through the base fragment.
         */
        binding = inflateBinding(layoutId, container) as ReportDigitalChequeBookBinding

        return binding.root
    }

    fun validateInput(): Boolean {
        // An empty deposit number shows deposit_Alert16 and blocks the request; nothing is sent to
        // the view model.
        return if (viewModel.depositNumber.isEmpty()) {
            showMessage(getString(R.string.deposit_Alert16))
            false
        } else {
            true
        }
    }

    override fun setupViews() {
        // Both views share this fragment as listener, which is why onClick compares v against each
        // of them.
        binding.showButton.clickableLayout.setOnClickListener(this)
        binding.depositText.setOnClickListener(this)
        // The button gets the chakadShow label with isActive false.
        setupButton(binding.showButton, getString(R.string.chakadShow), false)
    }
}
