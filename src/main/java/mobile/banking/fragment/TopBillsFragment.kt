/*
 * Shows up to about five recent successful bill items, gathered from stored payment reports, in a
 * horizontal list that is hidden when nothing qualifies. setupList creates an empty adapter, and
 * refreshList fills it through getRecentBills. refreshList runs on every resume and whenever a
 * local "last_bills" broadcast arrives; the receiver for that broadcast is registered in
 * onCreateView and unregistered in onDestroyView. checkFingerPrintAndOpenBillPayment may ask for
 * fingerprint authentication first. It then hands off to the top-level openBillByType or
 * openBillPaymentActivity, which start the bill screens and carry over deposit or card extras from
 * savedIntent.
 */
package mobile.banking.fragment

import service.ServiceLocator

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import support.TransactionType as FingerPrintTarget
import common.FingerprintAuthenticator as FingerprintHelper

import support.LayoutHorizontalListBinding

import bill.BillMenuListener
import o.ResultCallback

import state.AppState
import settings.FingerprintSettings

import mob.banking.android.R

import mobile.banking.activity.BillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.TopServicesActivity
import mobile.banking.adapter.RecentBillsAdapter
import common.BillType as PodBillType
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.util.AppUtil
import o.BillHelper

import entity.BillPaymentReport
import selection.SelectionItem

@StabilityInferred(parameters = 0)
open class TopBillsFragment: Fragment() {

    /**
     * This is only updated by getRecentBills, so it stays 0 and the list stays hidden until an
     * adapter exists and a refresh has run.
     */
    private var itemCount = 0

    private lateinit var binding: LayoutHorizontalListBinding
    private var adapter: RecentBillsAdapter? = null
    var source: Int = -1
    var savedIntent: Intent? = null
    /**
     * When this is true, onCreateView rebuilds the list from source and savedIntent, because each
     * new view gets a fresh binding with no adapter.
     */
    var shouldRestore: Boolean = false
    var listener: BillMenuListener? = null
    // the list's selection that TopServicesActivity clears before it refreshes the list (-1 and null: none)
    @JvmField
    var selectedIndex: Int = -1
    @JvmField
    var selectedItem: SelectionItem? = null
    private var intentFilter: IntentFilter = IntentFilter()
    private var lastBillsReceiver: BroadcastReceiver? = null

    fun getRecentBills(): ArrayList<SelectionItem> {
        val recentBillsItems: ArrayList<SelectionItem> = ArrayList()
        var itemSize = 0
        try {
            val entityStore = ServiceLocator.getInstance().billPaymentStore
            val tmpAll = entityStore.findAll(BillPaymentReport()::class.java, null).toList()
            val bills = ArrayList(tmpAll)
            val hs: MutableMap<String, Any?> = HashMap()
            var i = 0
            // The limit of five is checked only before each report, so a single report's items can
            // push the count past five; for example, with 4 collected, a report adding 3 new items
            // ends at 7.
            while (i < bills.size && itemSize < 5) {
                // A report counts as blank when its bill id is null or trims to the literal text
                // "null"; an empty id is not blank.
                val isBlank =
                    if (((bills[i] as BillPaymentReport).billId == null)) {
                        true
                    } else {
                        ((((bills[i] as BillPaymentReport).billId!!).trim { it <= ' ' }).toString() == "null")
                    }

                // Only reports without their own bill id are expanded into their items
                if (!isBlank || (if (AppState.isRestrictedMode) (!((bills[i] as BillPaymentReport).cardNumber.contains(
                        "."
                    ))) else false)
                ) {
                    i++
                    continue
                }
                val billsInfo = (bills[i] as BillPaymentReport).getReportItems()
                if (billsInfo != null) {
                    // Within a blank report, each item is kept once per bill id across all
                    // reports, and only if its result is "1" or "S".
                    for (j in 0 until billsInfo.size) {
                        if (!hs.containsKey(billsInfo[j].billId)) {
                            if ((((billsInfo[j].result == "1")) || ((billsInfo[j].result == "S")))) {
                                // The map serves only as a set of bill ids already added, so its
                                // values are always null.
                                hs[billsInfo[j].billId] = null
                                val billType =
                                    BillHelper.getBillTypeName(
                                        (billsInfo[j].billId).trim { it <= ' ' })
                                // The item stores i, the index of its source report, not a
                                // position in the returned list.
                                recentBillsItems.add(
                                    SelectionItem(
                                        i,
                                        billType,
                                        billsInfo[j].billId,
                                        BillHelper.getBillIcon(
                                            billsInfo[j].billId
                                        ), 0, billsInfo[j]
                                    )
                                )
                                itemSize++
                            }
                        }
                    }
                    i++
                    continue
                }
                i++
            }
            // On an exception the items gathered so far are returned, and itemCount is set to
            // their number as well.
            itemCount = recentBillsItems.size
        }catch (e: Exception){
            e.message
            itemCount = recentBillsItems.size
        }
        return recentBillsItems
    }

