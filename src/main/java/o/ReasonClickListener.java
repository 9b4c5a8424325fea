/*
 * On any click, calls ReasonComponent.requestReason on the component given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

import mobile.banking.view.ReasonComponent;

public final class ReasonClickListener implements View.OnClickListener {
    private ReasonComponent component;
    public ReasonClickListener(ReasonComponent component) { this.component = component; }
    @Override
    public final void onClick(View it) {
        ReasonComponent.requestReason(component);
    }
}
