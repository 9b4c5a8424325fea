/*
 * Lets the user pick a date range, a request gateway and a status for the deposit-close list, then
 * stores that filter in DepositCloseViewModel and navigates to the list screen. onViewCreated
 * builds the two option lists, wires the clicks and the date-picker launchers, and then fills the
 * fields. It uses defaults when canClose is set, or otherwise the last stored
 * depositCloseListRequest. The picker dialogs and date-picker results write into status,
 * requestGateway and the two date TextViews, and buildFilterEntity reads them back when confirm is
 * pressed.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import base.BackPressCallback
import hb.BaseFragment2

import o.FragmentDepositCloseFilterBinding as FragmentCloseDepositFilterBinding
import mob.banking.android.pasargad.R

import mobile.banking.activity.DatePickerActivity
import mobile.banking.dialog.AlertDialog2
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import o.DateUtils2
import o.DateHelper
import mobile.banking.viewmodel.DepositCloseViewModel

import selection.SelectionItem


/**
 * The fragment is its own View.OnClickListener, so every clickable field goes through onClick,
 * which tells the views apart by comparing the clicked view with the binding's views.
 */
class CloseDepositFilterFragment(val retainable: Boolean = true) : BaseFragment2<DepositCloseViewModel>(R.layout.fragment_close_deposit_filter), View.OnClickListener{
    private lateinit var resultLauncherStartDate: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherEndDate: ActivityResultLauncher<Intent>
    private lateinit var binding: FragmentCloseDepositFilterBinding
    /**
     * Both lists are built once in buildSelectionLists. Each SelectionItem id is the value written
     * to status or requestGateway when it is chosen in a picker, and the item at index 0 (id -1)
     * gives the default title.
     */
    private var gatewayItems: ArrayList<SelectionItem>? = null
    private var statusItems: ArrayList<SelectionItem>? = null
    /**
     * The label TextView found inside gatewayField, which shows the chosen gateway title; it stays
     * null until buildSelectionLists assigns it.
     */
    private var startDateLauncher: TextView? = null
    /**
     * The label TextView found inside statusField, which shows the chosen status title; it is also
     * assigned in buildSelectionLists.
     */
    private var statusTextView: TextView? = null
    private var status = -1 // -1 یعنی همه
    private var requestGateway = -1 // -1 یعنی همه
    /**
     * Both date pickers share this value: it is set from the field when a picker opens and
     * overwritten by the picker's result, so it holds whichever date was handled last.
     */
    private var selectedDate = ""

    override fun observeViewModel() {}

    /**
     * The order matters: buildSelectionLists must run first because it assigns statusTextView and
     * startDateLauncher, which the restore branch below writes to. While they are still null,
     * those writes silently do nothing.
     */
    override fun onViewCreated(view: View) {
        try {
            buildSelectionLists()
            bindClickListeners()
            registerDateLaunchers()
            requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
            // canLoad is cleared on entering this screen and set again only by the confirm button,
            // so CloseDepositListFragment reloads only after a filter has been confirmed.
            getViewModel().canLoad = false
            // canClose true means no user filter is in force yet, so defaults are shown. Otherwise
            // the fields are restored from the filter last stored in the view model, and nothing
            // is restored if that value is null.
            if (getViewModel().canClose) {
                // The default range runs from DateHelper.getDateWithOffset(-30) up to today; the
                // gateway and status labels for this case were already set to the All items by
                // buildSelectionLists.
                binding.startDateField.text = DateHelper.getDateWithOffset(-30)
                binding.endDateField.text = DateHelper.getToday()
                status = -1
                requestGateway = -1
            } else {
                getViewModel().depositCloseListRequest.value?.let { lastFilter ->
                    binding.startDateField.text = DateUtils2.formatDate(lastFilter.startDate, DateUtils2.defaultFormat(), false)
                    binding.endDateField.text = DateUtils2.formatDate(lastFilter.endDate, DateUtils2.defaultFormat(), false)
                    status = lastFilter.status
                    requestGateway = lastFilter.requestGateway
                    activity?.let { ctx ->
                        try {
                            startDateLauncher?.let { view ->
                                val res = when (lastFilter.requestGateway) {
                                    -1 -> ctx.getString(R.string.close_register_all)
                                    1 -> ctx.getString(R.string.close_register_internet)
                                    4 -> ctx.getString(R.string.close_register_mobile)
                                    2 -> ctx.getString(R.string.close_register_telephone)
                                else -> ctx.getString(R.string.close_register_all)
                                }
                                view.text = res
                            }
                            // نمایش وضعیت انتخاب‌شده
                            statusTextView?.text = getStatusLabel(lastFilter.status, ctx)
                        } catch (ex: Exception) {ex.message}
                    }
                }
            }
        } catch (ex: Exception){ex.message}
    }

