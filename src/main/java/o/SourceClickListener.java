package o;

import android.view.View;

import mobile.banking.view.ShebaSourceComponent;

/**
 * Opens the destination Sheba picker of the component that shows it; the clicked view is ignored.
 */
public final class SourceClickListener implements View.OnClickListener {
    private final ShebaSourceComponent component;

    public SourceClickListener(ShebaSourceComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View it) {
        ShebaSourceComponent.launchSelector(component);
    }
}
