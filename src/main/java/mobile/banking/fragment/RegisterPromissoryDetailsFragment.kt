package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import promissory.PromissoryStateUtil

import databinding.FragmentRegisterPromissoryDetailsBinding

import hb.BaseFragment2

import mob.banking.android.pasargad.R

import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.adapter.EndorsementAdapter
import mobile.banking.adapter.GuarantorAdapter
import mobile.banking.rest.entity.GuarantorInfoModel
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.AmountUtil
import mobile.banking.util.AppUtil
import mobile.banking.util.PhoneUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.PromissoryViewModel

import decoration.SpacingDecoration

/**
 * Shows an inquired promissory note. Each section is filled twice, once into the plain layout and
 * once into its NN counterpart. The share layout mirrors the visible rows.
 */
class RegisterPromissoryDetailsFragment(
    private val backEnabled: Boolean = true
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_details) {
    private lateinit var binding: FragmentRegisterPromissoryDetailsBinding
    private var issuerLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private var guarantorLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private var endorsementLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * The back arrow and dismissal are controlled only by the constructor flag, which defaults to
     * allowing them.
     */
    override fun isDismissible(): Boolean = backEnabled

    override fun onViewAttached(view: View) {}

    override fun onReset() {}

    override fun setupObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_promissory_details,
            container,
            false
        )

        AppUtil.applyDirection(binding.root as ViewGroup)
        (activity as RegisterPromissoryActivity).apply {
            toolbar().titleView.text = getString(R.string.promissory_details)
            toolbar().actionView.visibility = View.GONE
            toolbar().backView.visibility = View.VISIBLE
            toolbar().backView.setOnClickListener { requireActivity().onBackPressed() }
        }

        // Margins must be set here, before onViewCreated hands these shared params to the lists
        // and info views.
        guarantorLayoutParams.setMargins(dpToPx(16), 0, dpToPx(16), 0)
        issuerLayoutParams.setMargins(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(20))
        endorsementLayoutParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(16))

        // The base class's return value is ignored; the data-bound root is the view that gets
        // attached.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel as PromissoryViewModel
        val promissory = viewModel.inquiry

        try {
            binding.layoutAmount.apply {
                setRowText(promissory?.getAmount().toString()) { component ->
                    if (component.visibility == View.VISIBLE) {
                        component.rowBinding.valueText.apply {
                            text = AmountUtil.formatAmount(text.toString())
                            AppUtil.applyFormat(component.rowBinding.valueText)
                        }
                    }
                }
            }

            binding.layoutUniqueNumber.setRowText(promissory?.getPromissoryId())

            // This row is set directly instead of through setRowText, so it is never hidden. An
            // empty due date shows the on-demand text instead.
            binding.layoutDueDate.rowBinding.valueText.text =
                if (AppUtil.hasValue(promissory?.getDueDate()))
                    promissory?.getDueDate()
                else
                    getString(R.string.promissory_OnDemand)

            binding.layoutIssueDate.setRowText(promissory?.getCreationDate())

            binding.layoutPayTo.setRowText(promissory?.getRecipientFullName())

            binding.layoutDescription.setRowText(promissory?.getDescription())

            binding.layoutRole.setRowText(promissory?.getRoleDescription())

            binding.layoutStatus.rowBinding.statusView.apply {
                statusStyle = PromissoryStateUtil.statusStyle(promissory?.getState())
                text = PromissoryStateUtil.statusText(requireContext(), promissory?.getState())
            }
            // Must run after the due date and status rows are filled, because the share layout
            // copies their text, style and visibility. If an earlier row throws, this call is
            // skipped.
            bindShareDetails(promissory)

        } catch (e: Exception) {
            e.message
        }

        // The issuer section is hidden only when both the name and the NN are missing.
        if (!AppUtil.hasValue(promissory?.getIssuerFullName()) && !AppUtil.hasValue(promissory?.getIssuerNN())) {
            binding.layoutIssuer.visibility = View.GONE
            binding.layoutIssuerNN.visibility = View.GONE
        } else {
            // A View can have only one parent, so each layout gets its own inflated copy.
            binding.layoutIssuer.addContent(createIssuerView(promissory))
            binding.layoutIssuerNN.addContent(createIssuerView(promissory))
        }

        try {
            if (!AppUtil.hasValue(promissory?.getRecipientFullName()) && !AppUtil.hasValue(
                    promissory?.getRecipientNN()
                )
            ) {
                binding.layoutRecipient.visibility = View.GONE
                binding.layoutRecipientNN.visibility = View.GONE
            } else {
                binding.layoutRecipient.addContent(createRecipientView(promissory))
                binding.layoutRecipientNN.addContent(createRecipientView(promissory))
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }

        // گارانتی‌ها
        val guarantors = promissory?.getGuarantors() ?: ArrayList()
        try {
            if (guarantors.isEmpty()) {
                binding.layoutGuarantors.visibility = View.GONE
                binding.layoutGuarantorsNN.visibility = View.GONE
            } else {
                val userInfoList = guarantors.toUserInfoList()
                binding.layoutGuarantors.addContent(createGuarantorList(userInfoList))
                binding.layoutGuarantors.setCount(guarantors.size)
                binding.layoutGuarantorsNN.addContent(createGuarantorList(userInfoList))
                binding.layoutGuarantorsNN.setCount(guarantors.size)
            }
        } catch (e: Exception) {
            binding.layoutGuarantors.visibility = View.GONE
            e.message
        }

        val endorsements = promissory?.getEndorsements() ?: ArrayList()
        if (endorsements.isEmpty()) {
            binding.layoutEndorsements.visibility = View.GONE
            binding.layoutEndorsementsNN.visibility = View.GONE
        } else {
            // Both lists below share this one adapter, but each needs its own RecyclerView because
            // a view can have only one parent.
            val adapter = EndorsementAdapter(endorsements)

            val endorsementView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                layoutParams = endorsementLayoutParams
                // With nested scrolling off, the list moves with its container instead of
                // scrolling on its own.
                isNestedScrollingEnabled = false
                // The rows never change after creation, so adapter updates need not trigger a new
                // size measurement.
                setHasFixedSize(true)
            }
            binding.layoutEndorsements.addContent(endorsementView)
            binding.layoutEndorsements.setCount(endorsements.size)

            val endorsementViewNN = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                layoutParams = endorsementLayoutParams
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            binding.layoutEndorsementsNN.addContent(endorsementViewNN)
            binding.layoutEndorsementsNN.setCount(endorsements.size)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Field order must match the UserInfoModel constructor's positional parameters.
     */
    fun ArrayList<GuarantorInfoModel>.toUserInfoList(): ArrayList<UserInfoModel> =
        ArrayList(
            this.map {
                UserInfoModel(
                    it.getGuaranteeType(),
                    it.getGuaranteeNN(),
                    it.getGuaranteeSanaCode(),
                    it.getGuaranteeCellphone(),
                    it.getGuaranteeFullName(),
                    it.getGuaranteeAccountNumber(),
                    it.getGuaranteeAddress(),
                    it.getDescription()
                )
            }
        )

    /**
     * A null issuer type falls back to "I" when choosing the labels.
     */
    fun createIssuerView(model: PromissoryInquiryListModel?): View {
        val inflater = LayoutInflater.from(requireContext())
        return inflater.inflate(R.layout.view_promissory_user_info_item, null).apply {
            val layoutIssuer = findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
            val layoutIssuerAddress = findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
            val layoutIssuerPhone = findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
            val layoutIssuerType = findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
            layoutIssuer.setRowText(model?.getIssuerFullName())
            layoutIssuerAddress.setRowText(model?.getIssuerAddress())
            layoutIssuerPhone.setRowText(PhoneUtil.formatPhone(model?.getIssuerCellphone()))
            layoutIssuerType.rowBinding.labelText.text = getIdentityLabel(model?.getIssuerType() ?: "I")
            layoutIssuerPhone.rowBinding.labelText.text = getPhoneLabel(model?.getIssuerType() ?: "I")
            layoutIssuerType.setRowText(model?.getIssuerNN())
            layoutParams = issuerLayoutParams
        }
    }

    /**
     * Equivalent to type != "C": every type except "C", including unknown ones, gets the
     * national-code label.
     */
    fun getIdentityLabel(type: String): String {
        return if (type == "I" || type != "C") {
            getString(R.string.promissory_nationalCode)
        } else {
            getString(R.string.promissory_nationalId)
        }
    }

    /**
     * Only type "C" gets the fixed-line phone label. Every other type gets the mobile label.
     */
    fun getPhoneLabel(type: String): String {
        return if (type == "C") {
            getString(R.string.cmd_const_phone)
        } else {
            getString(R.string.promissory_mobile)
        }
    }

    fun createRecipientView(model: PromissoryInquiryListModel?): View {
        val inflater = LayoutInflater.from(requireContext())
        return inflater.inflate(R.layout.view_promissory_user_info_item, null).apply {
            val layoutRecipient = findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
            val layoutRecipientAddress = findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
            val layoutRecipientPhone = findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
            val layoutRecipientType =
                findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
            layoutRecipient.setRowText(model?.getRecipientFullName())
            // Replaces the layout's default name label with the pay-to label.
            layoutRecipient.rowBinding.labelText.text = getString(R.string.promissory_payTo)
            layoutRecipientAddress.setRowText(model?.getRecipientAddress())
            layoutRecipientPhone.rowBinding.labelText.text = getPhoneLabel(model?.getRecipientType() ?: "I")
            layoutRecipientPhone.setRowText(PhoneUtil.formatPhone(model?.getRecipientCellphone()))
            layoutRecipientType.rowBinding.labelText.text =
                getIdentityLabel(model?.getRecipientType() ?: "I")
            layoutRecipientType.setRowText(model?.getRecipientNN())
            // Reuses the issuer params, so recipient and issuer blocks get the same 16/20 dp
            // margins.
            layoutParams = issuerLayoutParams
        }
    }

    /**
     * Hides the row when the value has no content and never makes it visible again. formatFn runs
     * in both cases, so callers check visibility before formatting.
     */
    fun ResponsiveTextRowComponent.setRowText(
        value: String?,
        formatFn: ((ResponsiveTextRowComponent) -> Unit)? = null
    ) {
        if (AppUtil.hasValue(value)) {
            rowBinding.valueText.text = value
        } else {
            visibility = View.GONE
        }
        formatFn?.invoke(this)
    }

    fun createGuarantorList(userInfoList: ArrayList<UserInfoModel>): RecyclerView {
        val adapter = GuarantorAdapter(userInfoList)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(SpacingDecoration(requireContext()))
            layoutParams = guarantorLayoutParams
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    /**
     * toInt truncates any fractional pixel value.
     */
    fun dpToPx(value: Int): Int = AppUtil.toPixels(value, requireContext()).toInt()

    // Copies the shown details into the share layout
    fun bindShareDetails(promissory: PromissoryInquiryListModel?) {
        binding.apply {
            shareLayoutAmount.setRowText(promissory?.getAmount().toString()) { component ->
                if (component.visibility == View.VISIBLE) {
                    component.rowBinding.valueText.apply {
                        text = AmountUtil.formatAmount(text.toString())
                        AppUtil.applyFormat(component.rowBinding.valueText)
                    }
                }
            }

            shareLayoutUniqueNumber.setRowText(promissory?.getPromissoryId())

            // Copies the displayed text, so the on-demand fallback carries into the share layout.
            shareLayoutDueDate.setRowText(layoutDueDate.rowBinding.valueText.text.toString())

            shareLayoutIssueDate.setRowText(promissory?.getCreationDate())

            shareLayoutPayTo.setRowText(promissory?.getRecipientFullName())

            shareLayoutDescription.setRowText(promissory?.getDescription())

            shareLayoutRole.setRowText(promissory?.getRoleDescription())

            shareStatus.rowBinding.statusView.apply {
                // Taken from the on-screen status view, so the state is resolved only once.
                statusStyle = layoutStatus.rowBinding.statusView.statusStyle
                text = layoutStatus.rowBinding.statusView.text
            }
            // Visibility is copied so the shared output matches what is on screen.
            shareStatus.visibility = layoutStatus.visibility
            shareLayoutDueDate.visibility = layoutDueDate.visibility
        }
    }
}
