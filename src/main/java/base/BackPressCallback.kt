package base

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.pasargad.R
import mobile.banking.fragment.CloseDepositFilterFragment

/**
 * For its caller (mobile.banking.fragment.CloseDepositFilterFragment, while it is shown): the back
 * key goes on to the close requests' list, as the built filter's back does (o.DepositCloseFilterFragment$backPressedCallback);
 * the list's load flag stays as the filter left it (cleared), so the list does not load again.
 */
class BackPressCallback(private val fragment: CloseDepositFilterFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_closeDepositFilterFragment_to_closeDepositListFragment)
        )
    }
}
