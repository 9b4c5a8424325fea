package common;

import android.view.View;

import mobile.banking.view.DepositSourceComponent;

/**
 * Click listener that forwards the click to the deposit source component
 */
public final class DepositSourceClickListener implements View.OnClickListener {
    private DepositSourceComponent component;

    public DepositSourceClickListener(DepositSourceComponent sc) {
        component = sc;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, and only the component given at construction is passed on.
        component.openDepositSelect(component);
    }
}
