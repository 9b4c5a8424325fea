package o;

import android.view.View;

import mobile.banking.view.CardSourceComponent;

/**
 * For its caller (CardSourceComponent: its select button): the source card picker opens
 * (CardSourceComponent.openCardSelect).
 */
public final class CardSourceClickListener implements View.OnClickListener {
    private final CardSourceComponent component;

    public CardSourceClickListener(CardSourceComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        CardSourceComponent.openCardSelect(component);
    }
}
