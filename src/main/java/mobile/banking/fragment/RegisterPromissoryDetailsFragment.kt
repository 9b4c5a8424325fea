/*
 * Shows one promissory note's details, read from the view model's hourlyChartData. First it fills
 * labelled rows for the amount, ID, dates, payee, description, role and status, and hides any row
 * whose value is empty. Next it builds the issuer, recipient, guarantor and endorsement sections,
 * adding each one twice: once to a plain container and once to a container whose name ends in NN.
 * onCreateView must run first, because it creates the binding and sets the margins that
 * onViewCreated uses. bindShareDetails then copies the details into a share layout, reading the
 * due date and status from rows that are already filled.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import o.PromissoryStatus

import support.FragmentRegisterPromissoryDetailsBinding

import hb.BaseFragment2

import mob.banking.android.pasargad.R

import mobile.banking.activity.RegisterPromissoryActivity
import app.EndorsementInfoAdapter
import common.PromissoryUserInfoAdapter
import mobile.banking.rest.entity.GuarantorInfoModel
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.AppUtil
import mobile.banking.util.PhoneUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.PromissoryViewModel

import o.LineDividerDecoration

/**
 * backEnabled both shows or hides the title bar's back button and is returned by isEnabled.
 */
open class RegisterPromissoryDetailsFragment(
    private val backEnabled: Boolean = true
) : BaseFragment2<PromissoryViewModel>(R.layout.fragment_register_promissory_details) {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterPromissoryDetailsBinding
    /**
     * Shared by the issuer and recipient views. Its pixel margins are set in onCreateView: 16dp at
     * the sides and 20dp above and below.
     */
    private var issuerLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Used by every guarantor list, with 16dp side margins and no vertical margin.
     */
    private var guarantorLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Given to both endorsement lists, with 16dp side and bottom margins.
     */
    private var endorsementLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override val isEnabled: Boolean
        get() = backEnabled

    /**
     * Left empty; the two-argument onViewCreated below fills the screen.
     */
    override fun onViewCreated(view: View) {}

    override fun updateButtonLabel() {}

    override fun observeViewModel() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; binding.root is the view the fragment
        // returns.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_promissory_details,
            container,
            false
        )

        // Applies the font only to views inflated so far; the rows and lists built in
        // onViewCreated are created after this call.
        AppUtil.applyFont(binding.root as ViewGroup)
        (activity as RegisterPromissoryActivity).apply {
            // Inside apply, this.binding is the activity's binding. The cast above throws
            // ClassCastException if the fragment is hosted by any other activity.
            this.binding.titleView.text = getString(R.string.promissory_details)
            this.binding.actionView.visibility = View.GONE
            // With backEnabled false the back button is hidden, so only the system back action
            // remains.
            this.binding.backView.visibility = if (backEnabled) View.VISIBLE else View.GONE
            this.binding.backView.setOnClickListener { requireActivity().onBackPressed() }
        }

        // Margins are converted to pixels here, before onViewCreated attaches any view that uses
        // these params.
        guarantorLayoutParams.setMargins(dpToPx(16), 0, dpToPx(16), 0)
        issuerLayoutParams.setMargins(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(20))
        endorsementLayoutParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(16))

        // The base class's return value is ignored; binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel as PromissoryViewModel
        // May be null; every read below uses a safe call, so a null model hides the rows that go
        // through setRowText.
        val promissory = viewModel.hourlyChartData

        // An exception here skips the remaining rows and bindShareDetails, and is caught so that
        // the sections below still build.
        try {
            binding.layoutAmount.apply {
                // The formatter runs only while the row is visible, so an empty amount stays
                // hidden and is not formatted.
                setRowText(promissory?.amount?.toString()) { component ->
                    if (component.visibility == View.VISIBLE) {
                        component.views.valueView.apply {
                            text = AppUtil.formatAmount(text.toString())
                            AppUtil.setAmountTextStyle(component.views.valueView)
                        }
                    }
                }
            }

            binding.layoutUniqueNumber.setRowText(promissory?.promissoryId)

            // Set directly, not through setRowText, so this row is never hidden. An empty dueDate
            // shows the on-demand label, and bindShareDetails copies that text.
            binding.layoutDueDate.views.valueView.text =
                if (AppUtil.hasValue(promissory?.dueDate))
                    promissory?.dueDate
                else
                    getString(R.string.promissory_OnDemand)

            binding.layoutIssueDate.setRowText(promissory?.creationDate)

            binding.layoutPayTo.setRowText(promissory?.recipientFullName)

            binding.layoutDescription.setRowText(promissory?.description)

            binding.layoutRole.setRowText(promissory?.roleDescription)

            binding.layoutStatusView.apply {
                // Style and title both come from PromissoryStatus.LABELS keyed by state, which is
                // passed even when it is null.
                setStatusStyle(PromissoryStatus.LABELS.getStyle(promissory?.state))
                setText(PromissoryStatus.LABELS.getTitle(requireContext(), promissory?.state))
            }
            // Runs last in the block, because it reads the due date and status views filled above.
            bindShareDetails(promissory)

        } catch (e: Exception) {
            e.message
        }

        // The issuer section is hidden only when both name and NN are empty. Otherwise two
        // separate views are inflated, because one View can have only one parent.
        if (!AppUtil.hasValue(promissory?.issuerFullName) && !AppUtil.hasValue(promissory?.issuerNN)) {
            binding.layoutIssuer.visibility = View.GONE
            binding.layoutIssuerNN.visibility = View.GONE
        } else {
            binding.layoutIssuer.addContent(createIssuerView(promissory))
            binding.layoutIssuerNN.addContent(createIssuerView(promissory))
        }

        try {
            // Same rule as the issuer: the section is hidden only if both recipient name and NN
            // are empty.
            if (!AppUtil.hasValue(promissory?.recipientFullName) && !AppUtil.hasValue(
                    promissory?.recipientNN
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
        val guarantors = promissory?.guarantors ?: ArrayList()
        // A null guarantor list becomes an empty list, which hides both sections.
        try {
            if (guarantors.isEmpty()) {
                binding.layoutGuarantors.visibility = View.GONE
                binding.layoutGuarantorsNN.visibility = View.GONE
            } else {
                // Converted once; the same list feeds two RecyclerViews, each with its own
                // adapter.
                val userInfoList = guarantors.toUserInfoList()
                binding.layoutGuarantors.addContent(createGuarantorList(userInfoList))
                binding.layoutGuarantors.setCount(guarantors.size)
                binding.layoutGuarantorsNN.addContent(createGuarantorList(userInfoList))
                binding.layoutGuarantorsNN.setCount(guarantors.size)
            }
        } catch (e: Exception) {
            // If building fails, the plain guarantor section is hidden.
            binding.layoutGuarantors.visibility = View.GONE
            e.message
        }

        val endorsements = promissory?.endorsements ?: ArrayList()
        if (endorsements.isEmpty()) {
            binding.layoutEndorsements.visibility = View.GONE
            binding.layoutEndorsementsNN.visibility = View.GONE
        } else {
            // This single adapter instance is set on both endorsement RecyclerViews below.
            val adapter = EndorsementInfoAdapter(endorsements)

            val endorsementView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                layoutParams = endorsementLayoutParams
                isNestedScrollingEnabled = false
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

        // Called after all content has been added to the layout.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Maps positionally, so the argument order must match UserInfoModel's constructor. An empty
     * list gives an empty list.
     */
    fun ArrayList<GuarantorInfoModel>.toUserInfoList(): ArrayList<UserInfoModel> =
        ArrayList(
            this.map {
                UserInfoModel(
                    it.guaranteeType,
                    it.guaranteeNN,
                    it.guaranteeSanaCode,
                    it.guaranteeCellphone,
                    it.guaranteeFullName,
                    it.guaranteeAccountNumber,
                    it.guaranteeAddress,
                    it.description
                )
            }
        )

    /**
     * Inflates the user-info item with no parent and fills the name, address, phone and identity
     * rows; rows with empty values hide. A null model hides all four rows and uses the labels for
     * type "I".
     */
    fun createIssuerView(model: PromissoryInquiryListModel?): View {
        val inflater = LayoutInflater.from(requireContext())
        return inflater.inflate(R.layout.view_promissory_user_info_item, null).apply {
            val layoutIssuer = findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
            val layoutIssuerAddress = findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
            val layoutIssuerPhone = findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
            val layoutIssuerType = findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
            layoutIssuer.setRowText(model?.issuerFullName)
            layoutIssuerAddress.setRowText(model?.issuerAddress)
            layoutIssuerPhone.setRowText(PhoneUtil.formatPhone(model?.issuerCellphone))
            // A null issuerType falls back to "I" when choosing the labels.
            layoutIssuerType.views.titleView.text = getIdentityLabel(model?.issuerType ?: "I")
            layoutIssuerPhone.views.titleView.text = getPhoneLabel(model?.issuerType ?: "I")
            layoutIssuerType.setRowText(model?.issuerNN)
            layoutParams = issuerLayoutParams
        }
    }

    /**
     * The condition is true for every type except "C". So "C" gives the national ID label, and
     * "I", "X" or any other value gives the national code label.
     */
    fun getIdentityLabel(type: String): String {
        return if (type == "I" || type != "C") {
            getString(R.string.promissory_nationalCode)
        } else {
            getString(R.string.promissory_nationalId)
        }
    }

    /**
     * "C" gives the fixed phone label; any other type, including the "I" fallback, gives the
     * mobile label.
     */
    fun getPhoneLabel(type: String): String {
        return if (type == "C") {
            getString(R.string.cmd_const_phone)
        } else {
            getString(R.string.promissory_mobile)
        }
    }

    /**
     * Works like createIssuerView, but the name row's title is replaced with the pay-to label. It
     * also reuses issuerLayoutParams.
     */
    fun createRecipientView(model: PromissoryInquiryListModel?): View {
        val inflater = LayoutInflater.from(requireContext())
        return inflater.inflate(R.layout.view_promissory_user_info_item, null).apply {
            val layoutRecipient = findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
            val layoutRecipientAddress = findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
            val layoutRecipientPhone = findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
            val layoutRecipientType =
                findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)
            layoutRecipient.setRowText(model?.recipientFullName)
            layoutRecipient.views.titleView.text = getString(R.string.promissory_payTo)
            layoutRecipientAddress.setRowText(model?.recipientAddress)
            layoutRecipientPhone.views.titleView.text = getPhoneLabel(model?.recipientType ?: "I")
            layoutRecipientPhone.setRowText(PhoneUtil.formatPhone(model?.recipientCellphone))
            layoutRecipientType.views.titleView.text =
                getIdentityLabel(model?.recipientType ?: "I")
            layoutRecipientType.setRowText(model?.recipientNN)
            layoutParams = issuerLayoutParams
        }
    }

    /**
     * A value with content is shown; an empty or null one hides the row and leaves its old text.
     * The row is never made visible again. formatFn runs in both cases, so it must check
     * visibility itself.
     */
    fun ResponsiveTextRowComponent.setRowText(
        value: String?,
        formatFn: ((ResponsiveTextRowComponent) -> Unit)? = null
    ) {
        if (AppUtil.hasValue(value)) {
            views.valueView.text = value
        } else {
            visibility = View.GONE
        }
        formatFn?.invoke(this)
    }

    /**
     * Builds a new RecyclerView with a line divider on each call; both guarantor sections call it
     * separately.
     */
    fun createGuarantorList(userInfoList: ArrayList<UserInfoModel>): RecyclerView {
        val adapter = PromissoryUserInfoAdapter(userInfoList)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(LineDividerDecoration(requireContext()))
            layoutParams = guarantorLayoutParams
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    /**
     * toInt truncates toward zero; for example, 16dp at 2.625 density gives 42.0 and then 42
     * pixels.
     */
    fun dpToPx(value: Int): Int = AppUtil.dpToPx(value.toFloat()).toInt()

    // Copies the shown details into the share layout
    fun bindShareDetails(promissory: PromissoryInquiryListModel?) {
        // Inside apply, names such as layoutDueDate refer to the fragment binding's views.
        binding.apply {
            // Uses the same amount formatting as the display row: it formats only while the row is
            // visible.
            shareLayoutAmount.setRowText(promissory?.amount?.toString()) { component ->
                if (component.visibility == View.VISIBLE) {
                    component.views.valueView.apply {
                        text = AppUtil.formatAmount(text.toString())
                        AppUtil.setAmountTextStyle(component.views.valueView)
                    }
                }
            }

            shareLayoutUniqueNumber.setRowText(promissory?.promissoryId)

            // Copies the displayed text, so the on-demand label carries over when there is no due
            // date.
            shareLayoutDueDate.setRowText(layoutDueDate.views.valueView.text.toString())

            shareLayoutIssueDate.setRowText(promissory?.creationDate)

            shareLayoutPayTo.setRowText(promissory?.recipientFullName)

            shareLayoutDescription.setRowText(promissory?.description)

            shareLayoutRole.setRowText(promissory?.roleDescription)

            shareStatusView.apply {
                // Taken from the status view already styled in onViewCreated, not recomputed from
                // state.
                setStatusStyle(layoutStatusView.statusStyle)
                setText(layoutStatusView.text)
            }
            // Share visibility mirrors the display rows. For the due date this overrides the
            // visibility setRowText just set.
            shareStatus.visibility = layoutStatus.visibility
            shareLayoutDueDate.visibility = layoutDueDate.visibility
        }
    }
}
