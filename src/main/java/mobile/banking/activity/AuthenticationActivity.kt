/*
 * Runs a device authentication check and shows it as loading, success or error. setupViews
 * inflates the binding and immediately sends the first request through startAuthentication, which
 * posts the device id into the view model's stateCode. onPageReady observes stateResult through
 * switchMap and errorMessage, moving the screen to Success or Error. The try-again view reaches
 * handleClick through AuthenticationClickListener, which repeats the request. Without a network,
 * no request is sent, and the screen goes to Error with an alert.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.switchMap
import dagger.hilt.android.AndroidEntryPoint
import common.AuthenticationClickListener
import support.ActivityAuthenticationBinding as AuthenticationBinding
import support.ViewState
import mob.banking.android.pasargad.R
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.util.AlertUtil
import mobile.banking.util.AppUtil
import o.UiUtils
import mobile.banking.viewmodel.AuthenticationViewModel

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    lateinit var binding: AuthenticationBinding
    /**
     * Holds the last successful state response; it is null until the stateResult observer stores
     * one.
     */
    var digitalSignState: DigitalSignAuthenticationStateResponse? = null
    /**
     * Turns false once a request has been posted; it stays true while every attempt so far found
     * no network.
     */
    var isFirstRequest = true
    val viewModel: AuthenticationViewModel by viewModels()

    override fun getToolbarTitle(): String = getString(R.string.authentication)

    override fun hasActionButton(): Boolean = false

    override fun setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        binding.contentLayout.bringToFront()
        AppUtil.applyFont(binding.root as ViewGroup)
        // binding is assigned first because startAuthentication calls setViewState, which reads
        // it.
        startAuthentication()

        binding.loadingTryAgainView.setOnClick(AuthenticationClickListener(this))
    }

    override fun onPageReady() {
        val model = viewModel
        // Each stateResult change switches to the state response. Only responses of the digital sign
        // state type are stored and shown as success; other values are ignored.
        model.stateResult.switchMap(AuthenticationViewModel.StateResponseLambda(model)).observe(this) { response ->
            (response as? DigitalSignAuthenticationStateResponse)?.let {
                digitalSignState = it
                setViewState(ViewState.Success)
            }
        }

        // Any error message shows a fail alert and moves to Error, where the try-again view lets
        // the user resend.
        viewModel.errorMessage.observe(this) { message ->
            AlertUtil.showAlert(
                this,
                0,
                message,
                AlertUtil.AlertType.Fail
            )
            setViewState(ViewState.Error)
        }
    }

    /**
     * Starts the authentication process by sending a request to the view model.
     */
    fun startAuthentication() {
        // Without a network nothing is posted to the view model, so only the alert and the Error
        // state result.
        if (AppUtil.isNetworkAvailable(this)) {
            // postValue queues the device id for the main thread instead of setting it at once;
            // Loading is shown meanwhile.
            viewModel.stateCode.postValue(UiUtils.getDeviceId())
            setViewState(ViewState.Loading)
            isFirstRequest = false
        } else {
            AlertUtil.showAlert(
                this,
                0,
                getString(R.string.alert_Internet1),
                AlertUtil.AlertType.Fail
            )
            setViewState(ViewState.Error)
        }
    }

    /**
     * Sets the view state based on the provided [ViewState].
     * @param state The [ViewState] to set.
     */
    fun setViewState(state: ViewState) {
        // Loading and Error hide both layouts, while Success shows contentLayout and leaves
        // resultLayout as it was. Any other state changes no views.
        when (state) {
            ViewState.Loading -> {
                binding.loadingTryAgainView.setState(ViewState.Loading)
                binding.resultLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
            ViewState.Success -> {
                binding.loadingTryAgainView.setState(ViewState.Success)
                binding.contentLayout.visibility = View.VISIBLE
            }
            ViewState.Error -> {
                binding.loadingTryAgainView.setState(ViewState.Error)
                binding.resultLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
            else -> {}
        }
    }

    companion object {
        /** The try-again view's click (common.AuthenticationClickListener): the request again. */
        @JvmStatic
        fun handleClick(activity: AuthenticationActivity) {
            activity.startAuthentication()
        }
    }
}
