/*
 * Click handler for the sayad id view. Each click calls openSayadList, which opens the list for
 * the selected deposit or shows an error.
 */
package o;

import android.view.View;

public final class SayadClickListener implements View.OnClickListener {
    private DigitalChequeBasicInfoFragment fragment;

    public SayadClickListener(DigitalChequeBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DigitalChequeBasicInfoFragment.openSayadList(this.fragment);
    }
}
