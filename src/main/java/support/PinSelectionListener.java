/*
 * Handles the choice made in the PIN-change sheet: Source1 opens the change-PIN screen for the
 * first PIN and any other choice for the second PIN, using the card the adapter last stored as
 * selected.
 */
package support;

import enums.ChangePinType;

import listener.SheetCallback;
import types.SheetSelection;
import types.SourceType;

/**
 * Card pin selection listener for dialog-based pin type selection.
 */
final class PinSelectionListener implements SheetCallback {
    private ShaparakCardAdapter adapter;

    PinSelectionListener(ShaparakCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSheetItemSelected(Object sourceDialog, SourceType index, SheetSelection extra) {
        if (index == SourceType.Source1) {
            adapter.openChangePin(ChangePinType.FirstPin);
        } else {
            adapter.openChangePin(ChangePinType.SecondPin);
        }
    }
}
