package o

import androidx.lifecycle.ViewModelProvider

/**
 * For its caller (o.BrokerSelectSheet): a bottom sheet that loads its content from the bank.
 * hasNetwork() tells whether the device is connected; the sheet's own view models (by viewModels()) are made by the
 * host screen's view model factory (Hilt's, which knows the app's injected view models), as Hilt's fragments do.
 */
abstract class BaseNetworkBottomSheetFragment : BaseBottomSheetFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    fun hasNetwork(): Boolean = UiUtils.isNetworkAvailable(requireContext())
}