    override fun onClick(v: View?) {
        try {
            // Views are matched by identity against the binding's views, so a click from any other
            // view does nothing.
            when (v) {
                binding.startDateField -> {
                    // The picker opens on the field's current date, or on today's date when the
                    // field is empty.
                    val intent = createDatePickerIntent(
                        getString(R.string.invoice_DateFrom),
                        binding.startDateField
                    )
                    resultLauncherStartDate.launch(intent)
                }

                binding.endDateField -> {
                    val intent = createDatePickerIntent(
                        getString(R.string.invoice_DateTo),
                        binding.endDateField
                    )
                    resultLauncherEndDate.launch(intent)
                }

                binding.gatewayField -> showGatewayPicker()
                binding.statusField -> showStatusPicker()
                binding.confirmButton -> {
                    try {
                        // Both dates are required; if either field is empty, the button does
                        // nothing and shows no message.
                        if (binding.endDateField.text.isNotEmpty() && binding.startDateField.text.isNotEmpty()
                        ) {
                            // These flags and the filter are set before navigating, so the list
                            // screen's onViewCreated loads this filter and does not replace it with
                            // its own initial one.
                            getViewModel().canClose = false
                            getViewModel().canLoad = true
                            getViewModel().depositCloseListRequest.setValue(
                                buildFilterEntity()
                            )
                            findNavController().navigate(
                               ActionOnlyNavDirections(R.id.action_closeDepositFilterFragment_to_closeDepositListFragment)
                            )
                        }
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
            }
        } catch (ex: Exception) {ex.message}
    }

    fun isRetainable(): Boolean=retainable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes inflateBinding returns this fragment's binding type for layoutId.
        // binding is lateinit and is read by every other method.
        binding = inflateBinding(layoutId, container) as FragmentCloseDepositFilterBinding
        return binding.root
    }

    override fun setupViews() {}

    /**
     * ساخت لیست‌های وضعیت و درگاه.
     */
    private fun buildSelectionLists() {
        // Item order is the order shown in the dialog, so a row index from the dialog maps
        // straight to a list position, while the item id is what goes into the request.
        val ctx = requireActivity()
        statusItems = ArrayList<SelectionItem>().apply {
            try {
                // If a getString call throws, the items added so far are kept and the rest of the
                // list is left out.
                add(SelectionItem(-1, ctx.getString(R.string.closeDepositStatusAll), 0, DEFAULT_CODE))
                add(SelectionItem(0, ctx.getString(R.string.closeDepositStatusUnknown), 0, DEFAULT_CODE))
                add(SelectionItem(1, ctx.getString(R.string.closeDepositStatusRegister), 0, DEFAULT_CODE))
                add(SelectionItem(2, ctx.getString(R.string.closeDepositStatusDone), 0, DEFAULT_CODE))
                add(SelectionItem(3, ctx.getString(R.string.closeDepositStatusReject), 0, DEFAULT_CODE))
                add(SelectionItem(4, ctx.getString(R.string.closeDepositStatusChecking), 0, DEFAULT_CODE))
                add(SelectionItem(5, ctx.getString(R.string.closeDepositStatusCancel), 0, DEFAULT_CODE))
            } catch (ex: Exception) {ex.message}
        }
        val ctx2 = requireContext()
        // Gateway ids are not consecutive: they are -1, 1, 2 and 4, in that order. requestGateway
        // receives the id and not the position, so choosing the last row sets it to 4.
        gatewayItems = ArrayList<SelectionItem>().apply {
            try {
                add(SelectionItem(-1, ctx2.getString(R.string.close_register_all), 0, DEFAULT_CODE))
                add(SelectionItem(1, ctx2.getString(R.string.close_register_internet), 0, DEFAULT_CODE))
                add(SelectionItem(2, ctx2.getString(R.string.close_register_telephone), 0, DEFAULT_CODE))
                add(SelectionItem(4, ctx2.getString(R.string.close_register_mobile), 0, DEFAULT_CODE))
            } catch (ex: Exception) {ex.message}
        }
        // Both fields reuse a row layout holding textViewCardName and imageViewBankLogo. The label
        // is looked up here, and the logo is made INVISIBLE, which hides it but keeps its space.
        statusTextView = binding.statusField.findViewById<TextView>(R.id.textViewCardName)
        startDateLauncher = binding.gatewayField.findViewById<TextView>(R.id.textViewCardName)
        binding.statusField.findViewById<View>(R.id.imageViewBankLogo).visibility = View.INVISIBLE
        binding.gatewayField.findViewById<View>(R.id.imageViewBankLogo).visibility = View.INVISIBLE
        // The All titles are set only on a fresh filter; otherwise onViewCreated fills these
        // labels from the stored filter.
        if (getViewModel().canClose) {
            statusTextView?.text = statusItems?.get(0)?.title
            startDateLauncher?.text = gatewayItems?.get(0)?.title
        }
    }
    /**
     * ساخت ورودی با توجه به وضعیت فعلی فیلدها.
     */
    private fun buildFilterEntity(): GetDepositCloseListRequestEntity {
        try {
            // Parses the text the user sees, so dates chosen in the pickers and dates restored in
            // onViewCreated are both read in DateUtils2.defaultFormat().
            val startDate = DateUtils2.toRequestDate(
                binding.startDateField.text.toString(),
                DateUtils2.defaultFormat(),
                true
            )
            val endDate = DateUtils2.toRequestDate(
                binding.endDateField.text.toString(),
                DateUtils2.defaultFormat(),
                false
            )
            // These local copies shadow the fields, so the entity takes the values they hold at
            // this moment.
            val status = status
            val requestGateway = requestGateway

            return GetDepositCloseListRequestEntity(
                status = status,
                requestGateway = requestGateway,
                startDate=startDate,
                endDate=endDate
            )
        } catch (ex: Exception) { ex.message }
        // Reached only when building the dates throws; the entity is then created with its
        // constructor defaults.
        return GetDepositCloseListRequestEntity(

        )
    }
    /**
     * Uses the same id-to-label mapping as statusItems, and unknown ids fall back to the All
     * label; for example, 7 shows closeDepositStatusAll.
     */
    private fun getStatusLabel(statusInt: Int, context: Context): String {
        return when (statusInt) {
            -1 -> context.getString(R.string.closeDepositStatusAll)
            0 -> context.getString(R.string.closeDepositStatusUnknown)
            1 -> context.getString(R.string.closeDepositStatusRegister)
            2 -> context.getString(R.string.closeDepositStatusDone)
            3 -> context.getString(R.string.closeDepositStatusReject)
            4 -> context.getString(R.string.closeDepositStatusChecking)
            5 -> context.getString(R.string.closeDepositStatusCancel)
            else                     -> context.getString(R.string.closeDepositStatusAll)
        }
    }
    /**
     * The starting date is also stored in selectedDate, which the result callbacks fall back on
     * when the picker returns no date.
     */
    private fun createDatePickerIntent(title: String, appCompatTextView: TextView): Intent {
        try {
            var date = appCompatTextView.text.toString()
            if (date.isEmpty()) {
                date = DateHelper.getToday()
            }
            selectedDate = date
            // The picker gets the current date under the extra key "date", and its result is read
            // back under the same key in registerDateLaunchers.
            val intent = Intent(requireActivity(), DatePickerActivity::class.java)
            intent.putExtra("date", selectedDate)
            intent.putExtra("title", title)
            return intent

        } catch (ex: Exception) {
            ex.message
        }
        return Intent()
    }
    private fun showStatusPicker() {
        try {
            val builder = AlertDialog2.DialogBuilder(requireContext())
            // Does nothing while statusItems is null, which is the case before buildSelectionLists
            // has run.
            statusItems?.let { items ->
                builder.setTitle(R.string.ceiling_status_select)
                builder.params.itemLayout = R.layout.view_simple_row
                builder.setItems(
                    items.toTypedArray(),
                    DialogInterface.OnClickListener { dialog, which ->
                        val item = items[which]
                        statusTextView?.text = item.title
                        status = item.id
                        dialog.dismiss()
                    }
                )
                // Cancelling leaves both status and its label unchanged, because only the item
                // listener writes to them.
                builder.setNegativeButton(R.string.cmd_Cancel, null)
                builder.params.cancelable = true
                builder.show()
            }
        } catch (e: Exception) { e.message }
    }
    /**
     * All five views are routed to onClick.
     */
    private fun bindClickListeners() {
        with(binding) {
            startDateField.setOnClickListener(this@CloseDepositFilterFragment)
            endDateField.setOnClickListener(this@CloseDepositFilterFragment)
            gatewayField.setOnClickListener(this@CloseDepositFilterFragment)
            statusField.setOnClickListener(this@CloseDepositFilterFragment)
            confirmButton.setOnClickListener(this@CloseDepositFilterFragment)
        }
    }
    private fun showGatewayPicker() {
        try {
            val builder = AlertDialog2.DialogBuilder(requireContext())
            gatewayItems?.let { items ->
                builder.setTitle(R.string.close_register_title)
                builder.params.itemLayout = R.layout.view_simple_row
                builder.setItems(
                    items.toTypedArray(),
                    DialogInterface.OnClickListener { dialog, which ->
                        val item = items[which]
                        startDateLauncher?.text = item.title
                        requestGateway = item.id
                        dialog.dismiss()
                    }
                )
                builder.setNegativeButton(R.string.cmd_Cancel, null)
                builder.params.cancelable = true
                builder.show()
            }
        } catch (e: Exception) { e.message }
    }
    /**
     * Both launchers share selectedDate. A result carrying a date replaces it, while a result
     * without one keeps the value createDatePickerIntent stored, so the field is still set, either
     * to its own previous text or to today if it was empty.
     */
    private fun registerDateLaunchers() {
        try {
            resultLauncherStartDate =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getStringExtra("date")?.let { selectedDate = it }
                        if (selectedDate.isNotEmpty()) binding.startDateField.text = selectedDate
                    }
                }
            resultLauncherEndDate =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getStringExtra("date")?.let { selectedDate = it }
                        if (selectedDate.isNotEmpty()) binding.endDateField.text = selectedDate
                    }
                }
        } catch (ex: Exception) {
            ex.message
        }
    }
    companion object {
        /**
         * Passed as the last SelectionItem argument for every status item and every gateway item.
         */
        private const val DEFAULT_CODE = 0
    }

}
