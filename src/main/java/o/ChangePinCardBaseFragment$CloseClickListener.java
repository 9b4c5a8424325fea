/*
 * Click listener that closes the PIN-change screen by passing its stored fragment to
 * ChangePinFragment.close on every click.
 */
package o;

import android.view.View;

public final class ChangePinCardBaseFragment$CloseClickListener implements View.OnClickListener {
    private ChangePinFragment fragment;

    public ChangePinCardBaseFragment$CloseClickListener(ChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ChangePinFragment.close(this.fragment);
    }
}
