/*
 * Handles the choice made in the buy-options sheet: Source1 opens the charge purchase screen for
 * the adapter's selected card, and any other choice opens the internet package screen.
 */
package support;

import listener.SheetCallback;
import types.SheetSelection;
import types.SourceType;

/**
 * Card buy listener for dialog-based buy option selection.
 */
final class CardBuyListener implements SheetCallback {
    private ShaparakCardAdapter adapter;

    CardBuyListener(ShaparakCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSheetItemSelected(Object sourceDialog, SourceType index, SheetSelection extra) {
        if (index == SourceType.Source1) {
            ShaparakCardAdapter.openChargeCard(adapter);
        } else {
            ShaparakCardAdapter.openInternetCard(adapter);
        }
    }
}
