/*
 * Shows a bottom sheet that fetches a broker list through BrokerViewModel and lists it; tapping a
 * broker passes it to the constructor callback and closes the sheet. onCreateView inflates the
 * binding that every later method reads. onViewCreated starts the request, or shows the error
 * state when offline, then observes the view model's brokers LiveData. showState turns each
 * Resource status into a state of the brokerLoading view plus the recycler's visibility, and each
 * successful result rebuilds the adapter in setBrokers.
 */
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
import support.BrokerAdapter
import support.Resource
import support.ViewState

class BrokerSelectSheet(
    private val onBrokerSelected: (Brokers) -> Unit
) : BaseNetworkBottomSheetFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, so the other methods depend on the fragment
     * calling onCreateView first.
     */
    private lateinit var binding: BrokerDialogBinding

    private val viewModel: BrokerViewModel by viewModels()

    private lateinit var adapter: BrokerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before the dialog is built.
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
        // The typeface comes from the assets of the current activity and is applied starting at
        // the root view group.
        val fontFamily =
            Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf")
        UiUtils.applyTypeface(binding.root as ViewGroup, fontFamily)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            binding.brokerTitleDialog.text =
                getString(R.string.broker_service_please_select_broker)

            // When offline no request is sent; the error state is shown so the user can tap
            // brokerLoading to retry.
            if (hasNetwork())
                viewModel.getBrokers()
            else
                showState(ViewState.Error)

            binding.brokerLoading.setOnClick {
                reload()
            }

            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
            viewModel.brokers.observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        showState(ViewState.Loading)
                        binding.brokerListRecycler.visibility = View.GONE
                    }

                    Resource.Status.SUCCESS -> {
                        val entity = it.data
                        // A SUCCESS with null data changes nothing, so the previous state stays on
                        // screen.
                        entity?.let { list ->
                            showState(ViewState.Success)
                            setBrokers(list)
                        }
                    }

                    Resource.Status.ERROR -> {
                        showState(ViewState.Error)

                        binding.brokerListRecycler.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.message
            Logger.log()
        }
    }

    /**
     * Loading and both error states hide the list, while Success and Empty show it; IO_Error is
     * shown on the widget as Error.
     */
    private fun showState(state: ViewState) {
        when (state) {
            ViewState.Loading -> {
                binding.brokerLoading.setState(ViewState.Loading)
                binding.brokerListRecycler.visibility = View.GONE
            }

            ViewState.Error, ViewState.IO_Error -> {
                binding.brokerLoading.setState(ViewState.Error)
                binding.brokerListRecycler.visibility = View.GONE
            }

            ViewState.Success,
            ViewState.Empty -> {
                binding.brokerLoading.setState(ViewState.Success)
                binding.brokerListRecycler.visibility = View.VISIBLE
            }
        }

    }

    private fun reload() {
        // Does nothing while offline, so the error state stays until a tap happens with network.
        if (hasNetwork())
            viewModel.getBrokers()
    }

    private fun setBrokers(entity: BrokerListResponseEntity) {
        // The callback runs before dismiss, while the sheet is still attached.
        adapter = BrokerAdapter(entity.brokers) {
            onBrokerSelected.invoke(it)
            dismiss()
        }

        binding.brokerListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.brokerListRecycler.adapter = adapter
    }
}
