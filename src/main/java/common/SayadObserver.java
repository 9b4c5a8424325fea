package common;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.fragment.SearchSayadIdFragment;
import support.Resource;

/**
 * For its callers (SearchSayadIdFragment observes its view model's Sayad search with
 * SayadObserver(fragment, step)): what a step does with the answer, chosen by its number.
 * 0: SearchSayadIdFragment, the search for the digital cheque to revoke: while it runs the continue button waits; the
 * cheques found go to the revoke step (RevokeDigitalChequeFragment, argument advancedSearchResponse, as o.SayadIdNavigation puts it); a refusal is shown.
 * 1: VideoAuthenticationFragment's upload errors.
 */
public final class SayadObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public SayadObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        if (step == 0) {
            SearchSayadIdFragment fragment = (SearchSayadIdFragment) owner;
            Resource<?> resource = (Resource<?>) value;
            boolean loading = resource.status == Resource.Status.LOADING;
            fragment.setupButton(fragment.binding.showButton,
                    loading ? null : fragment.getString(R.string.cmd_continue), loading);
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                Bundle arguments = new Bundle();
                arguments.putParcelable("advancedSearchResponse", (android.os.Parcelable) resource.data);
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_searchSayadId_to_revokeDigitalChequeFragment, arguments);
            } else if (resource.status == Resource.Status.ERROR) {
                fragment.showError(resource.message);
            }
            return;
        }
        if (step == 1) {
            // VideoAuthenticationFragment's errors (AuthenticationViewModel.errorMessage): shown only while its
            // upload is pending (canSubmit false), as o.VideoAuthenticationFragment's error observer; the send button
            // is usable again
            mobile.banking.fragment.VideoAuthenticationFragment fragment = (mobile.banking.fragment.VideoAuthenticationFragment) owner;
            if (!fragment.getCanSubmit()) {
                fragment.setSendingState(false);
                fragment.showError(fragment.getString(R.string.error),
                        value != null ? (String) value : fragment.getString(R.string.alert_Internet1));
                fragment.setCanSubmit(true);
            }
            return;
        }
        throw new IllegalArgumentException("no observer step " + step);
    }
}
