/*
 * Abstract base for a searchable list of reports of type M, with a detail screen and delete of
 * selected or all rows. Subclasses supply the view model, the stored models, the adapter rows, the
 * empty icon and the detail screen. setupViews binds the layout, calls initViewModel, then loads
 * items and observes errors and loading state. onPageReady builds the adapter, fetches reports for
 * SessionStore.customerNumber and observes the model, id and delete streams. Every such update
 * ends in refreshList, which reloads both lists and sets the delete button and screen state.
 * setListState alone decides which of the empty view, search box and list are visible.
 */
package mobile.banking.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import support.TextNormalizer
import support.ViewState
import mob.banking.android.R
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.TransactionAdapter
import androidx.databinding.DataBindingUtil
import support.ActivitySayadBaseReportListBinding
import mobile.banking.util.AlertUtil
import mobile.banking.viewmodel.SayadBaseReportViewModel
import mobile.banking.model.TransactionItemModel
import common.SessionStore
import java.util.Locale

abstract class BaseSayadReportListActivity<M> : GeneralActivity(), TextWatcher {

    private val tag = this::class.simpleName

    lateinit var transactionAdapter: TransactionAdapter
    lateinit var viewModel: SayadBaseReportViewModel<M>
    /**
     * Item clicks index this list with the adapter position, so loadItems and loadTransactionItems
     * have to return entries in the same order.
     */
    lateinit var items: ArrayList<M>
    lateinit var binding: ActivitySayadBaseReportListBinding
    /**
     * Created fresh on each non-selection click and handed to the subclass through openDetail
     * before it is started.
     */
    lateinit var detailIntent: Intent
    /**
     * Trimmed, lowercased search text with English digits; refreshList reads it to decide whether
     * an empty result means Empty.
     */
    var searchString: String = ""

