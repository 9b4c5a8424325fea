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
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity
import mobile.banking.viewmodel.DigitalChequeViewModel

class DigitalChequeFragment :
    BaseBindingFragment<DigitalChequeViewModel>(R.layout.fragment_report_digital_cheque_book),
    View.OnClickListener {

    override val useDataBinding: Boolean = true

    private lateinit var binding: ChequeBookBinding
    private val requestEntity = ReportDigitalChequeBookRequestEntity()
    private var isSubmitting = false

    private lateinit var launcher: ActivityResultLauncher<Intent>


    override fun setupListeners() {
        binding.submitContainer.submitButton.setOnClickListener(this)
        binding.aliasText.setOnClickListener(this)
        setButtonState(binding.submitContainer, getString(R.string.chakadShow), false)
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    // The third argument is true only while loading. SUCCESS and ERROR put back
                    // the label and pass false.
                    setButtonState(binding.submitContainer, null, true)
                }

                Resource.Status.SUCCESS -> {
                    // SUCCESS acts only after a submit from this fragment. LiveData hands its last
                    // value to each new observer, so without this flag a recreated view would
                    // navigate again or repeat the empty-list message.
                    if (isSubmitting) {
                        try {
                            setButtonState(
                                binding.submitContainer,
                                getString(R.string.chakadShow),
                                false
                            )
                            // The flag is cleared before navigating, so coming back to this screen
                            // does not fire the result again.
                            isSubmitting = false
                            val entity = resource.data as ReportDigitalChequeBookResponseEntity?
                            entity?.let { it ->
                                val chequeBookList = entity.searchChequeBookList
                                // A null list does nothing, and an empty list shows a message.
                                // Only a non-empty list opens the result screen.
                                chequeBookList?.let { it2 ->
                                    if (it2.isNotEmpty()) {
                                        // The same request entity goes to the result screen, with
                                        // the deposit number and request code set at submit time.
                                        findNavController().navigate(
                                            ChequeBookDirections.ToResult(requestEntity)
                                        )
                                    } else {
                                        showMessage(
                                            getString(R.string.list_empty),
                                            null
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            LoggerProvider.forClass(javaClass).logError()
                            e.message
                            ErrorLogger.report()
                        }
                    }
                }

                // ERROR restores the button whether or not a submit is pending.
                Resource.Status.ERROR -> {
                    try {
                        setButtonState(
                            binding.submitContainer,
                            getString(R.string.chakadShow),
                            false
                        )
                        showMessage(getErrorMessage(resource.message), null)
                    } catch (e: Exception) {
                        LoggerProvider.forClass(javaClass).logError()
                        e.message
                        ErrorLogger.report()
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
            inflateBinding(shouldAttachToParent(), container)!!
        // This cast and the !! above throw if inflation returns null or a different binding type.
        this.binding = binding as ChequeBookBinding
        return binding.root
    }

    override fun onClick(v: View?) {

        if (v == binding.aliasText) {
            try {
                val intent = Intent(
                    requireActivity(),
                    EntitySourceDepositSelectActivity::class.java
                )
                intent.putExtra("depositType", DepositType.PersonalJariWithoutSatchel)
                launcher.launch(intent)
            } catch (e: Exception) {
                e.message
                ErrorLogger.report()
            }
        } else if (v == binding.submitContainer.submitButton && validateInput()) {
            // The deposit and code are copied again at submit, so the request reflects the latest
            // input.
            requestEntity.depositNumber = viewModel.depositNumber
            requestEntity.requestCode = binding.requestCodeInput.text.toString()
            isSubmitting = true
            viewModel.submit(requestEntity)
        }
    }

    override fun onViewCreated(view: View) {
        try {

            // AndroidX requires result launchers to be registered before the fragment reaches
            // STARTED.
            launcher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The choice is read from a static field on the picker activity, not from
                        // the result intent.
                        viewModel.depositNumber = EntitySourceDepositSelectActivity.selectedSource.number.toString()
                        viewModel.aliasOrNumber = EntitySourceDepositSelectActivity.selectedSource.aliasORNumber.toString()
                        binding.aliasText.text = viewModel.aliasOrNumber
                        requestEntity.depositNumber = viewModel.depositNumber
                    }
                }
        } catch (e: Exception) {
            e.message
            ErrorLogger.report()
        }
        viewModel.apply {
            // The view model outlives the view, so a recreated view restores the chosen deposit
            // from it.
            if (depositNumber.isNotEmpty()) {
                binding.aliasText.text = aliasOrNumber
                requestEntity.depositNumber = viewModel.depositNumber
                requestEntity.requestCode = binding.requestCodeInput.text.toString()
            }
        }
    }

    /**
     * The deposit check runs first. The base validation runs only when a deposit is set, so at
     * most one message shows.
     */
    override fun validateInput(): Boolean {
        var isValid = true
        val errorMessageId =
            if (viewModel.depositNumber.isEmpty()) {
                isValid = false
                getString(R.string.deposit_Alert16)
            } else null
        if (errorMessageId != null) {
            showMessage(errorMessageId, null)
        } else {
            isValid = super.validateInput()
        }
        return isValid
    }
}
