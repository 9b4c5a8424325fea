/*
 * Lists stored transaction reports, filters them by a typed query and deletes them one at a time,
 * in bulk, or by the current filter. Subclasses supply the storage calls (loadReports,
 * deleteReport, deleteAllReports), the row text and the detail screen class. initHook binds the
 * list and the delete-all button. initViews then loads reports, builds the TransactionAdapter and
 * attaches the listeners. Every later change goes through refreshList, which reloads from storage
 * and rebuilds rows in buildItems using the shared search field. A long press switches the adapter
 * into selection mode, where taps toggle rows and Back leaves the mode.
 */
package mobile.banking.activity

import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import mob.banking.android.pasargad.R
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.TransactionAdapter
import mobile.banking.model.TransactionItemModel
import report.TransactionReport
import status.TransactionStatus
import m5.DateUtil
import java.util.Locale

/**
 * The activity registers itself as the TextWatcher of the search field, so each edit reaches
 * afterTextChanged.
 */
abstract class ReportListFromDBActivity : GeneralActivity(), TextWatcher {

    lateinit var vListView: ListView
    lateinit var mAdapter: TransactionAdapter
    lateinit var vSearch: EditText
    /**
     * Holds the trimmed, lowercased query. An empty value means no filter; both buildItems and
     * onDeleteAllClicked read it.
     */
    var search: String = ""
    /**
     * Stays null until initViews or refreshList loads it; buildItems dereferences it with !!, so
     * calling it earlier throws.
     */
    var mReports: ArrayList<TransactionReport>? = null
    lateinit var mDeleteAllButton: Button

    abstract fun getDetailActivityClass(): Class<*>
    abstract fun deleteReport(reportId: Int)
    abstract fun deleteAllReports()
    abstract fun loadReports(): ArrayList<TransactionReport>
    abstract fun buildReportText(s: TransactionReport): String

    override fun initHook() {
        setContentView(R.layout.activity_report_list)
        vListView = findViewById(R.id.reportListView)
        mDeleteAllButton = findViewById(R.id.deleteAll)
    }

    // delete all button
    fun onDeleteAllClicked(view: View) {
        // The dialog depends on two flags. In selection mode with no query, report_Alert8 confirms
        // a full delete. Outside selection mode with no query, report_Alert2 also deletes
        // everything. With a query, both modes go to showDeleteConfirmDialog, which wipes
        // everything only in selection mode and otherwise deletes just the filtered rows.
        if (mAdapter.isSelectionMode) {
            if (search.isEmpty()){
                newDialogBuilder().run {
                    setMessage(R.string.report_Alert8)
                    setNegativeButton(R.string.cmd_Cancel, null)
                    setPositiveButton(R.string.cmd_Ok, DeleteAllConfirmListener(this@ReportListFromDBActivity))
                    params.cancelable = true
                    show()
                }
            } else showDeleteConfirmDialog(true)
        } else if (search.isEmpty()){
            newDialogBuilder().run {
                setMessage(R.string.report_Alert2)
                setNegativeButton(R.string.cmd_Cancel, null)
                setPositiveButton(R.string.cmd_Ok, DeleteConfirmListener(this@ReportListFromDBActivity))
                params.cancelable = true
                show()
            }
        } else showDeleteConfirmDialog(false)
    }

    /**
     * Uses report_Alert9 by default and switches to report_Alert8 only for a full delete.
     */
    private fun showDeleteConfirmDialog(isDeleteAll: Boolean) {
        var message: String = getString(R.string.report_Alert9)
        if (isDeleteAll) message = getString(R.string.report_Alert8)
        newDialogBuilder().run {
            params.message = message
            setNegativeButton(R.string.cmd_Cancel, null)
            setPositiveButton(R.string.cmd_Ok, DeleteReportListener(this@ReportListFromDBActivity, isDeleteAll))
            params.cancelable = true
            show()
        }
    }

