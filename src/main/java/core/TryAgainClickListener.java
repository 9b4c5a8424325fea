package core;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's try-again view): a tap reloads
 * the source cards through the screen's view model (refresh() drops the cached cards and
 * loads them again; the list follows the view model's uiState).
 */
public final class TryAgainClickListener implements View.OnClickListener {
    private final ShaparakCardListActivity activity;

    public TryAgainClickListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cardTabViewModel.refresh();
    }
}
