/*
 * Shows a deposit's digital cheque book requests as a list, with a cancel confirmation for each
 * request and navigation to a detail screen. Results arrive through the view model's report and
 * cancel-event live data, observed with the view lifecycle. showChequeBooks fills a fresh adapter,
 * and updateState switches among the state view, the empty view and the list. The binding is
 * created in onCreateView, so every other method that touches it needs that to have run first. The
 * list's scroll position is kept in savedListState across onPause and onResume.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import support.ViewState
import support.FragmentReportDigitalChequeBookListBinding
import hb.BaseFragment2
import hb.CancelConfirmClickListener
import hb.InitialGraphTask
import support.ReportDigitalChequeBookListFragmentArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.CloseClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.ObserveResultListener
import o.ChequeBookAdapter
import o.ItemDiffCallback
import o.MessageBox
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity
import mobile.banking.viewmodel.DigitalChequeViewModel

class ReportDigitalChequeBookListFragment (override val isEnabled: Boolean = true) :
    BaseFragment2<DigitalChequeViewModel>(
        R.layout.fragment_report_digital_cheque_book_list
    ) {
    /**
     * This is lateinit and assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReportDigitalChequeBookListBinding
    /**
     * Supplies reportRequest, whose depositNumber decides in setupViews whether the deposit line
     * is shown.
     */
    val navArgs: ReportDigitalChequeBookListFragmentArgs by navArgs()

    /**
     * Holds the last confirmation shown by requestCancel; each call replaces it, and it stays
     * unchanged if building the dialog throws.
     */
    var dialog: MessageBox? = null

    /**
     * Saved layout manager state of the cheque book list, kept between [onPause] and [onResume].
     */
    var savedListState: Bundle? = null

    override fun observeViewModel() {
        try {
            // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
            // fragment's view is destroyed.
            viewModel.reportBookLiveData.observe(viewLifecycleOwner, DepositsObserver(this, 29))
            viewModel.cancelChequeBookEvent.observe(viewLifecycleOwner, ObserveResultListener(this, 25))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setupViews() {
        try {
            // When depositNumber is null the line is hidden; otherwise the number is inserted into
            // the digitalChequeBook_showDepositNumber format.
            if (navArgs.reportRequest.depositNumber != null)
                binding.depositNumberTextView.text = String.format(
                    getString(R.string.digitalChequeBook_showDepositNumber),
                    navArgs.reportRequest.depositNumber
                )
            else binding.depositNumberTextView.visibility = View.GONE

            binding.stateView.setOnClickListener(ButtonClickListener(this, 24))

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            inflateBinding(layoutId, container) as FragmentReportDigitalChequeBookListBinding
        return binding.root
    }

    /**
     * Rebuilds the list from one report response by creating a new adapter on each call, wiring it
     * with a cancel callback and a detail-navigation callback, filling it through DiffUtil, and
     * attaching it with a new LinearLayoutManager. If context is null, no adapter is made, the
     * fill is skipped and the RecyclerView's adapter is set to null.
     */
    fun showChequeBooks(entity: ReportDigitalChequeBookResponseEntity) {
        val chequeBookAdapter: ChequeBookAdapter? =

            context?.let {
                ChequeBookAdapter(it, {
                    // This entity shadows the method's parameter; only the clicked item's
                    // requestCode is copied before the confirmation dialog is shown.
                    val entity = CancelIssueChequeBookRequestEntity()
                    entity.requestCode = it.requestCode
                    requestCancel(entity)

                }, {
                    // The clicked item itself becomes the navigation argument of the detail
                    // screen.
                    val action =
                        ReportDigitalChequeBookListFragmentDirections.actionReportDigitalChequeBookListFragmentToReportDigitalChequeBookListDetailFragment(
                            it
                        )
                    findNavController().navigate(action)
                })
            }
        chequeBookAdapter?.apply {
            // A null searchChequeBookList throws NullPointerException here, and this method does
            // not catch it.
            entity.searchChequeBookList!!.let { chequeBooks ->
                val diff =
                    DiffUtil.calculateDiff(ItemDiffCallback(this.items, chequeBooks))
                // The diff is computed before the items are replaced because it compares the old
                // contents with chequeBooks; dispatching it afterwards tells the adapter which
                // rows changed.
                this.items.clear()
                this.items.addAll(chequeBooks)
                diff.dispatchUpdatesTo(this)
            }
        }

        // The listener of an earlier delivery is removed, so one scroll listener stays registered.
        val state = kotlin.jvm.internal.Ref.BooleanRef()
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(
            InitialGraphTask(
                state,
                this
            )
        )
        binding.recyclerView.adapter = chequeBookAdapter

        // Setting a new layout manager on each call drops any scroll position restored earlier in
        // onResume, so that restore holds only if the list is not rebuilt afterwards.
        val layoutManager = LinearLayoutManager(GeneralActivity.currentActivity)

        binding.recyclerView.layoutManager = layoutManager
    }

    // Asks the user to confirm cancelling the cheque book request.
    private fun requestCancel(entity: CancelIssueChequeBookRequestEntity) {
        try {
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick
            // Cancel, which closes it, or Ok, which hands the entity to
            // CancelConfirmClickListener.
            val builder = MessageBox.Builder(requireActivity())
            builder.params.title = getString(R.string.digitalChequeBook_requestCancel)
            builder.params.titleColor = R.color.colorAccept
            builder.params.message =
                getString(R.string.digitalChequeBook_areYouSureCancelDigitalChequeBook)
            builder.params.iconResId = R.drawable.ic_digital_cheque_book
            builder.setNegativeButton(getString(R.string.cmd_Cancel), CloseClickListener.INSTANCE)
            builder.setPositiveButton(
                getString(R.string.cmd_Ok),
                CancelConfirmClickListener(this, entity, 2)
            )
            builder.params.cancelable = false
            dialog = builder.show()
        } catch (e: Exception) {
            e.message
        }
    }

    fun updateState(state: ViewState) {
        try {
            // Always show the state view.
            binding.stateView.visibility = View.VISIBLE

            // Only Empty shows the empty view and only Success shows the list; Loading and Error
            // hide both and leave just the state view. Any other ViewState leaves those two views
            // as they were.
            when (state) {
                ViewState.Loading -> {
                    binding.stateView.setState(state)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }

                ViewState.Empty -> {
                    // messageView may be null, in which case the text is skipped but the empty
                    // view is still shown.
                    binding.emptyView.messageView?.text =
                        getString(R.string.digitalChequeBook_doesNotExist)
                    binding.stateView.setState(state)
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }

                ViewState.Success -> {
                    binding.stateView.setState(state)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                ViewState.Error -> {
                    binding.stateView.setState(state)
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View) {
    }

    override fun onPause() {
        super.onPause()
        // Save the RecyclerView state
        savedListState = Bundle()
        // If no layout manager is set yet, a null state is stored under the key.
        val listState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        savedListState?.putParcelable("LIST_STATE_KEY", listState)
    }

    override fun onResume() {
        super.onResume()
        // Restore the RecyclerView state
        savedListState?.let { state ->
            val listState =
                state.getParcelable<Parcelable?>("LIST_STATE_KEY")
            binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