    fun setupList(y: Int, x1: Intent?) {
        source = y
        savedIntent = x1
        try {
            // The adapter starts empty; refreshList supplies its items.
            adapter = RecentBillsAdapter(R.layout.view_service_bill_item, ArrayList(), context, source, RecentBillClickListener(this))
            binding.recyclerView.adapter = adapter
            // With reverseLayout set to true, items are laid out starting from the end side of the
            // horizontal list.
            val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            binding.recyclerView.layoutManager = mLayoutManager

            // The title is set only while the fragment has a context.
            context?.let { ctx ->
                val title = ctx.resources?.getString(R.string.bill_recently_title)
                title?.let {
                    binding.titleText.text = it
                    AppUtil.applyFont(binding.titleText)
                }
            }
        }catch (e: Exception){
            e.message
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        try {
            // Before setupList has created an adapter, no items are loaded and itemCount keeps its
            // old value.
            if (adapter != null) {
                val list = getRecentBills()
                try {
                    adapter!!.items = list
                } catch (e: Exception) {}
            }
            adapter?.notifyDataSetChanged()
            val listVisibility: Int
            // One count drives three views: the fragment root, the title and the list are all
            // hidden or all shown together.
            if (itemCount == 0) {
                listVisibility = View.GONE
            } else {
                listVisibility = View.VISIBLE
            }

            view?.visibility = listVisibility
            binding.titleText.visibility = listVisibility
            binding.recyclerView.visibility = listVisibility
        }catch (e: Exception){e.message}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_horizontal_list,
            container,
            false
        )
        binding = view as LayoutHorizontalListBinding

        try {
            // The receiver reacts only to the "last_bills" action and refreshes the list on the
            // main thread through LocalBroadcastManager.
            val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        if (intent.action == "last_bills") {
                            refreshList()
                        }
                    }catch (e: Exception){e.message}
                }
            }
            intentFilter.addAction("last_bills")
            // The receiver is stored only after a successful registration, so onDestroyView
            // unregisters only receivers that were actually registered.
            context?.let {
                LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, intentFilter)
                lastBillsReceiver = broadcastReceiver
            }
        }catch (e: Exception){}

        if (shouldRestore){
            setupList(source, savedIntent)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering here stops broadcasts from reaching a fragment whose binding belongs to a
        // destroyed view.
        lastBillsReceiver?.let { r ->
            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(r) }
        }
        lastBillsReceiver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    fun checkFingerPrintAndOpenBillPayment(
        isDeposit: Boolean,
        mobile: String?,
        billId: String?,
        type: PodBillType?
    ) {
        // The callback runs synchronously in both branches below. The deposit branch uses index 0
        // and DepositBillPayment, while the other branch uses index 1 and BillPayment.
        val resultCallBack: ResultCallback = object : ResultCallback {
            override fun onSuccess(result: Any?) {
                try {
                    if (isDeposit) {
                        // The callback goes in a static slot, so a later call replaces any
                        // callback that has not fired yet.
                        IFingerPrintServiceCallback.instance = object : IFingerPrintServiceCallback() {
                            // A failed authentication opens nothing.
                            override fun onFailure(data: String?) {}
                            override fun onSuccess(data: String?) {
                                // A non-null bill type takes the typed-bill route; otherwise the
                                // bill id or mobile route is used.
                                if (type != null) {
                                    openBillByType(this@TopBillsFragment, 0, mobile, type)
                                } else {
                                    openBillPaymentActivity(this@TopBillsFragment, 0, mobile, billId)
                                }
                            }

                        }
                        // When fingerprint is disabled for this target, onSuccess is called
                        // directly, so the bill screen opens with no prompt.
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(FingerPrintTarget.DepositBillPayment)) {
                            FingerprintHelper.authenticate(
                                GeneralActivity.currentActivity,
                                FingerPrintTarget.DepositBillPayment,
                                IFingerPrintServiceCallback.instance
                            )
                        } else {
                            IFingerPrintServiceCallback.instance.onSuccess(null)
                        }
                    } else {
                        IFingerPrintServiceCallback.instance = object : IFingerPrintServiceCallback() {
                            override fun onFailure(data: String?) {}
                            override fun onSuccess(data: String?) {

                                if (type != null) {
                                    openBillByType(this@TopBillsFragment, 1, mobile, type)
                                } else {
                                    openBillPaymentActivity(this@TopBillsFragment, 1, mobile, billId)
                                }
                            }

                        }
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(FingerPrintTarget.BillPayment)) {
                            FingerprintHelper.authenticate(
                                GeneralActivity.currentActivity, FingerPrintTarget.BillPayment,
                                IFingerPrintServiceCallback.instance
                            )
                        } else {
                            IFingerPrintServiceCallback.instance.onSuccess(null)
                        }
                    }
                }catch (e: Exception){e.message }
            }
        }
        if (isDeposit) {
            AppUtil.checkDepositAccess()
            resultCallBack.onSuccess(null)
        } else {
            resultCallBack.onSuccess(null)
        }
    }

}


