/*
 * Runs the form for applying for a broker permission. The user picks a broker and a permission
 * type from bottom sheets, picks a deposit from a separate activity, types an amount, and then
 * accepts the terms before submitting. Each choice is kept in `BrokerViewModel.request`.
 * `updateTermsVisibility` turns the terms checkbox on only when that request is complete. Checking
 * the box turns the submit button on, and submitting calls `applyForPermission` through
 * `launchApi`, with the outcome posted to `applyResult`. `onCreateView` must assign `binding`
 * before `setupViews` or any other method reads it.
 */
package mobile.banking.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import o.DepositType

import mobile.banking.util.StringUtil

import support.FragmentBrokerApplyPermissionBinding

import hb.BaseFragment2
import base.LaunchDialogCallback
import base.ShowDialogCallback
import base.TermsClickableSpan

import java.math.BigDecimal

import mob.banking.android.pasargad.R

import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.InquiryObserver
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.BrokerViewModel

import o.BrokerSelectSheet
import o.PermissionSelectSheet

/**
 * `showToolbar` is passed in through the constructor and returned by `shouldShowToolbar`. The
 * fragment is also the click listener for its buttons and the check listener for the accept box.
 */
class BrokerApplyPermissionFragment(val showToolbar: Boolean = true) :
    BaseFragment2<BrokerViewModel>(R.layout.fragment_broker_apply_permission),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in `onCreateView`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentBrokerApplyPermissionBinding
    /**
     * Registered in `setupViews` and launched by the deposit button in `onClick`. The picked
     * deposit comes back through `DepositPickedCallback`.
     */
    lateinit var resultLauncherSelectDeposit: ActivityResultLauncher<Intent>

    /**
     * Starts with the register card and submit button shown disabled at 30% alpha, so nothing can
     * be sent until the accept box is checked.
     */
    override fun setupViews() {
        initActionButton(binding.registerLayout, getString(R.string.register), false)
        // While `request` is still null, this leaves the checkbox and the rule text disabled.
        updateTermsVisibility()
        binding.registerLayout.root.setState(false)
        binding.registerLayout.submitButton.setState(false)
        try {
            val spannableString = SpannableString(getString(R.string.broker_service_accept_rule_text))
            val targetText = getString(R.string.broker_service_conditions_selected_broker)
            val spanText = spannableString.toString()
            // If the target phrase is not in the rule text, `indexOf` gives -1 and `setSpan`
            // throws. The catch then takes it, and the styled text is never assigned.
            val start = spanText.indexOf(targetText)
            val end = start + targetText.length
            val termsClickableSpan = TermsClickableSpan(this)
            // Bold, orange and the clickable span share one range. `EXCLUSIVE_EXCLUSIVE` stops
            // text typed at either edge from joining the span.
            spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(requireActivity(),R.color.orange_condition)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(termsClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.acceptRuleText.text = spannableString
            // `LinkMovementMethod` is what lets the `ClickableSpan` receive taps. The transparent
            // highlight hides the tap background.
            binding.acceptRuleText.movementMethod = LinkMovementMethod.getInstance()
            binding.acceptRuleText.highlightColor = Color.TRANSPARENT
            binding.acceptRuleText.textSize = 15f
        } catch (ex: Exception) {
            BrokerApplyPermissionFragment::class.simpleName
            ex.message
        }

        try {
            resultLauncherSelectDeposit = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                DepositPickedCallback(this)
            )
        } catch (ex: Exception) {
            ex.message
        }

        // The three selectors start with the gray "choose" placeholder, and their taps are sent to
        // `onClick`.
        binding.brokerButton.apply {
            setChooseItem()
            setOnClickListener(this@BrokerApplyPermissionFragment)
        }
        binding.depositButton.apply {
            setChooseItem()
            setOnClickListener(this@BrokerApplyPermissionFragment)
        }
        binding.permissionButton.apply {
            setChooseItem()
            setOnClickListener(this@BrokerApplyPermissionFragment)
        }
        binding.acceptCheckBox.setOnCheckedChangeListener(this)
        binding.amountInput.setMaxLength(21)
        binding.amountInput.valueInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field also unchecks the box, which fires `onCheckedChanged`
                    // with `false`. A null amount later makes `updateTermsVisibility` fail for
                    // limit-type permissions.
                    if (s.isNullOrEmpty()) {
                        // No amount: disable continuing and clear the stored amount
                        binding.registerLayout.cardView.setState(false)
                        binding.registerLayout.submitButton.setState(false)
                        binding.acceptCheckBox.isChecked = false
                        viewModel.setTransactionAmount(null)
                    } else {
                        // A non-empty input passes the parsed amount `LiveData` on to the view
                        // model through `AmountObserver`.
                        binding.amountInput.amount.observe(viewLifecycleOwner, AmountObserver(this@BrokerApplyPermissionFragment))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    /**
     * Casts each emitted value to `BigDecimal?`. Any other type would throw `ClassCastException`.
     */
    class AmountObserver<T>(private val fragment: BrokerApplyPermissionFragment) : Observer<T> {
        override fun onChanged(data: T) {
            fragment.viewModel.setTransactionAmount(data as BigDecimal?)
        }
    }

    override fun observeViewModel() {
        viewModel.applyResult.observe(viewLifecycleOwner, InquiryObserver(this,9))
        viewModel.request.observe(viewLifecycleOwner, DetailRevokeObserver(this, 10))
    }

    /**
     * Finds which view was tapped by comparing it with the bound views and runs the matching
     * action.
     */
    override fun onClick(v: View) {
        if (v == binding.brokerButton) {
            try {
                val dialog = BrokerSelectSheet(ShowDialogCallback(this))
                dialog.show(childFragmentManager, dialog.tag)
            } catch (ex: Exception) {
                BrokerApplyPermissionFragment::class.simpleName
                ex.message
            }
        } else if (v == binding.depositButton) {
            try {
                val intent = Intent(requireActivity(), EntitySourceDepositSelectActivity::class.java)
                // The extra limits which deposits the selection activity offers, using the
                // `DepositType` value.
                intent.putExtra("depositType", DepositType.HasWithdrawAccessAndIsRealAndIsCurrencyRial)
                resultLauncherSelectDeposit.launch(intent)
            } catch (ex: Exception) {
                ex.message
            }
        } else if (v == binding.permissionButton) {
            try {
                val dialog = PermissionSelectSheet(LaunchDialogCallback(this))
                dialog.show(childFragmentManager, dialog.tag)
            } catch (ex: Exception) {
                BrokerApplyPermissionFragment::class.simpleName
                ex.message
            }
        } else if(v == binding.registerLayout.submitButton) {
            // Without a network, a tap on submit does nothing here.
            if(isNetworkAvailable()) {
                val model = viewModel
                try {
                    // A limit-type permission needs a positive amount. A null amount returns
                    // silently. An amount of 0 posts the "must be more than zero" error and stops.
                    // An amount of 500 goes on to the API call. Other permission types are sent
                    // with no amount check.
                    if (model.request.value?.hasLimitPermissionType == true) {
                        val transactionAmount = model.request.value?.transactionAmount ?: return
                        if (transactionAmount.compareTo(BigDecimal(0)) <= 0) {
                            model.errorMessage.postValue(model.appContext.getString(R.string.broker_service_max_amount_must_more_than_zero))
                            return
                        }
                        model.launchApi(model.applyResult) { model.applyForPermission() }
                    } else {
                        model.launchApi(model.applyResult) { model.applyForPermission() }
                    }
                } catch (ex: Exception) {
                    BrokerViewModel::class.simpleName
                    ex.message
                }
            }
        }
    }

    /**
     * Resets a selector button to its placeholder text and gray color.
     */
    fun Button.setChooseItem(){
        text = getString(R.string.choose)
        setTextColor(ContextCompat.getColor(requireContext(),R.color.grayTextColor))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broker_apply_permission,
            container,
            false
        )
        AppUtil.changeFarsiNumberToEnglishNumber(binding.root as ViewGroup)

        return binding.root
    }

    /**
     * A disabled view is drawn at 30% alpha and gets no clicks, so the listener can stay attached
     * while the view is off.
     */
    fun View.setState(isEnable: Boolean) {
        if (isEnable) {
            isEnabled = true
            alpha = 1F
        } else {
            isEnabled = false
            alpha = 0.3F
        }
    }

    /**
     * True only when the request exists and has a broker, a non-empty deposit number and a
     * permission. Limit types also need an amount. For example, a limit type with all selections
     * made but a null amount gives `false`.
     */
    fun updateTermsVisibility() {
        var state: Boolean = (viewModel.request.value != null &&
                viewModel.request.value.let { value ->
                    value == null || ((!value.hasLimitPermissionType || value.transactionAmount != null)
                            && value.brokerId != null
                            && StringUtil.isNotEmpty(value.depositNumber)
                            && value.brokerPermission != null)
                })
        if (state) {
            binding.acceptCheckBox.setState(true)
            binding.acceptRuleText.setState(true)
        } else {
            binding.acceptCheckBox.setState(false)
            binding.acceptRuleText.setState(false)
        }
    }

    /**
     * Checking the box enables the register card and the submit button and attaches this fragment
     * as the submit listener. Unchecking it disables both.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.registerLayout.cardView.setState(true)
            binding.registerLayout.submitButton.setState(true)
            binding.registerLayout.submitButton.setOnClickListener(this)
        } else {
            binding.registerLayout.cardView.setState(false)
            binding.registerLayout.submitButton.setState(false)
        }
    }

    /**
     * Retry re-initialises the view model and clears `enabled`.
     */
    override fun onRetryClick(view: View) {
        viewModel.init()
        viewModel.enabled=false
    }

    override fun shouldShowToolbar(): Boolean {
        return showToolbar
    }

    /**
     * Back clears `viewModel.enabled` and then navigates to the permission list. While `enabled`
     * is false, that list's retry shows the error state instead of fetching.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.enabled=false
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment))

                }
            })
    }
}
