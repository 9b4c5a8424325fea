package o;

import android.view.View;

/**
 * For its caller (o.ShahkarAuthenticationFragment's continue button): each click goes to
 * ShahkarAuthenticationFragment.onContinueClicked with the held fragment; the clicked view is ignored.
 */
final class ContinueClickListener implements View.OnClickListener {
    private final ShahkarAuthenticationFragment fragment;

    ContinueClickListener(ShahkarAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShahkarAuthenticationFragment.onContinueClicked(fragment);
    }
}
