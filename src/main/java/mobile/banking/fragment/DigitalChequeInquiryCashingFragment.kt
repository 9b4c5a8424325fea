/*
 * Form that starts a cheque cashing inquiry. Every change to inputEditText copies the typed Sayad
 * id into the view model's cashingRequest, and the OK button calls inquireSayad. The
 * inquiryCashingStatus observer then leaves this screen: to the preview when the data says
 * cashable, otherwise to the result screen. The result screen reads the same inquiryCashingStatus
 * and cashingRequest, so what was entered here carries over.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import support.FragmentDigitalChequeInquiryCashingBinding as DigitalChequeInquiryCashingBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.viewmodel.DigitalChequeCashingViewModel
import support.Resource

class DigitalChequeInquiryCashingFragment(val enableToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_inquiry_cashing) {

    lateinit var binding: DigitalChequeInquiryCashingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class helper inflates the layout; the cast ties this fragment to that layout's
        // binding type.
        binding = inflateBinding(R.layout.fragment_digital_cheque_inquiry_cashing, container) as DigitalChequeInquiryCashingBinding
        return binding.root
    }


    override fun onViewCreated(view: View) {
        // The tap only starts the inquiry. Navigation happens in the inquiryCashingStatus
        // observer.
        binding.okButton.clickableLayout.setOnClickListener {
            viewModel.inquireSayad()
        }
    }

    override fun observeViewModel() {
        try {
            viewModel.cashingRequest.observe(viewLifecycleOwner) { }
            // Any status other than LOADING navigates, ERROR included. For example, ERROR with
            // null data goes to the result screen.
            viewModel.inquiryCashingStatus.observe(viewLifecycleOwner) {
                // the inquiry's LOADING comes first: the answer is awaited
                if (it.status == Resource.Status.LOADING) return@observe
                // Comparing with true treats a null cashable like false.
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
                binding.apply {
                    inputEditText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // the typed Sayad id goes into the cashing request that the inquiry reads
                        override fun afterTextChanged(s: Editable?) {
                            // Each keystroke rewrites sayadID with the whole current text.
                            // Assigning value notifies cashingRequest's observers every time.
                            viewModel.cashingRequest.value = viewModel.currentRequest().apply { sayadID = s.toString() }
                        }
                    })
                }


            }
        } catch (ex: Exception) {
            DigitalChequeInquiryCashingFragment::class.simpleName
            ex.message
        }

    }

    /**
     * Returns the constructor flag unchanged.
     */
    override fun shouldShowToolbar(): Boolean {
        return enableToolbar
    }

    override fun setupViews() {

        // Labels the button with the inquiry text in its two-row form.
        setOkButton(binding.okButton, getString(R.string.inquiry), false)
    }

}
