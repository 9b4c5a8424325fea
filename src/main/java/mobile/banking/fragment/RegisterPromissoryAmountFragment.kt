/*
 * Runs the amount step of registering a promissory note. It marks the step indicator, hides parts
 * of the host activity's header and bounds the amount input by limits from the cached post-login
 * config, using built-in values where the config lacks them. setupViews reads the inquiry id that
 * both click handlers later send on. The next button sends amount, date text and id to the
 * signature step. A nested activity started from the date view finishes the host with RESULT_OK
 * when it returns OK.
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
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import hb.BaseFragment2
import hb.PromissoryDetailsArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.PromissoryViewModel
import support.FragmentRegisterPromissoryAmountBinding
import support.PostLoginConfigCache
import mobile.banking.view.AmountLayout

class RegisterPromissoryAmountFragment(private val enabled: Boolean = true) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_amount) {

    lateinit var binding: FragmentRegisterPromissoryAmountBinding
    /**
     * Set in setupViews; if the intent has no such extra, the text "null" is stored.
     */
    private lateinit var digitalInquiryId: String
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_amount, container, false)
        AppUtil.applyFont(binding.root as ViewGroup)

        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.promissory_levels).toList())
        binding.levelNavigation.setStep(1)

        // The cast throws unless the host is a RegisterPromissoryActivity.
        val activityBinding = (activity as RegisterPromissoryActivity).binding
        activityBinding.headerActionView.visibility = View.GONE
        activityBinding.headerExtraView.visibility = View.GONE
        activityBinding.headerTitle.text = getString(R.string.promissory_information)


        // Fall back to built-in limits when the post-login config does not provide them
        val minAmount = PostLoginConfigCache.getCachedConfig()?.minimumPromissoryAmount
            ?: 20000000L
        val maxAmount = PostLoginConfigCache.getCachedConfig()?.maximumPromissoryAmount
            ?: 100000000000L
        binding.amountLayout.setMinValue(minAmount)
        binding.amountLayout.setMaxValue(maxAmount)

        // Holds the minimum message and errorNegative the maximum message, each showing its limit
        // as formatted by AppUtil.formatAmount.
        val errorPositive =
            getString(R.string.promissory_amount_min_error, AppUtil.formatAmount(minAmount.toString()))
        val errorNegative =
            getString(R.string.promissory_amount_max_error, AppUtil.formatAmount(maxAmount.toString()))

        if (AppUtil.isNotEmpty(errorPositive) && AppUtil.isNotEmpty(errorNegative)) {
            binding.amountLayout.apply {
                minText = errorPositive
                maxText = errorNegative
            }
        }

        // Caps input at the length of the formatted maximum, so a grouped entry cannot run longer
        // than the largest allowed value; no cap is set if formatting yields null.
        AppUtil.formatAmount(maxAmount.toString())?.length?.let {
            binding.amountLayout.setMaxLength(
                it
            )
        }


        // The view from super is built but dropped, and binding.root is returned in its place.
        return super.onCreateView(inflater, container, savedInstanceState).run { binding.root }

    }

    override fun onResume() {
        super.onResume()
        // Nothing here hides the button, so before a date is chosen its visibility comes from the
        // layout.
        if (binding.dateChosenTv.text.isNotEmpty()) {
            binding.nextButton.visibility = View.VISIBLE
        }
    }

    /**
     * Repeats the config lookup and fallbacks of onCreateView, returning them under fixed key
     * names.
     */
    fun getPromissoryLimits(): Map<String, Long> {
        val promissoryLimits = mutableMapOf<String, Long>()

        val minimumAmount = PostLoginConfigCache.getCachedConfig()?.minimumPromissoryAmount
            ?: 20000000L

        promissoryLimits["minimumPromissoryAmount"] = minimumAmount

        val maximumAmount = PostLoginConfigCache.getCachedConfig()?.maximumPromissoryAmount
            ?: 100000000000L

        promissoryLimits["maximumPromissoryAmount"] = maximumAmount

        return promissoryLimits
    }

    /**
     * Reports the constructor flag, which defaults to true.
     */
    override val isEnabled: Boolean
        get() = this.enabled

    override fun onViewCreated(view: View) {
        // Registered here, in the base class's hook, so the launcher exists before the date view's
        // click handler launches it.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }


    override fun observeViewModel() = Unit

    override fun setupViews() {
        val extras = requireActivity().intent.extras
        // The extra is read with the untyped get and turned into text.
        digitalInquiryId = (extras?.get("keyDigitalInquiryId")).toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            // the note's amount and due date (none: on demand) go on with the certificate's inquiry id
            val amount = AmountLayout.getValueText(binding.amountLayout).filter { it.isDigit() }.toLongOrNull()
            findNavController().navigate(R.id.action_registerPromissoryAmountFragment_to_registerSignature,
                PromissoryDetailsArgs(PromissoryRequestInputEntity(digitalInquiryId, amount, binding.dateChosenTv.text.toString())).toBundle())
        }

        binding.chooseDateView.setOnClickListener {
            val intent = Intent(requireActivity(), RegisterPromissoryActivity::class.java)

            // The nested activity gets the same inquiry id this screen received.
            intent.putExtra("keyDigitalInquiryId", digitalInquiryId)
            // Relies on onViewCreated(view) having set resultLauncher, or this lateinit access
            // throws.
            resultLauncher.launch(intent)
        }


        binding.dateChosenTv.setOnClickListener {
            // Tapping the chosen date text opens the list destination instead of the date picker
            // flow.
            findNavController().navigate(R.id.action_registerPromissoryAmountFragment_to_registerPromissoryList)
        }

    }
}
