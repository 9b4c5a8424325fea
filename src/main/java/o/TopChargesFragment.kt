/*
 * Builds a horizontal list of at most ten recent successful records from four per-operator stores
 * plus, outside login type "1", a deposit-transaction store. loadCharges gathers candidates
 * through fillData and its own deposit loop into a shared id list and a map from record id to
 * item, then sorts newest id first and cuts at ten. getCharges hands the result to the adapter and
 * hides the whole view when nothing qualified. A tap posts the chosen item to a view model scoped
 * to the host activity. A local broadcast receiver for "last_charges" is registered per view and
 * unregistered in onDestroyView.
 */
package o

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import mob.banking.android.R
import common.DatabaseManager
import entity.ChargeCardTransaction as ChargeInfo
import entity.MciChargeTransaction as HamrahChargeInfo
import entity.TaliaChargeTransaction as TaliaChargeInfo
import entity.RightelChargeTransaction as RightelChargeInfo
import entity.DepositTransaction as ChargeTransaction
import mobile.banking.adapter.TopChargesServicesRecyclerAdapter as ChargesAdapter
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.ChargeViewModel as ChargesViewModel
import model.LastChargeItem as ChargeItem
import service.ServiceLocator
import state.AppState

class TopChargesFragment : Fragment() {
    private lateinit var viewModel: ChargesViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    /**
     * Written only at the end of loadCharges, so getCharges must read it after that call and never
     * before.
     */
    private var itemsCount: Int = 0

    /**
     * Created in onViewCreated; getCharges runs from onResume, which comes after, so the adapter
     * is already initialised by then.
     */
    private lateinit var adapter: ChargesAdapter

