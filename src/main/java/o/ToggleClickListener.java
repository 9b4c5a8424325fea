/*
 * Forwards every click to CardPaymentFragment.toggleCheckbox for the fragment given at
 * construction, which flips that fragment's checkbox.
 */
package o;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    private CardPaymentFragment fragment;

    public ToggleClickListener(CardPaymentFragment cardPaymentFragment) {
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        CardPaymentFragment.toggleCheckbox(this.fragment);
    }
}
