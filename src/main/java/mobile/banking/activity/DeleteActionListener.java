package mobile.banking.activity;

import android.view.View;

/**
 * For its caller (a renamer's name: DepositInvoiceListActivityGen2's clear button
 * with DeleteActionListener(screen, 0)): step 0 empties the statement's search field (its watcher then
 * lists every line again).
 */
public final class DeleteActionListener implements View.OnClickListener {
    private final Object owner;
    private final int step;

    public DeleteActionListener(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        switch (step) {
            case 0:
                ((DepositInvoiceListActivityGen2) owner).searchField.setText("");
                break;
            default:
                throw new IllegalArgumentException("no click step " + step);
        }
    }
}
