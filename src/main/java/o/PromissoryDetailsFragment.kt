/*
 * Shows one promissory, read from viewModel.hourlyChartData, as labelled rows and sections, and
 * builds a second copy of every row and section in the "share" views. onCreateView must run first:
 * it creates the binding, sets up the host activity's toolbar and sets the margins on the three
 * shared layout-param objects. onViewCreated then fills each plain row through bindRow. It builds
 * the issuer and recipient cards and the guarantor and endorsement lists, and adds each one to
 * both the normal and the share section. shareDetails later expands the share sections and hands
 * the fragment to PromissoryShareHelper.share.
 */
package o

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.EndorsementInfoModel
import mobile.banking.rest.entity.GuarantorInfoModel
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.PromissoryViewModel

/**
 * enableBack only sets the initial value of backEnabled, which isBackEnabled returns. The layout
 * id passed to the base class is the same one that onCreateView inflates through DataBindingUtil.
 */
open class PromissoryDetailsFragment(enableBack: Boolean = true) :
    BaseViewModelFragment<PromissoryViewModel>(R.layout.fragment_register_promissory_details) {

    lateinit var binding: FragmentPromissoryDetailsBinding
    /**
     * Never reassigned here, so the back behaviour is fixed when the fragment is constructed.
     */
    private var backEnabled = enableBack
    /**
     * Shared by every issuer and recipient card, in both the normal and share sections. Its
     * margins are set only in onCreateView, so the cards must be built after that.
     */
    private var issuerLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * Shared by each guarantor RecyclerView that createGuarantorsView builds. It gets 16dp side
     * margins and no vertical margin in onCreateView.
     */
    private var guarantorsLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * Shared by both endorsement RecyclerViews. It gets 16dp side and bottom margins and no top
     * margin.
     */
    private var endorsementsLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Marked final, so subclasses cannot override the flag passed to the constructor.
     */
    final override  fun isBackEnabled() =  backEnabled

    /**
     * No observers are registered; the promissory is read once in onViewCreated and the views are
     * not refreshed later.
     */
    final override fun initObservers() = Unit

    override fun initData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and
        // attachToRoot is false, so the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_promissory_details, container, false)
        val view = binding.root
        // Applies the font to the whole inflated tree, using assets from
        // GeneralActivity.lastActivity rather than this fragment's context.
        UiUtils.applyFont(
            view as ViewGroup,
            Typeface.createFromAsset(GeneralActivity.lastActivity.assets, "IRANSansMobile.ttf")
        )
        // Throws if the fragment has no activity or is hosted by any activity other than
        // RegisterPromissoryActivity.
        val activity = getActivity()!! as RegisterPromissoryActivity
        // Switches the shared toolbar into details mode: new title, Next hidden and the edit
        // button shown. The edit button's click listener is built around this fragment.
        activity.binding.let {
            it.txtTitle.text = getString(R.string.promissory_details)
            it.btnNext.visibility = View.GONE
            it.btnEditPromissory.visibility = View.VISIBLE
            it.btnEditPromissory.setOnClickListener(PromissoryDetailsViewHolderOrBuilder(this))
        }

        // 16dp left and right with no top or bottom margin, so consecutive guarantor lists sit
        // flush vertically.
        guarantorsLayoutParams.setMargins(
            UiUtils.dpToPx(16.0f, requireContext()).toInt(), 0,
            UiUtils.dpToPx(16.0f, requireContext()).toInt(), 0
        )
        // Issuer and recipient cards get 16dp at the sides and 20dp above and below.
        issuerLayoutParams.setMargins(
            UiUtils.dpToPx(16.0f, requireContext()).toInt(),
            UiUtils.dpToPx(20.0f, requireContext()).toInt(),
            UiUtils.dpToPx(16.0f, requireContext()).toInt(),
            UiUtils.dpToPx(20.0f, requireContext()).toInt()
        )
        endorsementsLayoutParams.setMargins(
            UiUtils.dpToPx(16.0f, requireContext()).toInt(), 0,
            UiUtils.dpToPx(16.0f, requireContext()).toInt(),
            UiUtils.dpToPx(16.0f, requireContext()).toInt()
        )

        // The base class result is ignored; the data-binding root is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Promissory selected in the view model
        val promissory = viewModel.hourlyChartData

        // A throw while filling any row skips the rows after it and is logged. The issuer,
        // recipient, guarantor and endorsement sections below are still built.
        try {
            // Populate and format basic promissory info into respective rows
            binding.let {
                // The formatter runs after the text is set, so formatAmount works on the raw
                // amount already placed in the row.
                bindRow(
                    binding = it.amountRow,
                    value = promissory?.amount.toString(),
                    formatter = { row: ResponsiveTextRowComponent -> CurrencyTextWatcher.formatAmount(row, null) }
                )

                bindRow(
                    binding = it.promissoryIdRow,
                    value = promissory?.promissoryId,
                    formatter = null
                )

                // Display due date or fallback to 'On Demand' text
                if (UiUtils.isNotEmpty(promissory?.dueDate))
                    // The due-date row is never hidden here: an empty date is replaced by the On
                    // Demand text instead.
                    it.dueDateRow.binding.valueTextView.text =
                        promissory?.dueDate
                else it.dueDateRow.binding.valueTextView.text =
                    getString(R.string.promissory_OnDemand)

                bindRow(
                    binding = it.creationDateRow,
                    value = promissory?.creationDate,
                    formatter = null
                )

                bindRow(
                    binding = it.recipientNameRow,
                    value = promissory?.recipientFullName,
                    formatter = null
                )

                bindRow(
                    binding = it.descriptionRow,
                    value = promissory?.description,
                    formatter = null
                )

                bindRow(
                    binding = it.roleRow,
                    value = promissory?.roleDescription,
                    formatter = null
                )

                // Set the status text and color
                it.statusRow.binding.statusTextView.setStatusStyle(
                    PromissoryStateHelper.getStatusStyle(
                        promissory?.state
                    )
                )
                // The status style and title both come from PromissoryStateHelper using the same
                // promissory state, so colour and text stay consistent.
                it.statusRow.binding.statusTextView.text =
                    PromissoryStateHelper.getStatusTitle(requireContext(), promissory?.state)


                // Same values for the second set of rows
                bindRow(
                    binding = it.shareAmountRow,
                    value = promissory?.amount.toString(),
                    formatter = { row: ResponsiveTextRowComponent -> CurrencyTextWatcher.formatAmount(row, null) }
                )

                bindRow(
                    binding = it.sharePromissoryIdRow,
                    value = promissory?.promissoryId,
                    formatter = null
                )

                // Copies the text actually displayed in the due-date row, so the share copy also
                // gets the On Demand fallback.
                bindRow(
                    binding = it.shareDueDateRow,
                    value = it.dueDateRow.binding.valueTextView.getText()
                        .toString(),
                    formatter = null
                )

                bindRow(
                    binding = it.shareCreationDateRow,
                    value = promissory?.creationDate,
                    formatter = null
                )

                bindRow(
                    binding = it.shareRecipientNameRow,
                    value = promissory?.recipientFullName,
                    formatter = null
                )

                bindRow(
                    binding = it.shareDescriptionRow,
                    value = promissory?.description,
                    formatter = null
                )

                bindRow(
                    binding = it.shareRoleRow,
                    value = promissory?.roleDescription,
                    formatter = null
                )

                // Set the status text and color
                it.shareStatusRow.binding.statusTextView.setStatusStyle(it.statusRow.binding.statusTextView.statusStyle)
                // Copies the status title from the inner text view of the visible status row
                // rather than recomputing it from the state.
                it.shareStatusRow.binding.statusTextView.text =
                    it.statusRow.binding.statusTextView.binding.textView.getText()
                        .toString()

                // Mirror visibility of the status and due date rows
                it.shareStatusRow.visibility = it.statusRow.visibility
                // Copying visibility keeps the share layout matching whatever the visible rows
                // ended up with.
                it.shareDueDateRow.visibility = it.dueDateRow.visibility
            }

        }
        catch (e: Exception) {
            e.message
            LogHelper.logError()
        }


        // The issuer card is shown when either the name or the national number is present. A
        // separate view is created for each section because an Android View can have only one
        // parent.
        if (UiUtils.isNotEmpty(promissory?.issuerFullName) ||
            UiUtils.isNotEmpty(promissory?.issuerNN)
        ) {
            binding.issuerSection.addContent(createIssuerView(promissory))
            binding.shareIssuerSection.addContent(createIssuerView(promissory))
        } else {
            binding.issuerSection.visibility = View.GONE
            binding.shareIssuerSection.visibility = View.GONE
        }


        try {
            // Same rule as the issuer section, applied to the recipient name or national number.
            // Here a failure is logged and does not stop the guarantor and endorsement sections.
            if (UiUtils.isNotEmpty(promissory?.recipientFullName) ||
                UiUtils.isNotEmpty(promissory?.recipientNN)
            ) {
                // add view's data for recipient
                binding.recipientSection.addContent(createRecipientView(promissory))
                binding.shareRecipientSection.addContent(createRecipientView(promissory))
            } else {
                binding.recipientSection.visibility = View.GONE
                binding.shareRecipientSection.visibility = View.GONE
            }
        } catch (ex:Exception){
            ClassLogger.forClass(javaClass).logError()
            ex.message
            LogHelper.logError()
        }

        // A null promissory or null guarantor list becomes an empty list, so the branch below
        // hides both guarantor sections.
        val guarantors: ArrayList<GuarantorInfoModel> = promissory?.guarantors ?: arrayListOf()
        try {
            if (guarantors.isNullOrEmpty()) {
                binding.guarantorsSection.visibility = View.GONE
                binding.shareGuarantorsSection.visibility = View.GONE
            } else {

                // Converts each guarantor into the UserInfoModel shape that GuaranteesAdapter
                // takes. The fields are passed positionally in the constructor's order.
                val guarantorsDetails = arrayListOf<UserInfoModel>()
                guarantors.forEach {
                    val item = UserInfoModel(
                        it.guaranteeType,
                        it.guaranteeNN,
                        it.guaranteeSanaCode,
                        it.guaranteeCellphone,
                        it.guaranteeFullName,
                        it.guaranteeAccountNumber,
                        it.guaranteeAddress,
                        it.description
                    )
                    guarantorsDetails.add(item)
                }

                // Each section gets its own RecyclerView built from the same converted list. The
                // badge count is the number of guarantors, for example 3 guarantors give a count
                // of 3.
                binding.guarantorsSection.addContent(createGuarantorsView(guarantorsDetails))
                binding.guarantorsSection.setCount(guarantors.size)
                binding.shareGuarantorsSection.addContent(createGuarantorsView(guarantorsDetails))
                binding.shareGuarantorsSection.setCount(guarantors.size)
            }
        }
        catch (e: Exception){
            binding.guarantorsSection.visibility = View.GONE
            e.message
            LogHelper.logError()
        }

        // The elvis operator already turns a null list into an empty one, so the check below hides
        // both endorsement sections whenever there are no endorsements.
        val endorsements: ArrayList<EndorsementInfoModel> = promissory?.endorsements?: arrayListOf()

        if (endorsements == null || endorsements.size == 0) {
            binding.endorsementsSection.visibility = View.GONE
            binding.shareEndorsementsSection.visibility = View.GONE
        } else {

            // One adapter instance is attached to both endorsement RecyclerViews below.
            val my = EndorsementsAdapter(endorsements)

            // Two RecyclerViews are needed because each section must own its child view.
            val mView = RecyclerView(requireContext())
            val mView2 = RecyclerView(requireContext())

            mView.layoutManager = LinearLayoutManager(context)
            mView.adapter = my
            mView.layoutParams = endorsementsLayoutParams
            // Nested scrolling is turned off and the size is fixed, so the list lays out its rows
            // inside the enclosing layout instead of scrolling on its own.
            mView.isNestedScrollingEnabled = false
            mView.setHasFixedSize(true)

            binding.endorsementsSection.addContent(mView)
            binding.endorsementsSection.setCount(endorsements.size)


            mView2.layoutManager = LinearLayoutManager(mView2.context)
            mView2.adapter = my
            mView2.layoutParams = endorsementsLayoutParams
            mView2.isNestedScrollingEnabled = false
            mView2.setHasFixedSize(true)

            binding.shareEndorsementsSection.addContent(mView2)
            binding.shareEndorsementsSection.setCount(endorsements.size)

        }
        // The base class is notified only after every section has been filled.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds a recipient card from the shared user-info layout. Empty fields hide their rows, and
     * the titles depend on the recipient type.
     */
    private fun createRecipientView(promissory: PromissoryInquiryListModel?): View {

        // Inflated with no parent, so the layout params are assigned by hand before the card is
        // returned.
        val mView = LayoutInflater.from(requireContext()).inflate(R.layout.view_promissory_user_info_item, null)

        val name = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
        val address = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
        val phone = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
        val nationalCode = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)

        bindRow(
            binding = name,
            value = promissory?.recipientFullName,
            formatter = null
        )
        // bindRow leaves titles alone, so the name row's default title is replaced with the pay-to
        // label here.
        name.binding.titleTextView.text = getString(R.string.promissory_payTo)


        bindRow(
            binding = address,
            value = promissory?.recipientAddress,
            formatter = null
        )


        // A missing recipient type defaults to "I". "C" labels the phone row as a landline and
        // every other value as mobile.
        phone.binding.titleTextView.text = getRecipientTypeLabel(promissory?.recipientType?:"I")
        bindRow(
            binding = phone,
            value = CellphoneFormatter.format(promissory?.recipientCellphone),
            formatter = null
        )

        // Example: type "C" labels the row as national ID, while "I" or a null type labels it as
        // national code.
        nationalCode.binding.titleTextView.text = getIdTypeLabel(promissory?.recipientType?:"I")
        bindRow(
            binding = nationalCode,
            value = promissory?.recipientNN,
            formatter = null
        )

        // The same params object is shared with every other card, so changing its margins affects
        // all of them.
        mView.layoutParams = issuerLayoutParams

        return mView
    }

    /**
     * Builds an issuer card with the same layout and rules as createRecipientView, except that the
     * name row keeps its default title.
     */
    private fun createIssuerView(promissory: PromissoryInquiryListModel?): View {

        val mView = LayoutInflater.from(requireContext()).inflate(R.layout.view_promissory_user_info_item, null)

        val name = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutFullName)
        val address = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutAddress)
        val phone = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutPhone)
        val nationalCode = mView.findViewById<ResponsiveTextRowComponent>(R.id.layoutNationalCode)

        bindRow(
            binding = name,
            value = promissory?.issuerFullName,
            formatter = null
        )


        bindRow(
            binding = address,
            value = promissory?.issuerAddress,
            formatter = null
        )


        bindRow(
            binding = phone,
            value = CellphoneFormatter.format(promissory?.issuerCellphone),
            formatter = null
        )

        // A missing issuer type defaults to "I" for both the ID and phone labels.
        nationalCode.binding.titleTextView.text = getIdTypeLabel(promissory?.issuerType?:"I")
        phone.binding.titleTextView.text = getRecipientTypeLabel(promissory?.issuerType?:"I")
        bindRow(
            binding = nationalCode,
            value = promissory?.issuerNN,
            formatter = null
        )

        mView.layoutParams = issuerLayoutParams

        return mView
    }

    /**
     * Wraps the converted guarantors in a RecyclerView with a line divider between items. It is
     * called once per section, so each section gets a fresh list view.
     */
    private fun createGuarantorsView(guarantorsList: ArrayList<UserInfoModel>): RecyclerView {
        val adapter:RecyclerView.Adapter<*> = GuaranteesAdapter(guarantorsList)
        val mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = adapter
        mRecyclerView.addItemDecoration(LineDividerDecoration(requireContext()))
        mRecyclerView.layoutParams = guarantorsLayoutParams
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        return mRecyclerView
    }


    /**
     * Views are filled in onViewCreated, so nothing is done here.
     */
    override fun initViews(view: View) {
    }

    /**
     * Only "C" gives the landline label. Any other code, including the "I" default, gives the
     * mobile label.
     */
    private fun getRecipientTypeLabel(type: String): String {

        return if (type == "C") getString(R.string.cmd_const_phone)
        else getString(R.string.promissory_mobile)

    }

    /**
     * "C" maps to national ID. "I" and any unrecognised code both map to national code.
     */
    private fun getIdTypeLabel(type: String): String {

        return if (type == "I") getString(R.string.promissory_nationalCode)
        else if (type == "C") getString(R.string.promissory_nationalId)
        else getString(R.string.promissory_nationalCode)

    }

    /**
     * Helpers that need no fragment state, plus the share entry point called with an explicit
     * fragment.
     */
    companion object {
        /**
         * Puts a non-empty value into the row, or hides the whole row when the value is empty. The
         * formatter runs in both cases, including on hidden rows.
         */
        @JvmStatic
        private fun bindRow(binding: ResponsiveTextRowComponent, value: String?, formatter: ((ResponsiveTextRowComponent) -> Unit)?) {
            if (UiUtils.isNotEmpty(value)) {
                binding.binding.valueTextView.text = value
            } else {
                binding.visibility = View.GONE
            }
            formatter?.invoke(binding)
        }

        // Expand the duplicated sections and hide the actions while the job runs
        @JvmStatic
        fun shareDetails(fragment: PromissoryDetailsFragment) {
            // Any throw while preparing is logged. If it happens after the dialog is shown but
            // before the launch, nothing here dismisses the dialog.
            try {
                ProgressDialogHelper.show(
                    fragment.requireContext(),
                    fragment.getString(R.string.waitMessage)
                )

                // Expanding all four share sections makes their contents fully laid out before
                // sharing.
                fragment.binding.shareIssuerSection.expand()
                fragment.binding.shareRecipientSection.expand()
                fragment.binding.shareEndorsementsSection.expand()
                fragment.binding.shareGuarantorsSection.expand()
                // INVISIBLE rather than GONE keeps the space of the action buttons, so the
                // surrounding layout does not shift.
                fragment.binding.actionsLayout.visibility = View.INVISIBLE

                // Runs on the main thread inside the fragment's lifecycle scope.
                // invokeOnCompletion fires on normal completion, failure or cancellation, so the
                // progress dialog is dismissed in each case.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    PromissoryShareHelper.share(fragment)
                }.invokeOnCompletion { ProgressDialogHelper.dismiss() }

            } catch (e: Exception) {
                e.message
                LogHelper.logError()
            }
        }
    }

}
