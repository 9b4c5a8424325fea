/*
 * On any click, calls DueDateComponent.openPicker on the component given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

import mobile.banking.view.DueDateComponent;

public final class DueDateClickHandler implements View.OnClickListener {
    private DueDateComponent component;
    public DueDateClickHandler(DueDateComponent component) { this.component = component; }
    @Override
    public final void onClick(View it) {
        DueDateComponent.openPicker(component);
    }
}
