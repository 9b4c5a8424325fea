package o;

import android.view.View;

/**
 * For its caller (ChangeMobileNumberFragment.setupViews): the submit button's action while the
 * wait between two codes runs, which tells the user to wait.
 */
public final class WaitMessageClickListener implements View.OnClickListener {
    private final ChangeMobileNumberFragment fragment;

    public WaitMessageClickListener(ChangeMobileNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChangeMobileNumberFragment.showWaitMessage(fragment);
    }
}
