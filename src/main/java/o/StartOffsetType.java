/*
 * Click listener that forwards every click to DigitalChequeCashingFragment.onTypeClick with the
 * constructor's fragment; the clicked view is not used.
 */
package o;

import android.view.View;

public final class StartOffsetType implements View.OnClickListener {
    private DigitalChequeCashingFragment fragment;

    public StartOffsetType(DigitalChequeCashingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DigitalChequeCashingFragment.onTypeClick(this.fragment);
    }
}
