/*
 * Shows the input screen for a mobile bill: the payment source at the top and a mobile number
 * field with contact suggestions. onCreateView sets host and mode from the hosting BillActivity
 * and shows either the deposit or the card component before super runs. onViewCreated prefills the
 * number from the host and attaches an autocomplete adapter over the loaded contacts. onDestroy
 * clears the host's readOnly flag and mobile number, which later screens read.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import support.FragmentMciBillInformationBinding as MciBillInformationBinding
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.activity.BillActivity
import mobile.banking.activity.ContactSelectListener
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.RetryClickListener
import mobile.banking.adapter.AutoCompleteAdapter
import mobile.banking.util.AppUtil
import mobile.banking.util.ContactHelper
import mobile.banking.view.CustomAutoCompleteTextView
import mobile.banking.viewmodel.BillViewModel
import o.AmountInfo
import listeners.BirthdayResponseObserver

class MCIBillInformationFragment(
    private var cancelable: Boolean = true,
) : BaseFragment2<BillViewModel>(R.layout.fragment_mci_bill_information) {

    companion object {
        private const val DEFAULT_MODE = -1
    }

    lateinit var binding: MciBillInformationBinding
    private var mobileInput: CustomAutoCompleteTextView? = null
    private var amountInfo: AmountInfo? = null
    private var mode: Int = DEFAULT_MODE
    lateinit var host: BillActivity

    override fun onViewCreated(view: View) {

        // The confirm listener receives this fragment and the constant 22.
        binding.confirmButton.setOnClickListener(RetryClickListener(this, 22))

        // The number is prefilled only when AppUtil.isValid accepts it; otherwise the field is
        // left as the layout sets it.
        if (AppUtil.isValid(host.mobileNumber)) {
            binding.mobileComponent.setMobile(host.mobileNumber)
        }

        // Any failure, including the cast below, is swallowed, which leaves the field without
        // suggestions rather than ending the screen.
        try {
            mobileInput = binding.mobileComponent.findViewById<View>(R.id.mobileValue) as CustomAutoCompleteTextView
            ContactHelper.loadContacts()
            val contactSet = ContactHelper.getContacts()
            // With no contacts, no adapter is set, so the field offers no drop-down.
            if (contactSet.isNotEmpty()) {
                val autoAdapter = AutoCompleteAdapter(
                    requireContext(), contactSet, true,
                    ContactSelectListener(contactSet, 1)
                )
                mobileInput?.setAdapter(autoAdapter)
                mobileInput?.setDropDownBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.autocomplete_popup,
                        null
                    )
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mci_bill_information, container, false)
        AppUtil.enableEnglishNumbers(binding.root as ViewGroup)
        host = activity as BillActivity
        mode = host.paymentType
        try {
            // Only 0 and 1 fill a source component. Any other value, including DEFAULT_MODE,
            // leaves both components in their layout state.
            when (mode) {
                0 -> {
                    showDepositInfo(host)
                }
                1 -> {
                    showCardInfo(host)
                }
            }
        } catch (e: Exception) {
            e.message
        }

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Resets shared host state so the next opening of this screen starts editable and without a
     * carried-over number.
     */
    override fun onDestroy() {
        super.onDestroy()
        host.readOnly = false
        host.mobileNumber = null
    }

    fun showCardInfo(host: BillActivity) {
        // From a detail screen or in read-only mode, the source is shown without its source button
        // and the divider is hidden.
        if (host.fromDetail || host.readOnly) {
            binding.cardComponent.setCardWithOutShowingSourceButton(host.card)
            binding.sourceDivider.visibility = View.GONE
        } else {
            binding.cardComponent.setCard(host.card)
            binding.sourceDivider.visibility = View.VISIBLE
        }
        binding.depositComponent.visibility = View.GONE
        binding.cardComponent.visibility = View.VISIBLE
    }

    fun showDepositInfo(host: BillActivity) {
        if (host.fromDetail || host.readOnly) {
            binding.depositComponent.setDepositWithOutShowingSourceButton(host.deposit)
            binding.sourceDivider.visibility = View.GONE
        } else {
            binding.depositComponent.setDeposit(host.deposit)
            binding.sourceDivider.visibility = View.VISIBLE
        }
        binding.cardComponent.visibility = View.GONE
        binding.depositComponent.visibility = View.VISIBLE

        // A null deposit skips the icon, leaving the component's default.
        host.deposit?.let {
            if (it.isCurrencyRial)
                binding.depositComponent.setBalanceIcon(R.drawable.ic_rial)
            else
                binding.depositComponent.setBalanceIcon(R.drawable.ic_currency)
        }
    }


    fun isCancelable(): Boolean {
        return cancelable
    }


    /**
     * Both observers follow the view lifecycle and react to values pushed by the source
     * components.
     */
    override fun observeViewModel() {
        binding.depositComponent.depositLiveData.observe(viewLifecycleOwner, DetailRevokeObserver(this, 17))
        binding.cardComponent.cardLiveData.observe(viewLifecycleOwner, BirthdayResponseObserver(this, 7))
    }
    fun onPostResume() {
    }
}
