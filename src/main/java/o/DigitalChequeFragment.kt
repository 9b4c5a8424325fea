/*
 * Lets the user pick a deposit, enter a request code and request a digital cheque book report,
 * then shows the result. The deposit picker runs through an activity-result launcher, and the
 * chosen deposit is stored in both the view model and a single request entity. A click on the show
 * button validates the input, fills that entity and calls reportDigitalChequeBook. The
 * reportBookLiveData observer toggles the button's loading state. When a non-empty list comes
 * back, it navigates to the list fragment and passes the same entity. The isSubmitting flag links
 * the click to the SUCCESS branch.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import common.ErrorLogger
import hb.BaseFragment2
import support.FragmentReportDigitalChequeBookBinding
import support.Resource

class DigitalChequeFragment :
    BaseFragment2<DigitalChequeViewModel>(R.layout.fragment_report_digital_cheque_book),
    View.OnClickListener {

    val useDataBinding: Boolean = true

    private lateinit var binding: FragmentReportDigitalChequeBookBinding
    /**
     * One instance is filled by both the picker callback and the show click, and is passed as the
     * "reportRequest" parcelable when navigating.
     */
    private val requestEntity = ReportDigitalChequeBookRequestEntity()
    /**
     * Set only by a show click and cleared only on SUCCESS, so a SUCCESS delivered without a
     * preceding click, such as LiveData re-sending its last value to a new observer, does not
     * navigate.
     */
    private var isSubmitting = false

    private lateinit var launcher: ActivityResultLauncher<Intent>


    override fun setupViews() {
        binding.showButton.clickableLayout.setOnClickListener(this)
        binding.depositText.setOnClickListener(this)
        // The third argument is true only in the LOADING branch, where the label is passed as
        // null.
        setupButton(binding.showButton, getString(R.string.chakadShow), false)
    }

    override fun observeViewModel() {
        viewModel.reportBookLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    setupButton(binding.showButton, null, true)
                }

                Resource.Status.SUCCESS -> {
                    // The flag is checked only here; the ERROR branch leaves it as it is.
                    if (isSubmitting) {
                        try {
                            setupButton(
                                binding.showButton,
                                getString(R.string.chakadShow),
                                false
                            )
                            isSubmitting = false
                            val entity = resource.data
                            // When the data or its searchChequeBookList is null, the button is
                            // reset and nothing else is shown.
                            entity?.let { it ->
                                val chequeBookList = entity.searchChequeBookList
                                chequeBookList?.let { it2 ->
                                    if (it2.isNotEmpty()) {
                                        findNavController().navigate(
                                            R.id.action_reportDigitalChequeBookRequest_to_reportDigitalChequeBookListFragment,
                                            Bundle().apply { putParcelable("reportRequest", requestEntity) }
                                        )
                                    } else {
                                        showMessage(
                                            getString(R.string.list_empty)
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            javaClass.simpleName
                            e.message
                            ErrorLogger.log()
                        }
                    }
                }

                // The button label is restored whether or not a submit was pending, and the
                // resource's message is shown as is.
                Resource.Status.ERROR -> {
                    try {
                        setupButton(
                            binding.showButton,
                            getString(R.string.chakadShow),
                            false
                        )
                        showMessage(resource.message)
                    } catch (e: Exception) {
                        javaClass.simpleName
                        e.message
                        ErrorLogger.log()
                    }
                }

                else -> Unit
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            inflateBinding(layoutId, container)
        // This cast throws if inflation gives a different binding type (inflateBinding throws on none).
        this.binding = binding as FragmentReportDigitalChequeBookBinding
        return binding.root
    }

    override fun onClick(v: View?) {

        if (v == binding.depositText) {
            try {
                val intent = Intent(
                    requireActivity(),
                    EntitySourceDepositSelectActivity::class.java
                )
                intent.putExtra("depositType", DepositType.PersonalJariWithoutSatchel)
                // Relies on the launcher registered in onViewCreated; if it is not yet set, the
                // lateinit access throws and the catch below handles it.
                launcher.launch(intent)
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        } else if (v == binding.showButton.clickableLayout && validateInput()) {
            // Both fields are copied again at submit time, so any edit to the code field after
            // picking a deposit is included.
            requestEntity.depositNumber = viewModel.depositNumber
            requestEntity.requestCode = binding.requestCodeInput.text.toString()
            isSubmitting = true
            viewModel.reportDigitalChequeBook(requestEntity)
        }
    }

    override fun onViewCreated(view: View) {
        try {

            launcher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Reads the static selectedDeposit of the picker activity and keeps the
                        // number and display name in the view model, where the check further down
                        // finds them.
                        viewModel.depositNumber = EntitySourceDepositSelectActivity.selectedDeposit.number.toString()
                        viewModel.depositName = EntitySourceDepositSelectActivity.selectedDeposit.aliasORNumber.toString()
                        binding.depositText.text = viewModel.depositName
                        requestEntity.depositNumber = viewModel.depositNumber
                    }
                }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
        viewModel.apply {
            // An empty depositNumber means no deposit has been picked yet. Otherwise the label and
            // the entity are refilled from the view model when the view is recreated.
            if (depositNumber.isNotEmpty()) {
                binding.depositText.text = depositName
                requestEntity.depositNumber = viewModel.depositNumber
                requestEntity.requestCode = binding.requestCodeInput.text.toString()
            }
        }
    }

    /**
     * Returns false and shows deposit_Alert16 when depositNumber is "" (the network is then not
     * checked); otherwise it returns isNetworkAvailable().
     */
    fun validateInput(): Boolean {
        var isValid = true
        val errorMessageId =
            if (viewModel.depositNumber.isEmpty()) {
                isValid = false
                getString(R.string.deposit_Alert16)
            } else null
        if (errorMessageId != null) {
            showMessage(errorMessageId)
        } else {
            isValid = isNetworkAvailable()
        }
        return isValid
    }
}
