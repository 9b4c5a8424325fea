package o;

import android.view.View;

/**
 * For its caller (o.DigitalChequeSatchelDetailsFragment sets it on its host's toolbar button,
 * with itself): a tap shares the screen's receipt (DigitalChequeSatchelDetailsFragment.shareReceipt).
 */
public final class DetailsActionClickListener implements View.OnClickListener {
    private final DigitalChequeSatchelDetailsFragment fragment;

    public DetailsActionClickListener(DigitalChequeSatchelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DigitalChequeSatchelDetailsFragment.shareReceipt(fragment);
    }
}
