/*
 * Shows a horizontal list of recent charge records with status "S", and hides the whole view when
 * there are none. onCreateView inflates the layout and registers a LastChargesReceiver for
 * "last_charges", onViewCreated attaches an empty adapter, and onDestroyView unregisters the
 * receiver. onResume and each matching broadcast call refreshCharges, which loads entries into the
 * adapter and reads itemCount to pick visibility. loadCharges turns config lists into a set of
 * allowed amounts per operator. It lets the four add*Reports helpers and then the deposit store
 * fill maps keyed by amount plus mobile number, and keeps the entries with the ten highest record
 * ids.
 */
package mobile.banking.fragment

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import service.ServiceLocator
import mob.banking.lib.Config
import support.PostLoginConfigCache
import java.util.Collections
import mob.banking.android.pasargad.R
import mobile.banking.adapter.TopChargesServicesRecyclerAdapter
import mobile.banking.util.AppUtil
import model.LastChargeItem
import entity.ChargeCardTransaction as ICChargeCardReport
import entity.DepositTransaction as ChargeDepositReport
import entity.MciChargeTransaction
import entity.RightelChargeTransaction
import entity.TaliaChargeTransaction
import entity.TransactionRecord as TransactionReport

/**
 * Fragment for displaying the top/recent charges (شارژ اخیر).
 */
class TopChargesFragment : Fragment() {

