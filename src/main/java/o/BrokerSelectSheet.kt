package o

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.rest.entity.BrokerListResponseEntity
import mobile.banking.rest.entity.Brokers
import mobile.banking.viewmodel.BrokerViewModel

/**
 * Bottom sheet that loads the broker list and hands the picked broker to onBrokerSelected before
 * dismissing itself.
 */
class BrokerSelectSheet(
    private val onBrokerSelected: (Brokers) -> Unit
) : BaseNetworkBottomSheetFragment() {

    private lateinit var binding: BrokerBottomSheetBinding

    private val viewModel: BrokerViewModel by viewModels()

    private lateinit var adapter: BrokerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_select_broker_bottom_sheet,
            container,
            false
        )
        // The font is read from assets each time the view is created and is passed to
        // UiUtils.setFont for the whole root view group.
        val fontFamily =
            Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf")
        UiUtils.setFont(binding.root as ViewGroup, fontFamily)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            binding.title.text =
                getString(R.string.broker_service_please_select_broker)

            // When offline, no load starts and the error state is shown; tapping the state view
            // retries through reload.
            if (hasNetwork())
                viewModel.loadBrokers()
            else
                showState(LoadState.Error)

            binding.stateView.setOnClick {
                reload()
            }

            // Bound to viewLifecycleOwner so the observer is removed with the view and is not
            // added twice when the view is recreated.
            viewModel.brokerState.observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        showState(LoadState.Loading)
                        binding.list.visibility = View.GONE
                    }

                    Resource.Status.SUCCESS -> {
                        val entity = it.data
                        // A success with null data changes nothing, so whatever state was shown
                        // before stays.
                        entity?.let { list ->
                            showState(LoadState.Success)
                            setBrokers(list)
                        }
                    }

                    Resource.Status.ERROR -> {
                        showState(LoadState.Error)

                        binding.list.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Any exception during setup is logged, and the sheet keeps whatever was set up before
            // it.
            e.message
            Logger.error()
        }
    }

    /**
     * Empty is shown the same as Success: the state view gets Success and the list is visible.
     */
    private fun showState(state: LoadState) {
        when (state) {
            LoadState.Loading -> {
                binding.stateView.setState(LoadState.Loading)
                binding.list.visibility = View.GONE
            }

            LoadState.Error -> {
                binding.stateView.setState(LoadState.Error)
                binding.list.visibility = View.GONE
            }

            LoadState.Success,
            LoadState.Empty -> {
                binding.stateView.setState(LoadState.Success)
                binding.list.visibility = View.VISIBLE
            }
        }

    }

    /**
     * While offline, a retry does nothing and the current state stays on screen.
     */
    private fun reload() {
        if (hasNetwork())
            viewModel.loadBrokers()
    }

    private fun setBrokers(entity: BrokerListResponseEntity) {
        // A new adapter is built for every successful load. A tap reports the broker and then
        // dismisses the sheet.
        adapter = BrokerAdapter(entity.brokers) {
            onBrokerSelected.invoke(it)
            dismiss()
        }

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
    }
}
