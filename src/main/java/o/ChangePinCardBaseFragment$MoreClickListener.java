/*
 * Click listener for the more link in the special-error dialog; each click calls
 * openInvalidPinMessage, which closes the open dialog and starts a web view screen.
 */
package o;

import android.view.View;

public final class ChangePinCardBaseFragment$MoreClickListener implements View.OnClickListener {
    private ChangePinCardBaseFragment fragment;

    public ChangePinCardBaseFragment$MoreClickListener(ChangePinCardBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ChangePinCardBaseFragment.openInvalidPinMessage(this.fragment);
    }
}
