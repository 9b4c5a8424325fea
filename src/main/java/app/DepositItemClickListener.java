/*
 * Handles a click on a deposit row by reading the Deposit from the clicked view's tag. It then
 * runs two adapter helpers, first on the holder's progress bar and image view and then on the
 * deposit. Last, it passes the deposit's number and kind to the adapter's listener.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import mobile.banking.entity.Deposit;

public final class DepositItemClickListener implements View.OnClickListener {
    private DepositAdapter.ViewHolder holder;

    public DepositItemClickListener(DepositAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        DepositAdapter.ViewHolder viewHolder = this.holder;
        try {
            Deposit deposit = (Deposit) view.getTag();
            DepositAdapter.access$2700(viewHolder.adapter, viewHolder.progressBar, viewHolder.imageView);
            DepositAdapter adapter = viewHolder.adapter;
            ProgressBar progressBar = viewHolder.progressBar;
            ImageView imageView = viewHolder.imageView;
            DepositAdapter.access$2800(adapter, deposit);
            viewHolder.adapter.listener.onDepositSelected(deposit.getNumber(), deposit.getKind());
            return;
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            return;
        }
    }
}
