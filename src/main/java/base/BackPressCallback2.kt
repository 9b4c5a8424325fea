package base

import androidx.activity.OnBackPressedCallback
import mobile.banking.fragment.CloseDepositRequestFragment

/**
 * For its caller (CloseDepositRequestFragment, while it is shown): the back key leaves the request
 * screen (the host activity finishes).
 */
class BackPressCallback2(private val fragment: CloseDepositRequestFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
