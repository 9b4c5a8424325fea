/*
 * A click listener that ignores the clicked view and passes the row component and transition state
 * given at construction to TransitionState.apply.
 */
package o;

import android.view.View;

import mobile.banking.view.TextRowComponent;

public final class TransitionClickListener implements View.OnClickListener {
    private TextRowComponent component;
    private TransitionState state;

    public TransitionClickListener(TextRowComponent component, TransitionState state) {
        this.component = component;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        TransitionState.apply(this.component, this.state);
    }
}
