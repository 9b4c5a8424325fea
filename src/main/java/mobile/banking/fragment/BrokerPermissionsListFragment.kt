/*
 * Shows the user's broker permissions from `BrokerViewModel.permissions` and fetches them once on
 * first setup. Both the layout's add button and the host toolbar's right icon open the apply form.
 * `handleState` maps a `ViewState` onto the views. With `reload` false it switches the full-page
 * state view. With `reload` true it only manages a progress dialog, and on success it fetches the
 * list again. The list's scroll position is saved in `onPause` and restored in `onResume`, and
 * back finishes the host activity.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import support.ViewState

import support.FragmentBrokerPermissionsListBinding

import hb.BaseFragment2

import support.TextNormalizer

import mob.banking.android.pasargad.R

import mobile.banking.activity.BrokerServiceActivity
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.ObserveResultListener
import mobile.banking.activity.RetryClickListener
import o.BrokerPermissionAdapter
import mobile.banking.dialog.AlertDialog2
import mobile.banking.util.AppUtil
import mobile.banking.util.ProgressUtil
import mobile.banking.viewmodel.BrokerViewModel

/**
 * `showToolbar` is passed in through the constructor and returned by `shouldShowToolbar`.
 */
class BrokerPermissionsListFragment(val showToolbar: Boolean = true) :
    BaseFragment2<BrokerViewModel>(R.layout.fragment_broker_permissions_list),
    View.OnClickListener {

    lateinit var binding: FragmentBrokerPermissionsListBinding
    /**
     * Set in `setupViews` from the host toolbar. The cast there requires a `BrokerServiceActivity`
     * host, and any other host throws inside the try.
     */
    lateinit var addBrokerPermissionButton: View
    var adapter: BrokerPermissionAdapter? = null
    /**
     * When a reload starts loading, this dialog is dismissed before the shared progress is shown.
     */
    var loadingDialog: AlertDialog2? = null
    /**
     * Carries the layout manager's saved state from `onPause` to `onResume`. It stays null before
     * the first pause, so the first resume restores nothing.
     */
    private var listState: Bundle? = null

    /**
     * List results go to `ObserveResultListener` and removal results go to `DepositsObserver`.
     * Both are bound to the view lifecycle.
     */
    override fun observeViewModel() {
        try {
            viewModel.permissions.observe(viewLifecycleOwner,ObserveResultListener(this,15))
            viewModel.removeResult.observe(viewLifecycleOwner,DepositsObserver(this,14))
        } catch (ex: Exception) {
            BrokerPermissionsListFragment::class.simpleName
            ex.message
        }
    }

    override fun onClick(v: View) {

        // Both add buttons lead to the same apply-form destination.
        if (v == binding.addPermissionButton || v == addBrokerPermissionButton) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_broker_permission_list_fragment_to_broker_apply_permission_fragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broker_permissions_list,
            container,
            false
        )
        AppUtil.changeFarsiNumberToEnglishNumber(binding.root as ViewGroup)

        return binding.root
    }

    /**
     * Normalises the name and adds the broker title in front unless the title is already there.
     * For example, "X" becomes the title followed by " X", while a name that already contains the
     * title is returned unchanged.
     */
    fun formatBrokerName(brokerName: String): String{
        var name = TextNormalizer.normalize(brokerName)
        if (!name.contains(getString(R.string.broker_service_broker_title)))
            name = getString(R.string.broker_service_broker_title) + " " + name
        return name
    }


    override fun setupViews() {
        try {
            addBrokerPermissionButton = (activity as BrokerServiceActivity).activityBinding.toolbar.rightIcon
            addBrokerPermissionButton.setOnClickListener(this)
            binding.addPermissionButton.setOnClickListener(this)

            binding.stateView.setOnClickListener(
                RetryClickListener(
                    this,
                    11
                )
            )
            // the list is fetched once; coming back from the apply form shows the kept answer
            if (viewModel.permissions.value == null) viewModel.getPermissions()
        } catch (ex: Exception) {
            BrokerPermissionsListFragment::class.simpleName
            ex.message
        }
    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // A new bundle is made on every pause. The local `listState` hides the field, so
        // `this.listState` is needed to write into the field.
        listState = Bundle()
        val layoutManager = binding.permissionsList.layoutManager
        val listState: Parcelable? = layoutManager?.onSaveInstanceState()
        this.listState?.putParcelable("LIST_STATE_KEY", listState)
    }

    override fun onResume() {
        super.onResume()
        listState?.apply {
            // Restoring with a null parcelable leaves the layout manager where it was.
            val listState: Parcelable? = getParcelable("LIST_STATE_KEY")
            val layoutManager = binding.permissionsList.layoutManager
            layoutManager?.onRestoreInstanceState(listState)
        }
    }

    override fun onRetryClick(view: View) {
        try {
            // Fetches only when there is a network and `viewModel.enabled` is true. Otherwise it
            // shows the error state.
            if (isNetworkAvailable() && viewModel.enabled) {
                viewModel.getPermissions()
            } else
                showError(binding)
        } catch (ex: Exception) {
            BrokerPermissionsListFragment::class.simpleName
            ex.message
        }

    }

    //Error state
    fun showError(listBinding: FragmentBrokerPermissionsListBinding) {
        try {
            // The error state hides both the list and the empty-message block.
            listBinding.stateView.setState(ViewState.Error)
            listBinding.permissionsList.setVisibility(View.GONE)
            setContentVisibility(View.GONE)
        } catch (ex: Exception) {
            listBinding::class.simpleName
            ex.message
        }
    }

    //Visible or Gone
    fun setContentVisibility(show: Int) {
        // The empty message and the add button always share one visibility.
        binding.emptyMessage.visibility = show
        binding.addPermissionButton.visibility = show
    }

    //handle State Main Layout
    fun handleState(state: ViewState, reload: Boolean) {
        try {
            // With `reload` true, only the progress dialog changes, and Success also fetches the
            // list again. With `reload` false, Success shows the list, Loading hides everything,
            // Empty shows the message and the add button, and Error falls through to `showError`.
            when (state) {
                ViewState.Success -> {
                    if (reload) {
                        ProgressUtil.dismissProgress()
                        // The progress is dismissed before fetching again, so the full-page states
                        // that follow control the screen.
                        viewModel.getPermissions()
                    } else {
                        try {
                            binding.stateView.setState(ViewState.Success)
                            binding.permissionsList.setVisibility(View.VISIBLE)
                            setContentVisibility(View.GONE)
                        } catch (ex: Exception) {
                            binding::class.simpleName
                            ex.message
                        }
                    }
                }
                ViewState.Loading -> {
                    if (reload) {
                        loadingDialog?.dismiss()
                        ProgressUtil.showProgress(requireContext(), getString(R.string.waitMessage))
                    } else {
                        try {
                            binding.stateView.setState(ViewState.Loading)
                            binding.permissionsList.setVisibility(View.GONE)
                            setContentVisibility(View.GONE)
                        } catch (ex: Exception) {
                            binding::class.simpleName
                            ex.message
                        }
                    }
                }
                ViewState.Empty -> {
                    if (reload) {
                        ProgressUtil.dismissProgress()
                    } else {
                        try {
                            binding.stateView.setState(ViewState.Empty)
                            binding.permissionsList.setVisibility(View.GONE)
                            setContentVisibility(View.VISIBLE)
                        } catch (ex: Exception) {
                            binding::class.simpleName
                            ex.message
                        }
                    }
                }

                ViewState.Error -> {
                    if (reload) {
                        ProgressUtil.dismissProgress()
                    } else {
                        showError(binding)
                    }
                }
                else -> {}
            }
        } catch (ex: Exception) {
            BrokerPermissionsListFragment::class.simpleName
            ex.message
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return showToolbar
    }
}