    override fun setupViews() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sayad_base_report_list
        )
        // initViewModel has to assign viewModel here, since the observers below read it straight
        // away.
        initViewModel()
        items = loadItems()

        viewModel.errorMessage.observe(this) { message ->
            AlertUtil.showAlert(
                this,
                0,
                message as String?,
                AlertUtil.AlertType.Fail
            )
            setListState(ViewState.Error)
        }

        viewModel.loadingState.observe(this) { state ->
            setListState(state)
        }

        // initial emptyMessageView
        binding.emptyView.setImageResource(
            binding.emptyView.findViewById<View>(R.id.empty_imageview) as ImageView,
            getEmptyIcon()
        )
    }

    override fun onPageReady() {

        // The adapter starts with the subclass's rows; the action bar offers one delete action.
        val transactionListItem = loadTransactionItems()
        val transactionActionBarItemList = ArrayList<ActionItem>()
        val deleteTitle = getString(R.string.cmd_DelRec)
        transactionActionBarItemList.add(
            ActionItem(R.drawable.delete, deleteTitle) {
                // This action passes true, so only the checked rows are deleted.
                showDeleteConfirmation(true)
            }
        )
        transactionAdapter = TransactionAdapter(
            transactionListItem,
            this,
            R.layout.view_transaction_item,
            transactionActionBarItemList
        )
        binding.searchEditText.addTextChangedListener(this)
        val listView = binding.listView
        listView.adapter = transactionAdapter
        // In selection mode a tap toggles the row's check; otherwise it opens the detail screen
        // for the item at that position.
        listView.setOnItemClickListener { _, _, position, id ->
            if (transactionAdapter.isSelectionMode) {
                val item = transactionAdapter.getItem(position) as TransactionItemModel
                item.isSelected = !item.isSelected
                transactionAdapter.notifyDataSetChanged()
            } else {
                detailIntent = Intent(this, getDetailClass())
                openDetail(items[position], id)
                startActivity(detailIntent)
            }
        }

        super.onPageReady()
        binding.deleteButton.setOnClickListener {
            // In selection mode only checked rows are deleted, otherwise every row.
            showDeleteConfirmation(transactionAdapter.isSelectionMode)
        }

        // The fetch starts before the observers below are attached; LiveData hands the latest
        // value to an observer when it attaches, so a result already set is still seen.
        fetchReports()
        viewModel.models.observe(this) { reports -> items = ArrayList(reports); refreshList() }
        // On success each returned id goes to setTitleRes and the list is refreshed; otherwise the
        // message is routed into deleteErrorMessage, whose observer shows it.
        viewModel.idsResult.observe(this) { result ->
            if (result.status == support.Resource.Status.SUCCESS) { result.data?.forEach { setTitleRes(it) }; refreshList() }
            else viewModel.deleteErrorMessage.value = result.message
        }

        viewModel.restError.observe(this) { message ->
            AlertUtil.showAlert(
                this,
                0,
                message,
                AlertUtil.AlertType.Fail
            )
        }

        viewModel.deleteErrorMessage.observe(this) { message ->
            AlertUtil.showAlert(
                this,
                0,
                message,
                AlertUtil.AlertType.Fail
            )
        }

        viewModel.deleteMessage.observe(this) {
            refreshList()
        }

        // A delete drives the same state switch as loading, and a successful one also reloads the
        // list.
        viewModel.deleteState.observe(this) { state ->
            setListState(state)
            if (state == ViewState.Success) {
                refreshList()
            }
        }

        binding.loadingTryAgainView.setOnClick {
            fetchReports()
        }
    }

    abstract fun initViewModel()

    abstract fun setTitleRes(titleRes: Int)

    abstract fun getEmptyIcon(): Int

    abstract fun openDetail(item: M, id: Long?)

    abstract fun getDetailClass(): Class<*>

    abstract fun loadItems(): ArrayList<M>

    abstract fun loadTransactionItems(): ArrayList<TransactionItemModel>

    /**
     * Shows a confirmation dialog and deletes the checked records, or all records
     * when none is checked, if the user approves.
     *
     * @param isAnyChecked whether is any checked items
     */
    fun showDeleteConfirmation(isAnyChecked: Boolean) {
        // Ids are collected only when the user presses OK, reading the selection as it is at that
        // moment.
        val removedIds = ArrayList<Int>()
        val alertMessage =
            if (isAnyChecked) getString(R.string.report_Alert8) else getString(R.string.report_Alert9)
        newDialogBuilder().apply {
            params.message = alertMessage
            setNegativeButton(R.string.cmd_Cancel, null)
            setPositiveButton(R.string.cmd_Ok) { _, _ ->
                for (i in 0 until transactionAdapter.count) {
                    val item = transactionAdapter.getItem(i) as TransactionItemModel
                    if (!isAnyChecked || item.isSelected) {
                        removedIds.add(item.id)
                    }
                }
                deleteRecords(removedIds)
            }
            params.cancelable = true
            show()
        }
    }

    /**
     * delete selected items
     *
     */
    open fun deleteRecords(items: List<Int>) {
        // Open so subclasses can change how the chosen ids are deleted.
        viewModel.deleteItems(items)
    }

    /**
     * Requests the reports of the current customer from the view model.
     */
    fun fetchReports() {
        viewModel.loadReport(SessionStore.customerNumber)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back in selection mode only leaves that mode: it restores the delete-all label, clears
        // every check and returns true so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && transactionAdapter.isSelectionMode) {
            binding.deleteButton.setText(R.string.cmd_DelAll2)

            for (i in 0 until transactionAdapter.count) {
                (transactionAdapter.getItem(i) as TransactionItemModel).isSelected = false
            }
            transactionAdapter.isSelectionMode = false
            transactionAdapter.notifyDataSetChanged()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Reloads the items, refills the adapter and updates the delete button and list state.
     */
    fun refreshList() {

        // Both the models and the adapter rows are reloaded together so positions keep matching.
        items = loadItems()
        /* Update report list */
        try {
            // The adapter's own list is cleared and refilled, so the same adapter instance stays
            // attached to the list view.
            transactionAdapter.items.clear()
            transactionAdapter.items.addAll(loadTransactionItems())
            transactionAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }

        /* Update delete button */
        try {
            val size = transactionAdapter.count
            // No rows with an empty search means Empty, which hides the search box. With search
            // text the state is left alone, so the search box stays visible and the user can
            // change the query.
            if (size == 0) {
                binding.deleteButton.visibility = View.GONE
                if (searchString.isEmpty()) {
                    setListState(ViewState.Empty)
                }
            } else {
                binding.deleteButton.visibility = View.VISIBLE
                setListState(ViewState.Success)
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun hasActionButton(): Boolean = false

    /**
     * Configures the visibility of views based on the current overall state of the screen.
     * This includes handling the visibility of the empty list message view,
     * search box and report list
     *
     * @param state The new overall state of the screen.
     */
    fun setListState(state: ViewState) {
        // The loading view receives every state, including ones the when below leaves untouched.
        binding.loadingTryAgainView.setState(state)
        when (state) {
            ViewState.Loading, ViewState.Error -> {
                binding.emptyView.visibility = View.GONE
                binding.searchLayout.visibility = View.GONE
                binding.listView.visibility = View.GONE
            }

            ViewState.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.GONE
                binding.listView.visibility = View.GONE
            }

            ViewState.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.VISIBLE
            }

            else -> {}
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        try {
            // Characters up to and including space are trimmed from both ends, then lowercased in
            // the default locale; for example "  AB12 " becomes "ab12".
            searchString = binding.searchEditText.text.toString().trimStart { it <= ' ' }
                .trimEnd { it <= ' ' }.lowercase(Locale.getDefault())
            searchString = TextNormalizer.toEnglishDigits(searchString)
            // Each edit reloads the whole list through refreshList, which also reads the new
            // searchString for the empty check.
            refreshList()
        } catch (e: Exception) {
            e.message
        }
    }
}
