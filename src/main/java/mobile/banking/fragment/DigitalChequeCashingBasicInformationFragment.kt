/*
 * First step of cashing a digital cheque, where the user picks a deposit, types an id and ticks a
 * checkbox before continuing. The continue button's text view gets a click listener in
 * onViewCreated. observeViewModel connects the view model's cashingResult and inquiryResult, the
 * deposit component's LiveData, the id input's text watcher and the checkbox listener to handler
 * objects that each hold this fragment. The binding is assigned in onCreateView, before any of
 * these use it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hb.BaseFragment2
import common.CheckedChangeListener
import common.TextChangeWatcher
import support.FragmentDigitalChequeCashingBasicInformationBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.activity.ObserveResultListener
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

class DigitalChequeCashingBasicInformationFragment(override val isEnabled: Boolean = true) : BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_cashing_basic_information) {

    /**
     * lateinit; set in onCreateView before onViewCreated and setupViews read it.
     */
    lateinit var binding: FragmentDigitalChequeCashingBasicInformationBinding

    override fun onViewCreated(view: View) {
        val digitalChequeCashingActivity = (activity as DigitalChequeCashingActivity)
        // The listener is set on the button's inner text view, not on the whole okButton layout.
        binding.okButton.buttonText.setOnClickListener(ButtonClickListener(this, 12))
    }

    override fun setupViews() {
        binding.okButton.apply {
            // The button is labelled with the continue string.
            setupButton(this, getString(R.string.cmd_continue), false)
        }
    }

    override fun observeViewModel() {
        // The view model observers and the input listeners are in separate try blocks, so an
        // exception while registering one group does not stop the other.
        try {
            viewModel.cashingResult.observe(viewLifecycleOwner, ObserveResultListener(this, 19))
            viewModel.inquiryResult.observe(viewLifecycleOwner, DepositsObserver(this, 19))
        } catch (e: Exception) {
            // the failure is not reported further
            DigitalChequeCashingBasicInformationFragment::class.simpleName
            e.message
        }

        try {
            // The deposit picked (DepositSourceComponent's depositLiveData) goes into the request.
            binding.depositLayout.depositLiveData.observe(viewLifecycleOwner, DetailRevokeObserver(this, 14))
            // The text watcher is added to the inner edit text of the sayadIdLayout component,
            // reached through that component's own binding.
            binding.sayadIdLayout.binding.inputEditText.addTextChangedListener(TextChangeWatcher(this))
            binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
        } catch (e: Exception) {
            // the failure is not reported further
            DigitalChequeCashingBasicInformationFragment::class.simpleName
            e.message
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(R.layout.fragment_digital_cheque_cashing_basic_information, container) as FragmentDigitalChequeCashingBasicInformationBinding
        return binding.root
    }
}
