/*
 * Back-button handler for the deposit-close filter screen: instead of the default back behaviour,
 * it navigates from the filter destination to the close-deposit list through the fragment's
 * NavController.
 */
package o;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;

public final class DepositCloseFilterFragment$backPressedCallback extends OnBackPressedCallback {

    private DepositCloseFilterFragment fragment;

    DepositCloseFilterFragment$backPressedCallback(DepositCloseFilterFragment depositCloseFilterFragment) {
        // Passing true registers the callback as enabled, so it takes each back press while its
        // lifecycle owner is active.
        super(true);
        this.fragment = depositCloseFilterFragment;
    }
    @Override
    public final void handleOnBackPressed() {
        NavController navController = FragmentKt.findNavController(fragment);
        // Navigates forward to the list. canLoad stays false, which the list side can read
        // as unchanged.
        NavDirections action = new ActionOnlyNavDirections(R.id.action_closeDepositFilterFragment_to_closeDepositListFragment);
        navController.navigate(action);
    }
}
