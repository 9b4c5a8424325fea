package app;

import android.view.View;

import support.DigitalChequeSayadIdItemBinding;

/**
 * A tap on a row of ChequeSayadIdAdapter: hands the row's cheque to the adapter's click callback; the clicked view is
 * ignored.
 */
public final class ChequeItemClickListener implements View.OnClickListener {
    private final DigitalChequeSayadIdItemBinding binding;
    private final ChequeSayadIdAdapter adapter;

    public ChequeItemClickListener(DigitalChequeSayadIdItemBinding binding, ChequeSayadIdAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ChequeSayadIdAdapter.handleItemClick(binding, adapter);
    }
}