/**
 * A null type does nothing.
 */
fun openBillByType(
    fragment: TopBillsFragment,
    index: Int,
    mobile: String?,
    type: PodBillType?
) {
    type?.let{bType ->
        if (fragment.requireActivity() is TopServicesActivity) {
            val intent = Intent(fragment.context, BillActivity::class.java)
            intent.putExtra("BILL_TYPE", bType.name)
            if (AppUtil.hasValue(mobile))
                intent.putExtra("mobileNumber", mobile)
            intent.putExtra("showSourceButton", true)
            intent.putExtra("BILL_TYPE_PAYMENT", index)
            fragment.startActivity(intent)

        } else {
            val activity = fragment.requireActivity() as BillActivity
            // PodBillType is an alias for common.BillType, so converting by name yields the same
            // constant.
            activity.billType = common.BillType.valueOf(bType.name)
            activity.mobileNumber = mobile
            // With no listener set, the activity fields are updated but no navigation happens.
            fragment.listener?.navigateToMciBillInformation()
        }
    }
}

fun openBillPaymentActivity(
    fragment: TopBillsFragment,
    index: Int,
    mobile: String?,
    billId: String?
){
    try {
        // Index 0 opens the deposit payment screen, and any other value opens the regular payment
        // screen.
        var intent: Intent =
            if (index == 0) {
                Intent(fragment.context, DepositBillPaymentActivity::class.java)
            } else {
                Intent(fragment.context, BillPaymentActivity::class.java)
            }

        var showSourceButton = true
        // A mobile number takes priority and always sends BILL_TYPE 3. When there is neither a
        // mobile number nor a bill id, no BILL_TYPE extra is added.
        if (AppUtil.hasValue(mobile)) {
            intent.putExtra("mobileNumber", mobile)
            intent.putExtra("BILL_TYPE", 3)
        } else if (AppUtil.hasValue(billId)) {
            // This local index hides the parameter, which is unchanged. The mapping turns 2 into 1
            // and everything else into 2, since 5 first becomes 3 and then 2; for example, a type
            // of 5 sends BILL_TYPE 2.
            var index = BillHelper.getBillType(billId!!)
            when (index) {
                2 -> index = 1
                5 -> index = 3
                else -> index = 2
            }
            if (index == 3) {
                index = 2
            }
            intent.putExtra("billId", billId)
            intent.putExtra("BILL_TYPE", index)
        }

        // A deposit or card carried in the saved intent is passed along, and the source picker
        // button is hidden.
        fragment.savedIntent?.let {
            if (it.extras?.containsKey("deposit") == true) {
                intent.putExtra("deposit", it.extras?.getSerializable("deposit"))
                showSourceButton = false
            }
            if (it.extras?.containsKey("card") == true) {
                intent.putExtra("card", it.extras?.getSerializable("card"))
                showSourceButton = false
            }
        }
        intent.putExtra("showSourceButton", showSourceButton)
        fragment.startActivity(intent)
    }catch (e: Exception){
        e.message
    }
}
