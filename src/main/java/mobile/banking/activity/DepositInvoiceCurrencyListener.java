package mobile.banking.activity;

import android.content.DialogInterface;

import selection.SelectionItem;

/**
 * For its caller (DepositInvoiceActivity's currency dialog): the currency picked
 * becomes the currency button's text and tag (getSelectedCurrency reads the tag).
 */
public final class DepositInvoiceCurrencyListener implements DialogInterface.OnClickListener {
    private final DepositInvoiceActivity activity;
    private final SelectionItem[] currencies;

    public DepositInvoiceCurrencyListener(DepositInvoiceActivity activity, SelectionItem[] currencies) {
        this.activity = activity;
        this.currencies = currencies;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < currencies.length) {
            activity.currencyButton.setText(currencies[which].title);
            activity.currencyButton.setTag(currencies[which].tag);
        }
        dialog.dismiss();
    }
}