    /**
     * The filter is a field, so a view that is created again adds "last_charges" to the same
     * filter a second time.
     */
    private val filter = IntentFilter()
    private var receiver: ChargesReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_horizontal_list, container, false)

        recyclerView = view.findViewById(R.id.recyclerView)
        titleView = view.findViewById(R.id.titleText)

        titleView.text = getString(R.string.topCharges)
        try {
            // The field keeps the receiver so that onDestroyView can unregister the same instance;
            // if registration throws, the field may hold a receiver that was never registered.
            val receiver = ChargesReceiver(this)
            this.receiver = receiver
            filter.addAction("last_charges")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.w()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Starts with an empty list; the real items come later from getCharges.
            adapter = ChargesAdapter(R.layout.view_charge_item, ArrayList(), activity) { onItemClick(this, it) }
            recyclerView.adapter = adapter
            // reverseLayout is true, so item 0 (the highest record id) is drawn at the end where a
            // horizontal list starts.
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.w()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so records written while another screen was open show up on
        // return.
        getCharges()
    }

    override fun onDestroyView() {
        // Clearing the field after unregistering lets a later onDestroyView with no new
        // registration skip the call.
        receiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        receiver = null
        super.onDestroyView()
    }

    /**
     * Public so that code outside the fragment can trigger a reload; it needs the adapter from
     * onViewCreated, and without it the catch below absorbs the failure.
     */
    fun getCharges() {
        try {
            adapter.items = loadCharges()
            adapter.notifyDataSetChanged()
            // When itemsCount is 0, the root view, the title and the list are all set to GONE, so
            // the row takes up no space.
            view?.visibility = if (itemsCount == 0) View.GONE else View.VISIBLE
            titleView.visibility = if (itemsCount == 0) View.GONE else View.VISIBLE
            recyclerView.visibility = if (itemsCount == 0) View.GONE else View.VISIBLE
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.e()
        }
    }

    /**
     * Candidates are collected per source into dataList and lastChargesResult, which all sources
     * share. A failure anywhere (for example a non-numeric amount) jumps to the catch, and the
     * list keeps whatever had been added before that point.
     */
    private fun loadCharges(): ArrayList<ChargeItem> {
        val items = ArrayList<ChargeItem>()
        try {
            // per operator: "<charge id><prefix>" -> record id of the charges already taken
            val hamrahAdded = HashMap<String, Int>()
            val irancellAdded = HashMap<String, Int>()
            val taliaAdded = HashMap<String, Int>()
            val rightelAdded = HashMap<String, Int>()
            // Shared by all sources and keyed by record id, so a later source that reuses an id
            // replaces the earlier entry.
            val lastChargesResult = HashMap<Int, ChargeItem>()
            // Keys here have the form "<operatorType>.<amount>"; they are checked against a key
            // that also has the mobile number appended.
            val transactionsAdded = HashMap<String, Int>()

            // charge ids each operator accepts
            val irancellIds = HashMap<Int, Any?>()
            // Only the keys matter; the values are null, so each map acts as a set of accepted
            // amounts. Integer.valueOf throws if a configured entry is not numeric.
            OperatorConfig.getIrancellPinCharges()?.forEach { irancellIds[Integer.valueOf(it)] = null }
            OperatorConfig.getIrancellDirectCharges()?.forEach { irancellIds[Integer.valueOf(it)] = null }

            val hamrahIds = HashMap<Int, Any?>()
            OperatorConfig.getMciPinCharges()?.forEach { hamrahIds[Integer.valueOf(it)] = null }
            OperatorConfig.getMciDirectCharges()?.forEach { hamrahIds[Integer.valueOf(it)] = null }

            val taliaIds = HashMap<Int, Any?>()
            OperatorConfig.getTaliaPinCharges()?.forEach { taliaIds[Integer.valueOf(it)] = null }
            OperatorConfig.getTaliaDirectCharges()?.forEach { taliaIds[Integer.valueOf(it)] = null }

            val rightelIds = HashMap<Int, Any?>()
            OperatorConfig.getRightelPinCharges()?.forEach { rightelIds[Integer.valueOf(it)] = null }
            OperatorConfig.getRightelDirectCharges()?.forEach { rightelIds[Integer.valueOf(it)] = null }

            // Record ids from every source; after sorting, the order of this list decides which
            // items are shown.
            val dataList = ArrayList<Int>()

            if (DatabaseManager.instance == null) DatabaseManager.instance = DatabaseManager()
            // Creates a DatabaseManager on first use before the store is read; the stored array is
            // copied into a list that fillData can index.
            val irancellCharges = ArrayList(listOf(*ServiceLocator.getInstance().irancellChargeStore.findAll(ChargeInfo().javaClass, null)))
            // The last argument is the operator type saved in each item: 2 here, 1 for Hamrah, 4
            // for Talia and 3 for Rightel, matching the cases in the deposit loop below.
            fillData(irancellCharges, irancellIds, irancellAdded, dataList, lastChargesResult, R.string.charge_Irancell, R.drawable.circle_irancell, 2)

            if (DatabaseManager.instance == null) DatabaseManager.instance = DatabaseManager()
            val hamrahCharges = ArrayList(listOf(*ServiceLocator.getInstance().mciChargeStore.findAll(HamrahChargeInfo().javaClass, null)))
            fillData(hamrahCharges, hamrahIds, hamrahAdded, dataList, lastChargesResult, R.string.charge_Hamrah, R.drawable.circle_mci, 1)

            if (DatabaseManager.instance == null) DatabaseManager.instance = DatabaseManager()
            val taliaCharges = ArrayList(listOf(*ServiceLocator.getInstance().taliaChargeStore.findAll(TaliaChargeInfo().javaClass, null)))
            fillData(taliaCharges, taliaIds, taliaAdded, dataList, lastChargesResult, R.string.charge_Talia, R.drawable.talia, 4)

            if (DatabaseManager.instance == null) DatabaseManager.instance = DatabaseManager()
            val rightelCharges = ArrayList(listOf(*ServiceLocator.getInstance().rightelChargeStore.findAll(RightelChargeInfo().javaClass, null)))
            fillData(rightelCharges, rightelIds, rightelAdded, dataList, lastChargesResult, R.string.charge_Rightel, R.drawable.circle_rightel, 3)

            // With login type "1" only the four operator stores feed the list.
            if ("1" == AppState.loginType) {
                NoOpLogger.i()
            } else {
                NoOpLogger.d()
                if (DatabaseManager.instance == null) DatabaseManager.instance = DatabaseManager()
                val transactions = ArrayList(listOf(*ServiceLocator.getInstance().chargeDepositStore.findAll(ChargeTransaction().javaClass, null)))
                var index = 0
                // Only the first ten deposit transactions are looked at, however many of them pass
                // the checks.
                while (index < 10 && index < transactions.size) {
                    val transaction = transactions[index] as ChargeTransaction
                    val id = transaction.amount
                    // Only transactions with an amount that is not the text "null" and status "S"
                    // go further.
                    if (id != null && id.trim { it <= ' ' } != "null"
                        && transaction.status != null && transaction.status == "S"
                    ) {
                        val rawPrefix = transaction.mobileNumber
                        // A missing mobile number becomes "", so the dedup key is just the amount;
                        // for example, amount 20000 with no number gives the key "20000".
                        val prefix = if (rawPrefix == null || rawPrefix == "null") "" else rawPrefix
                        if (!transactionsAdded.containsKey("${transaction.operatorType}.$id" + prefix)) {
                            // Throws NumberFormatException for a non-numeric amount, which ends
                            // the whole load through the outer catch.
                            val chargeId: Int = Integer.valueOf(id)
                            val recordId: Int = transaction.recId
                            var operatorName = ""
                            var icon = 0
                            var operatorType = 0
                            var found = false
                            // A transaction counts only if its amount is accepted for its operator
                            // and that amount plus number has not already been taken from the same
                            // operator's store or from an earlier transaction. Any other operator
                            // type leaves found false.
                            when (transaction.operatorType) {
                                1 -> if (hamrahIds.containsKey(chargeId) && !hamrahAdded.containsKey("$chargeId$prefix")) {
                                    operatorName = getString(R.string.charge_Hamrah)
                                    hamrahAdded["$chargeId$prefix"] = recordId
                                    icon = R.drawable.circle_mci
                                    found = true
                                    operatorType = 1
                                }
                                2 -> if (irancellIds.containsKey(chargeId) && !irancellAdded.containsKey("$chargeId$prefix")) {
                                    operatorName = getString(R.string.charge_Irancell)
                                    irancellAdded["$chargeId$prefix"] = recordId
                                    icon = R.drawable.circle_irancell
                                    found = true
                                    operatorType = 2
                                }
                                3 -> if (rightelIds.containsKey(chargeId) && !rightelAdded.containsKey("$chargeId$prefix")) {
                                    operatorName = getString(R.string.charge_Rightel)
                                    rightelAdded["$chargeId$prefix"] = recordId
                                    icon = R.drawable.circle_rightel
                                    found = true
                                    operatorType = 3
                                }
                                4 -> if (taliaIds.containsKey(chargeId) && !taliaAdded.containsKey("$chargeId$prefix")) {
                                    operatorName = getString(R.string.charge_Talia)
                                    taliaAdded["$chargeId$prefix"] = recordId
                                    icon = R.drawable.talia
                                    found = true
                                    operatorType = 4
                                }
                            }
                            if (found) {
                                dataList.add(recordId)
                                // The first argument is the position of the transaction in the
                                // deposit list, not its place in the final list.
                                lastChargesResult[recordId] = ChargeItem(index, operatorName, AppUtil.formatAmount(chargeId.toString()), icon, 0, transaction, operatorType, chargeId, prefix)
                                transactionsAdded["${transaction.operatorType}.$id"] = recordId
                            }
                        }
                    }
                    index++
                }
            }

            // Sorts descending so the highest record ids come first; for example, [5, 12, 9]
            // becomes [12, 9, 5].
            Collections.sort(dataList) { x, y -> y.compareTo(x) }
            var count = 0
            // Takes up to ten ids; an id with no entry in the map adds nothing but still counts
            // toward the ten.
            for (recordId in dataList) {
                lastChargesResult[recordId]?.let { items.add(it) }
                count++
                if (count == 10) break
            }
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.e()
        }
        // Set even after an exception, so the visibility in getCharges matches what is actually
        // returned.
        itemsCount = items.size

        return items
    }

    /**
     * Adds one item per distinct amount-plus-number key for one operator, in the order of the
     * store, and records each key in lastChargesId so that the deposit loop can skip matching
     * transactions later.
     */
    private fun fillData(
        charges: ArrayList<*>,
        chargeIds: HashMap<Int, Any?>,
        lastChargesId: HashMap<String, Int>,
        dataList: ArrayList<Int>,
        lastChargesResult: HashMap<Int, ChargeItem>,
        resource: Int,
        icon: Int,
        operatorType: Int
    ) {
        var index = 0
        // Stops once this operator has ten distinct keys, even if more records remain.
        while (lastChargesId.size < 10 && index < charges.size) {
            // Every element is cast to the card-charge type; an element of another type throws,
            // and the catch in loadCharges handles it.
            val charge = charges[index] as ChargeInfo
            if (isValidCharge(charge)) {
                // isValidCharge has already ruled out a null amount and the text "null", but a
                // non-numeric amount still throws here.
                val chargeId: Int = Integer.valueOf(charge.getAmount())
                if (chargeIds.containsKey(chargeId)) {
                    val rawPrefix = charge.mobileNumber
                    val prefix = if (rawPrefix == null || rawPrefix == "null") "" else rawPrefix
                    // The first record with a given amount and number wins; later duplicates in
                    // the same store are skipped.
                    if (!lastChargesId.containsKey("$chargeId$prefix")) {
                        val recordId: Int = charge.recId
                        dataList.add(recordId)
                        val operatorName = getString(resource)
                        lastChargesResult[recordId] = ChargeItem(index, operatorName, AppUtil.formatAmount(chargeId.toString()), icon, 0, charge, operatorType, chargeId, prefix)
                        lastChargesId["$chargeId$prefix"] = recordId
                    }
                }
            }
            index++
        }
    }

    // a charge counts only if all its fields are set, its time has a ':' and its status is "S"
    private fun isValidCharge(charge: ChargeInfo?): Boolean {
        // referenceNumber is checked through toString(), so a null reference number gives "null"
        // and fails the test; a time without ':' is rejected even when every other field is set.
        if (charge != null && charge.getAmount() != null) {
            val id = charge.getAmount()
            val time = charge.time
            if (id.trim { it <= ' ' } != "null"
                && charge.mobileNumber != null && charge.mobileNumber != "null"
                && charge.getDate("/") != null && charge.getDate("/") != "null"
                && charge.referenceNumber.toString() != "null"
                && time != null && time != "null"
            ) {
                if (time.contains(":") && charge.status != null && charge.status == "S") {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun onItemClick(topChargesFragment: TopChargesFragment, result: Any?) {
            if (result != null) {
                val item = result as ChargeItem
                // The view model comes from the activity, so other fragments of the same activity
                // that ask for ChargesViewModel get the same instance and see the posted item.
                topChargesFragment.viewModel = ViewModelProviders.of(topChargesFragment.requireActivity()).get(ChargesViewModel::class.java)
                // postValue hands the item to observers on the main thread, and LiveData keeps
                // only the latest value posted.
                topChargesFragment.viewModel.liveData.postValue(item)
            }
        }
    }
}
