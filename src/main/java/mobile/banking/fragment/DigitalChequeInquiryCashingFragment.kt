package mobile.banking.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import h6.DigitalChequeInquiryCashingBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

/**
 * With the default argument a no-argument constructor exists, and it keeps the toolbar on.
 */
class DigitalChequeInquiryCashingFragment(val enableToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_inquiry_cashing) {

    lateinit var binding: DigitalChequeInquiryCashingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast must match the layout passed, or it throws before the view exists.
        binding = inflateBinding(R.layout.fragment_digital_cheque_inquiry_cashing, container) as DigitalChequeInquiryCashingBinding
        return binding.root
    }


    override fun onViewCreated(view: View) {
        // The tap only starts the inquiry. Navigation happens in the inquiryTransactionResult
        // observer.
        binding.okButton.clickableLayout.setOnClickListener {
            viewModel.inquiry()
        }
    }

    override fun observeViewModel() {
        try {
            viewModel.sayadResult.observe(viewLifecycleOwner) { }
            viewModel.inquiryTransactionResult.observe(viewLifecycleOwner) {
                // Only an explicit cashable true goes to the preview. False, null or missing data
                // goes to the result page.
                if (it.data?.cashable == true) {
                    findNavController().navigate(
                        DigitalChequeInquiryCashingFragmentDirections.actionDigitalChequeInquiryCashingFragmentToDigitalChequeCashingInquiryPreviewFragment()
                    )
                } else {
                    findNavController().navigate(
                        DigitalChequeInquiryCashingFragmentDirections.actionDigitalChequeInquiryCashingFragmentToDigitalChequeCashingInquiryResultFragment()
                    )
                }
            }
        } catch (ex: Exception) {
            DigitalChequeInquiryCashingFragment::class.simpleName
            ex.message
        }



        try {
            binding.sayadIdLayout.apply {
                dataBinding.apply {
                    editTextValue.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {}
                    })
                }


            }
        } catch (ex: Exception) {
            DigitalChequeInquiryCashingFragment::class.simpleName
            ex.message
        }

    }

    override fun isToolbarEnabled(): Boolean {
        return enableToolbar
    }

    override fun setupViews() {

        // The two-row form shows the inquiry label.
        setOkButton(binding.okButton, getString(R.string.inquiry), false)
    }

}
