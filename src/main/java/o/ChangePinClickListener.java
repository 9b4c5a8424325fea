package o;

import android.view.View;

/**
 * Sends every click to ChangePinFragment.submitPin with the held fragment. The clicked view is
 * ignored.
 */
public final class ChangePinClickListener implements View.OnClickListener {
    private ChangePinFragment fragment;

    public ChangePinClickListener( ChangePinFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View it) {
        ChangePinFragment.submitPin(fragment);
    }
}
