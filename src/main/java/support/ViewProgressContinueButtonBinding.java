package support;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import mob.banking.android.R;

/**
 * For its caller (mobile.banking.fragment.DetailRevokeDigitalChequeFragment: the revoke
 * details' inquiry button, inquiry_state_revoke_button): a button with a progress wheel, the layout that holds them
 * (parent), the button (buttonContinue) and the wheel (progressBar).
 */
public class ViewProgressContinueButtonBinding {
    public final View parent;
    public final Button buttonContinue;
    public final ProgressBar progressBar;

    public ViewProgressContinueButtonBinding(View root) {
        this.parent = root;
        this.buttonContinue = root.findViewById(R.id.progress_continue_button);
        this.progressBar = root.findViewById(R.id.progress_continue_wheel);
    }
}
