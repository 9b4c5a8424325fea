/*
 * Click listener that, on any click, calls the static ShebaSourceComponent.cancel with the
 * component it was given at construction.
 */
package o;

import android.view.View;

import mobile.banking.view.ShebaSourceComponent;

public final class DragInteraction$Cancel implements View.OnClickListener {
    private ShebaSourceComponent component;

    public DragInteraction$Cancel(ShebaSourceComponent shebaSourceComponent) {
        this.component = shebaSourceComponent;
    }

    @Override
    public final void onClick(View view) {
        ShebaSourceComponent.cancel(this.component);
    }
}
