/*
 * View click handler that passes every click to the static submit routine of the fragment supplied
 * at construction.
 */
package o;

import android.view.View;

public final class CardSerialClickListener implements View.OnClickListener {
    private CardSerialFragment fragment;

    public CardSerialClickListener(CardSerialFragment cardSerialFragment) {
        this.fragment = cardSerialFragment;
    }

    @Override
    public final void onClick(View view) {
        CardSerialFragment.submit(this.fragment);
    }
}