    class DeleteReportListener(private val reportsActivity: ReportListFromDBActivity, private val deleteAll: Boolean): DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            if (deleteAll) reportsActivity.deleteAllReports()
            else {
                // removes only the rows that match the current search
                for (i in 0 until reportsActivity.mAdapter.count) {
                    val item = reportsActivity.mAdapter.getItem(i) as TransactionItemModel
                    reportsActivity.deleteReport(item.id)
                }
            }
            // Reloading afterwards keeps the rows and the delete-all button visibility in step
            // with storage.
            reportsActivity.refreshList()
        }
    }

    /**
     * Empties storage and then reloads the list.
     */
    class DeleteConfirmListener(private val reportsActivity: ReportListFromDBActivity): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            reportsActivity.deleteAllReports()
            reportsActivity.refreshList()
        }
    }

    /**
     * Does the same as DeleteConfirmListener: wipes storage and then reloads the list.
     */
    class DeleteAllConfirmListener(private val reportsActivity: ReportListFromDBActivity): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            reportsActivity.deleteAllReports()
            reportsActivity.refreshList()
        }
    }

    /**
     * Sends delete-all button clicks to onDeleteAllClicked.
     */
    private class DeleteAllButtonListener(private val reportsActivity: ReportListFromDBActivity): View.OnClickListener {
        override fun onClick(v: View) {
            reportsActivity.onDeleteAllClicked(v)
        }
    }

    private class ReportItemClickListener(private val reportsActivity: ReportListFromDBActivity) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>,
            container: View,
            position: Int,
            id: Long
        ) {
            // In selection mode a tap only flips the row's isSelected flag and returns, so no
            // detail screen opens.
            if (reportsActivity.mAdapter.isSelectionMode) {
                val item = reportsActivity.mAdapter.getItem(position) as TransactionItemModel
                item.isSelected = !item.isSelected
                reportsActivity.mAdapter.notifyDataSetChanged()
                return
            }

            val item = reportsActivity.mAdapter.getItem(position) as TransactionItemModel
            val activity: Class<*> = reportsActivity.getDetailActivityClass()
            val intent = Intent(
                reportsActivity,
                activity
            )
            // The detail screen (AbstractReportDBActivity) reads the report id under "keyReportId", as a long.
            intent.putExtra("keyReportId", item.id.toLong())
            reportsActivity.startActivity(intent)
        }
    }

    private class ReportItemLongClickListener(private val reportsActivity: ReportListFromDBActivity): AdapterView.OnItemLongClickListener {
        override fun onItemLongClick(parent: AdapterView<*>, container: View, position: Int, id: Long): Boolean {
            // When selection mode is already on, the event is left unconsumed. The first long
            // press turns the mode on and preselects the pressed row.
            if (reportsActivity.mAdapter.isSelectionMode) return false
            reportsActivity.mAdapter.isSelectionMode = true
            val item = reportsActivity.mAdapter.getItem(position) as TransactionItemModel
            item.isSelected = true
            reportsActivity.mAdapter.notifyDataSetChanged()
            return true
        }
    }

    private class DeleteActionListener(private val reportsActivity: ReportListFromDBActivity): View.OnClickListener
    {
        override fun onClick(v: View) {
            // Expects the clicked action view's tag to be the report id as an Int; any other tag
            // type throws ClassCastException.
            val itemId = v.tag as Int
            reportsActivity.deleteReport(itemId)
            reportsActivity.refreshList()
        }
    }

    override fun initViews() {
        // The reports must be loaded before buildItems runs, because it reads mReports.
        mReports = loadReports()
        val items = buildItems()
        val actions: ArrayList<ActionItem?> = ArrayList<ActionItem?>()
        actions.add(
            ActionItem(
                R.drawable.delete,
                getString(R.string.cmd_DelRec), DeleteActionListener(this@ReportListFromDBActivity)
            )
        )

        // The delete action is the only per-row action, and it removes a single report through
        // DeleteActionListener.
        mAdapter = TransactionAdapter(
            items, this@ReportListFromDBActivity,
            R.layout.view_transaction_item, actions
        )

        vSearch = findViewById(R.id.searchField)
        vSearch.addTextChangedListener(this@ReportListFromDBActivity)

        vListView.adapter = mAdapter
        vListView.onItemClickListener = ReportItemClickListener(this@ReportListFromDBActivity)
        vListView.onItemLongClickListener = ReportItemLongClickListener(this@ReportListFromDBActivity)

        // refreshList, onKeyDown and every listener use the lateinit mAdapter, so this method has
        // to run before any of them.
        super.initViews()
        mDeleteAllButton.setOnClickListener (DeleteAllButtonListener(this@ReportListFromDBActivity))
    }

    // جستجو در گزارشات
    override fun afterTextChanged(s: Editable) {
        // Characters at or below space are trimmed from both ends before lowercasing, so "  12 Ab
        // " becomes "12 ab". The result is then passed through DateUtil.normalizeDigits.
        search = vSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        search = DateUtil.normalizeDigits(search)
        refreshList()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back in selection mode clears every row's flag, leaves the mode, restores the button
        // label and consumes the key. Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAdapter.isSelectionMode) {
            mDeleteAllButton.setText(R.string.cmd_DelAll2)
            for (i in 0 until mAdapter.count) {
                val item = mAdapter.getItem(i) as TransactionItemModel
                item.isSelected = false
            }
            mAdapter.isSelectionMode = false
            mAdapter.notifyDataSetChanged()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun buildItems(): ArrayList<TransactionItemModel> {
        val items = ArrayList<TransactionItemModel>()
        for (i in mReports!!.indices) {
            val report = mReports!![i]
            var contents = ""
            if (report.part1 != null) contents += report.part1
            if (report.part2 != null) contents += report.part2
            if (report.part3 != null) contents += report.part3
            if (report.part4 != null) contents += report.part4
            if (report.part5 != null) contents += report.part5
            if (report.part6 != null) contents += report.part6
            val res = mReports!![i]
            // If the query appears inside the report_Success text, read through
            // GeneralActivity.lastActivity, a space is put before it. The change is written back
            // to search, so it persists for later rows and later calls.
            if (search.isNotEmpty() && GeneralActivity.lastActivity.getString(R.string.report_Success).contains(search))
                search = " " + search.trim { it <= ' ' }
            if (search != "") {
                // A report stays only when the query is a substring of its non-null parts joined
                // in order.
                if (!contents.contains(search))
                    continue
            }
            val description = buildReportText(res)
            val code = res.code
            // A null status is treated as UNKNOWN; a string that is not a TransactionStatus name
            // makes valueOf throw IllegalArgumentException.
            val status = TransactionStatus.valueOf(res.status ?: TransactionStatus.UNKNOWN.name)
            val icon = when(status) {
                TransactionStatus.DONE -> R.drawable.success
                TransactionStatus.FAILED -> R.drawable.fail
                // UNCERTAIN reuses the success icon; any status other than DONE, FAILED or
                // UNCERTAIN gets the suspend icon.
                TransactionStatus.UNCERTAIN -> R.drawable.success
                else -> R.drawable.suspend
            }
            // toInt keeps only the low 32 bits, so ids beyond the Int range would change.
            val id = mReports!![i].id.toInt()
            val responseText = res.description
            items.add(TransactionItemModel(
                id,
                description,
                code,
                responseText,
                icon,
                null,
                res
            ))
        }
        return items
    }

    fun refreshList() {
        mReports = loadReports()
        // The adapter's own list is emptied and refilled in place instead of being replaced.
        mAdapter.items.clear()
        val items = buildItems()
        mAdapter.items.addAll(items)
        mAdapter.notifyDataSetChanged()
        // Hides the delete-all button when no rows remain, for example when the query matches
        // nothing.
        mDeleteAllButton.visibility = if (mAdapter.count == 0)
            View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Reloading each time the screen comes back to the foreground shows storage changes made
        // while it was hidden.
        refreshList()
    }

    override fun hasActionButton(): Boolean {
        return false
    }

    companion object {
        /** A tap on a row (o.ReportItemClickListener): the list's own row click. */
        @JvmStatic
        fun handleItemClick(activity: ReportListFromDBActivity, parent: AdapterView<*>, view: View, position: Int) {
            // Builds a fresh listener and passes the position as the row id.
            ReportItemClickListener(activity).onItemClick(parent, view, position, position.toLong())
        }
    }
}
