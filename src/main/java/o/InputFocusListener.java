/*
 * Focus listener that, on every focus change, gained or lost, feeds the input's current value back
 * through its applyValue.
 */
package o;

import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {
    private FocusAwareInput input;

    public InputFocusListener(FocusAwareInput focusAwareInput) {
        this.input = focusAwareInput;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The focus flag is ignored, so gaining and losing focus do the same thing.
        this.input.applyValue(this.input.getValue());
    }
}
