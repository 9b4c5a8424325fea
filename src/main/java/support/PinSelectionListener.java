package support;

/**
 * Card pin selection listener for dialog-based pin type selection.
 */
final class PinSelectionListener implements SheetItemListener {
    private ShaparakCardAdapter adapter;

    PinSelectionListener(ShaparakCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(Object sourceDialog, SheetItemSource index, SheetItemExtra extra) {
        // Source1 opens the first-pin change. Any other value, including null, opens the
        // second-pin change.
        if (index == SheetItemSource.Source1) {
            adapter.openChangePin(PinType.FirstPin);
        } else {
            adapter.openChangePin(PinType.SecondPin);
        }
    }
}
