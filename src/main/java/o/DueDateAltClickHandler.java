/*
 * On any click, calls DueDateComponent.clear on the component given at construction; the clicked
 * view is ignored.
 */
package o;

import android.view.View;

import mobile.banking.view.DueDateComponent;

public final class DueDateAltClickHandler implements View.OnClickListener {
    private DueDateComponent component;
    public DueDateAltClickHandler(DueDateComponent component) { this.component = component; }
    @Override
    public final void onClick(View it) {
        DueDateComponent.clear(component);
    }
}
