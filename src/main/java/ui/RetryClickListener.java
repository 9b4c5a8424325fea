package ui;

import android.view.View;
import android.widget.TextView;

import mobile.banking.fragment.WaitingAuthenticationFragment;

/**
 * For its caller (WaitingAuthenticationFragment's retry button, as
 * o.WaitingAuthenticationFragment.onButtonClick does): a button reading "check again" asks the bank again for the
 * comparison of the customer's video (AuthenticationViewModel.deviceIdInput, its answer goes to AuthStateObserver step
 * 16) and lets the next answer or error through. Any other label goes to the video step (VideoAuthenticationFragment).
 */
public final class RetryClickListener implements View.OnClickListener {
    private final TextView button;
    private final WaitingAuthenticationFragment fragment;

    public RetryClickListener(TextView button, WaitingAuthenticationFragment fragment) {
        this.button = button;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (button.getText().toString().equals(fragment.getString(mob.banking.android.R.string.check_again))) {
            mobile.banking.util.AlertUtil.showAlert(fragment.requireContext(), 0,
                    fragment.getString(mob.banking.android.R.string.waitMessage), mobile.banking.util.AlertUtil.AlertType.Info);
            fragment.getViewModel().getDeviceIdInput().postValue(o.UiUtils.getDeviceId());
            fragment.setReady(false);
        } else {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(mob.banking.android.R.id.waiting_to_videoAuthentication);
        }
    }
}
