/*
 * On any click, calls PromissoryInfoView.toggle on the component given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

import mobile.banking.view.PromissoryInfoView;

public final class PromissoryInfoClickListener implements View.OnClickListener {
    private PromissoryInfoView component;
    public PromissoryInfoClickListener(PromissoryInfoView component) { this.component = component; }
    @Override
    public final void onClick(View it) {
        PromissoryInfoView.toggle(component);
    }
}