    /**
     * Written by loadCharges as the size of the list it returns, which is 0 when collection
     * failed. refreshCharges reads it right after the load to choose between hiding and showing
     * the view.
     */
    var itemCount = 0
    lateinit var tvTitleChargeList: TextView
    /**
     * Lives as long as the fragment, not its view, and gets "last_charges" added in every
     * onCreateView call.
     */
    private val intentFilter = IntentFilter()
    /**
     * Set only after registration succeeds, so onDestroyView unregisters exactly what was
     * registered. It is null when registration threw or after the view is destroyed.
     */
    private var registeredReceiver: BroadcastReceiver? = null
    /**
     * Assigned in onViewCreated. Until then, reading it in refreshCharges throws
     * UninitializedPropertyAccessException, which refreshCharges catches, so an early broadcast
     * refreshes nothing.
     */
    lateinit var topChargesServicesRecyclerAdapter: TopChargesServicesRecyclerAdapter
    lateinit var recyclerLastCharge: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_horizontal_list, container, false)

        recyclerLastCharge = view.findViewById(R.id.recyclerView)
        tvTitleChargeList = view.findViewById(R.id.titleText)
        tvTitleChargeList.text = getString(R.string.topCharges)

        // The receiver is registered here, before onViewCreated creates the adapter, so a
        // broadcast arriving in between reaches an unassigned adapter and is dropped by the catch
        // in refreshCharges. If registration throws, registeredReceiver stays null and the list
        // refreshes only from onResume.
        try {
            val broadcastReceiver: BroadcastReceiver = LastChargesReceiver(this)
            intentFilter.addAction("last_charges")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, intentFilter)
            registeredReceiver = broadcastReceiver
        } catch (e: Exception) {
            e.message
        }

        return view
    }

    /**
     * Reloads on every resume, so records stored while the fragment was not resumed appear without
     * needing a broadcast.
     */
    override fun onResume() {
        super.onResume()
        refreshCharges()
    }

    /**
     * Unregisters before super.onDestroyView while the fragment is still attached, because
     * requireContext throws once there is no context. Clearing the field stops a later call from
     * unregistering the same receiver again.
     */
    override fun onDestroyView() {
        registeredReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        registeredReceiver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Starts with an empty item list and a trailing lambda that does nothing.
            // refreshCharges replaces the items later.
            topChargesServicesRecyclerAdapter = TopChargesServicesRecyclerAdapter(
                R.layout.view_charge_item, ArrayList(0),
                activity
            ) { }
            recyclerLastCharge.setAdapter(topChargesServicesRecyclerAdapter)
            // reverseLayout is true, so item 0, the entry with the highest record id, sits at the
            // opposite end from a normal horizontal list.
            recyclerLastCharge.setLayoutManager(
                LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    true
                )
            )
        } catch (ex: Exception) {
            ex.message
        }
    }


    /**
     * Loads fresh entries, tells the adapter to redraw, then shows or hides the root view, title
     * and list together. If loadCharges throws, the adapter keeps its old items and the visibility
     * choice uses the previous itemCount. The outer catch covers the adapter or views not yet
     * being assigned.
     */
    fun refreshCharges() {
        try {
            val adapter: RecyclerView.Adapter<*> = topChargesServicesRecyclerAdapter
            try {
                val items = loadCharges()
                topChargesServicesRecyclerAdapter.items = items
            } catch (ignored: Exception) {
            }
            adapter.notifyDataSetChanged()

            // Example: 3 loaded entries give itemCount 3, so all three views become VISIBLE. An
            // empty result gives 0, so all three become GONE. view is null outside the view's
            // lifetime, and the root is then left as it is.
            if (itemCount == 0) {
                view?.visibility = View.GONE
                tvTitleChargeList.visibility = View.GONE
                recyclerLastCharge.visibility = View.GONE
            } else {
                view?.visibility = View.VISIBLE
                tvTitleChargeList.visibility = View.VISIBLE
                recyclerLastCharge.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Collects recent successful charges from the four operator stores and, unless deposits are
     * hidden, from the deposit store. It returns at most 10 entries, newest record ids
     * first. Any exception, such as a non-numeric operator entry, a failed cast
     * or a toInt failure, ends collection early, and the result is then empty.
     */
    fun loadCharges(): ArrayList<LastChargeItem> {
        var lite: LastChargeItem? = null
        var addToList: Boolean
        val list = ArrayList<LastChargeItem>(0)

        try {
            var operatorList: List<String>?

            val reportI: MutableMap<String?, Int?> = HashMap<String?, Int?>()
            val reportT: MutableMap<String?, Int?> = HashMap<String?, Int?>()
            val reportR: MutableMap<String?, Int?> = HashMap<String?, Int?>()
            val reportM: MutableMap<String?, Int?> = HashMap<String?, Int?>()

            // Keyed by the record id. A later entry with the same id replaces the earlier one.
            val map = HashMap<Int?, LastChargeItem?>()

            // Database
            val reportD: MutableMap<String?, Int?> = HashMap<String?, Int?>()
            // Caps both the number of deposit rows examined and the number of entries returned.
            val DATABASE_MAXITEM = 10

            // OPERATOR LISTS

            val OPERATOR_LIST_Irancell = HashMap<Int, Any?>()
            val OPERATOR_LIST_Hamrah = HashMap<Int, Any?>()
            val OPERATOR_LIST_Talia = HashMap<Int, Any?>()
            val OPERATOR_LIST_Rightel = HashMap<Int, Any?>()


            // For each operator, the card list and the topup list are merged into one set. Each
            // list comes from the cached post-login config when it is non-null, otherwise from the
            // Config default. Example: chargeCardIrancell [10000, 20000] with a null
            // chargeTopupIrancell gives {10000, 20000} plus every amount in
            // Config.OPERATOR_LIST_IRANCELL.
            if (PostLoginConfigCache.getCachedConfig()?.chargeCardIrancell != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeCardIrancell?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_IRANCELL.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Irancell[operator.toInt()] = null




            if (PostLoginConfigCache.getCachedConfig()?.chargeTopupIrancell != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeTopupIrancell?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_IRANCELL.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Irancell[operator.toInt()] = null




            if (PostLoginConfigCache.getCachedConfig()?.chargeCardMci != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeCardMci?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_MCI.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Hamrah[operator.toInt()] = null



            if (PostLoginConfigCache.getCachedConfig()?.chargeTopupMci != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeTopupMci?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_MCI.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Hamrah[operator.toInt()] = null



            if (PostLoginConfigCache.getCachedConfig()?.chargeCardTalia != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeCardTalia?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_TALIA.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Talia[operator.toInt()] = null


            if (PostLoginConfigCache.getCachedConfig()?.chargeTopupTalia != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeTopupTalia?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_TALIA.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Talia[operator.toInt()] = null



            if (PostLoginConfigCache.getCachedConfig()?.chargeCardRightel != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeCardRightel?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_RIGHTEL.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Rightel[operator.toInt()] = null


            if (PostLoginConfigCache.getCachedConfig()?.chargeTopupRightel != null) {
                operatorList = PostLoginConfigCache.getCachedConfig()?.chargeTopupRightel?.map { it.toString() }
            } else {
                operatorList = Config.OPERATOR_LIST_RIGHTEL.toList()
            }
            if (operatorList != null) for (operator in operatorList) OPERATOR_LIST_Rightel[operator.toInt()] = null


            // Record ids of every accepted row from all sources, in the order they were accepted.
            // They are sorted below to choose what is shown, and map holds the entry for each id.
            val items = ArrayList<Int?>()
            // Irancell
            addIrancellReports(10, OPERATOR_LIST_Irancell, reportI, items, map)
            // These helper calls, like addIrancellReports above, run before the deposit loop. For
            // equal amount + mobile keys the operator store therefore wins over the deposit store,
            // and each call accepts at most 10 keys.
            addHamrahReports(10, OPERATOR_LIST_Hamrah, reportM, items, map)
            addTaliaReports(10,OPERATOR_LIST_Talia,reportT,items,map)
            addRightelReports(10,OPERATOR_LIST_Rightel,reportR,items,map)



            // Deposit rows are read only when AppUtil.isDepositHidden() is false. Otherwise the
            // result comes from the four operator stores alone.
            if (!AppUtil.isDepositHidden()) {
                val reportList = ArrayList(
                    ServiceLocator.getInstance().chargeDepositStore
                        .findAll(ChargeDepositReport::class.java, null).toList()
                )
                // Only the first DATABASE_MAXITEM rows of the deposit store are examined, however
                // many of them are accepted. Rows past index 9 are never read.
                var i = 0
                while (i < DATABASE_MAXITEM) {
                    if (i >= reportList.size) break
                    val r = reportList[i] as ChargeDepositReport
                    addToList = false

                    // Deposit rows need only a usable amount and status "S". Unlike isValidCharge,
                    // this check does not look at serial, pin or time.
                    if (r.amount != null && r.amount!!.trim { it <= ' ' } != "null" && r.status == "S") {
                        val key = r.mobileNumber
                        // A missing mobile number becomes "", so such rows dedupe on amount alone.
                        // Example: two 20000 rows without a number share the key "20000", and only
                        // the first is kept.
                        val k = if (key == null || key == "null") "" else key

                        if (!reportD.containsKey(r.recId.toString() + k)) {
                            val amount = r.amount!!.toInt()
                            val tid=r.recId
                            var title = ""
                            var icon = 0
                            addToList = false
                            var operator = 0
                            // operatorType picks the set and the dedupe map, matching the codes
                            // the helpers pass. 1 uses OPERATOR_LIST_Hamrah and reportM, 2 uses
                            // OPERATOR_LIST_Irancell and reportI, 3 uses OPERATOR_LIST_Rightel and
                            // reportR, and 4 uses OPERATOR_LIST_Talia and reportT. Any other value
                            // adds nothing. The amount must be in the set and its key must be
                            // unused.
                            if (r.operatorType == 1) {
                                if (OPERATOR_LIST_Hamrah.containsKey(amount) && !reportM.containsKey(amount.toString() + k)) {
                                    title = getString(R.string.charge_Hamrah)
                                    addToList = true
                                    icon = R.drawable.circle_mci
                                    operator = 1
                                    items.add(tid)
                                    reportM[amount.toString() + k] = tid
                                }
                            } else if (r.operatorType == 2) {
                                if (OPERATOR_LIST_Irancell.containsKey(amount) && !reportI.containsKey(amount.toString() + k)) {
                                    title = getString(R.string.charge_Irancell)
                                    addToList = true
                                    icon = R.drawable.circle_irancell
                                    operator = 2
                                    items.add(tid)
                                    reportI[amount.toString() + k] = tid
                                }
                            } else if (r.operatorType == 3) {
                                if (OPERATOR_LIST_Rightel.containsKey(amount) && !reportR.containsKey(amount.toString() + k)) {
                                    title = getString(R.string.charge_Rightel)
                                    addToList = true
                                    icon = R.drawable.circle_rightel
                                    operator = 3
                                    items.add(tid)
                                    reportR[amount.toString() + k] = tid
                                }
                            } else if (r.operatorType == 4) {
                                if (OPERATOR_LIST_Talia.containsKey(amount) && !reportT.containsKey(amount.toString() + k)) {
                                    title = getString(R.string.charge_Talia)
                                    addToList = true
                                    icon = R.drawable.talia
                                    operator = 4
                                    items.add(tid)
                                    reportT[amount.toString() + k] = tid
                                }
                            }
                            if (addToList) {
                                // The first argument is the row's index in the deposit list, not
                                // its position in the final result.
                                lite = LastChargeItem(
                                    i,
                                    title,
                                    AppUtil.toLabel(amount.toString()),
                                    icon,
                                    0,
                                    reportList[i],
                                    operator,amount,k
                                )
                                map[tid] = lite
                                reportD[r.recId.toString()] = tid
                            }
                        }
                    }
                    i++
                }
            }



            // Highest (newest) record ids first. Only the first DATABASE_MAXITEM ids after sorting
            // are turned into entries.
            Collections.sort<Int?>(
                items, nullsLast(reverseOrder<Int>())
            )

            // Ids with no entry in map still advance the counter. Example: sorted ids [12, 9, 5]
            // give the entries for 12, 9 and 5, in that order.
            var i = 0
            for (lr in items) {
                val c = map[lr]
                if (c != null) list.add(c)
                i++
                if (i == DATABASE_MAXITEM) break
            }
        } catch (e: Exception) {
            e.message
        }

        // Reached on both the normal and the failed path, so itemCount always matches the returned
        // list.
        itemCount = list.size
        return list
    }

    /**
     * Scans irancellChargeStore in the order findAll returns its rows. A row is accepted when
     * isValidCharge passes, its amount is a key of allReports, and amount + mobile is not yet in
     * counterReport. An accepted row adds its record id to items, its entry to map under that id,
     * and its key to counterReport. The loop ends when counterReport holds maxReports keys or the
     * rows run out, so keys already in counterReport count toward the cap. Example: rows of 20000,
     * 20000 and 50000 with no mobile number, both amounts allowed, accept the first and the third.
     */
    fun addIrancellReports(maxReports: Int, allReports: HashMap<Int, Any?>, counterReport: MutableMap<String?, Int?>, items: ArrayList<Int?>,map:HashMap<Int?,LastChargeItem?>) {
        val irancellReportList =
            ArrayList(ServiceLocator.getInstance().irancellChargeStore.findAll(ICChargeCardReport::class.java, null).toList())

        var lite: LastChargeItem
        var i = 0
        while (counterReport.size < maxReports && i < irancellReportList.size) {
            val r = irancellReportList[i] as ICChargeCardReport
            if (isValidCharge(r)) {
                // The charged amount is what gets matched against allReports and shown as the
                // label.
                val amount = r.amount.toInt()
                val key = r.mobileNumber
                val k = if (key == null || key == "null") "" else key

                if (allReports.containsKey(amount) && !counterReport.containsKey(amount.toString() + k)) {
                    // Each row is cast to ChargeCardTransaction for the charge fields and to
                    // TransactionRecord for recId, so it must be both types.
                    val tid = (irancellReportList[i] as TransactionReport).recId
                    items.add(tid)

                    // Operator code 2 matches what the deposit loop gives operatorType 2. The
                    // index i is the row's position in this store's list.
                    lite = LastChargeItem(
                        i,
                        getString(R.string.charge_Irancell),
                        AppUtil.toLabel(amount.toString()),
                        R.drawable.circle_irancell,
                        0,
                        irancellReportList[i],
                        2,amount,k
                    )
                    map[tid] = lite
                    counterReport[amount.toString() + k] = tid
                }
            }

            i++
        }
    }


    /**
     * Works like addIrancellReports, but on mciChargeStore with the charge_Hamrah title, the
     * circle_mci icon and operator code 1. Rows are read as ChargeCardTransaction, so
     * isValidCharge applies the same checks as for the other stores.
     */
    fun addHamrahReports(maxReports: Int, allReports: HashMap<Int, Any?>, counterReport: MutableMap<String?, Int?>, items: ArrayList<Int?>,map:HashMap<Int?,LastChargeItem?>) {
        val reportList =
            ArrayList(ServiceLocator.getInstance().mciChargeStore.findAll(MciChargeTransaction::class.java, null).toList())

        var i = 0
        while (counterReport.size < maxReports && i < reportList.size) {
            val r = reportList[i] as ICChargeCardReport
            if (isValidCharge(r)) {
                val amount = r.amount.toInt()
                val key = r.mobileNumber
                val k = if (key == null || key == "null") "" else key

                if (allReports.containsKey(amount) && !counterReport.containsKey(amount.toString() + k)) {
                    val tid = (reportList[i] as TransactionReport).recId
                    items.add(tid)

                    val lite = LastChargeItem(
                        i,
                        getString(R.string.charge_Hamrah),
                        AppUtil.toLabel(amount.toString()),
                        R.drawable.circle_mci,
                        0,
                        reportList[i],
                        1,amount,k
                    )
                    map[tid] = lite
                    counterReport[amount.toString() + k] = tid
                }
            }

            i++
        }
    }

    /**
     * Works like addIrancellReports, but on taliaChargeStore with operator code 4. Here the
     * variable operator holds the parsed amount, not an operator code.
     */
    fun addTaliaReports(maxReports: Int, allReports: HashMap<Int, Any?>, counterReport: MutableMap<String?, Int?>, items: ArrayList<Int?>,map:HashMap<Int?,LastChargeItem?>) {
        val reportList = ArrayList(ServiceLocator.getInstance().taliaChargeStore.findAll(TaliaChargeTransaction::class.java, null).toList())

        var i = 0
        while (counterReport.size < maxReports && i < reportList.size) {
            val r = reportList[i] as ICChargeCardReport
            if (isValidCharge(r)) {
                val operator = r.amount.toInt()
                val k = if (r.mobileNumber == null || r.mobileNumber == "null") "" else r.mobileNumber
                if (allReports.containsKey(operator) && !counterReport.containsKey(operator.toString() + k)) {
                    val tid = (reportList[i] as TransactionReport).recId
                    items.add(tid)

                    val lite = LastChargeItem(
                        i,
                        getString(R.string.charge_Talia),
                        AppUtil.toLabel(operator.toString()),
                        R.drawable.talia,
                        0,
                        reportList[i],
                        4,operator,k
                    )
                    map[tid] = lite
                    counterReport[operator.toString() + k] = tid
                }
            }

            i++
        }
    }


    /**
     * Works like addIrancellReports, but on rightelChargeStore with operator code 3. As in
     * addTaliaReports, operator holds the parsed amount.
     */
    fun addRightelReports(maxReports: Int, allReports: HashMap<Int, Any?>, counterReport: MutableMap<String?, Int?>, items: ArrayList<Int?>,map:HashMap<Int?,LastChargeItem?>) {
        val reportList =
            ArrayList(ServiceLocator.getInstance().rightelChargeStore.findAll(RightelChargeTransaction::class.java, null).toList())

        var i = 0
        while (counterReport.size < maxReports && i < reportList.size) {
            val r = reportList[i] as ICChargeCardReport
            if (isValidCharge(r)) {
                val operator = r.amount.toInt()
                val k = if (r.mobileNumber == null || r.mobileNumber == "null") "" else r.mobileNumber
                if (allReports.containsKey(operator) && !counterReport.containsKey(operator.toString() + k)) {
                    val tid = (reportList[i] as TransactionReport).recId
                    items.add(tid)

                    val lite = LastChargeItem(
                        i,
                        getString(R.string.charge_Rightel),
                        AppUtil.toLabel(operator.toString()),
                        R.drawable.circle_rightel,
                        0,
                        reportList[i],
                        3,operator,k
                    )
                    map[tid] = lite
                    counterReport[operator.toString() + k] = tid
                }
            }

            i++
        }
    }

    /**
     * Every listed field must be non-null and not the literal "null". Only the first amount check
     * trims. time must also contain ':' and status must be "S".
     */
    fun isValidCharge(r: ICChargeCardReport): Boolean {
        // Example: amount "20000", non-null serial and pin, time "10:30" and status "S" pass. Time
        // "1030" fails, and so does amount " null ", because trimming makes it "null".
        return r.getAmount() != null && r.getAmount()!!.trim { it <= ' ' } != "null"
                && r.getAmount() != null && r.getAmount() != "null"
                && r.serial != null && r.serial != "null"
                && r.pin != null && r.pin != "null"
                && r.time != null && r.time != "null" && r.time!!
            .contains(":") && r.status == "S"
    }
}
