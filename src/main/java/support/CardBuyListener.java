package support;

/**
 * Card buy listener for dialog-based buy option selection.
 */
final class CardBuyListener implements SheetItemListener {
    private ShaparakCardAdapter adapter;

    CardBuyListener(ShaparakCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(Object sourceDialog, SheetItemSource index, SheetItemExtra extra) {
        // Source1 opens charge purchase. Any other value, including null, opens internet package
        // purchase.
        if (index == SheetItemSource.Source1) {
            ShaparakCardAdapter.openChargeCard(adapter);
        } else {
            ShaparakCardAdapter.openInternetCard(adapter);
        }
    }
}
