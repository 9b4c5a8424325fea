/*
 * Dialog click listener that makes the tapped card the adapter's selected card, collapses it if it
 * is expanded, and passes it to the card tab view model of the current ShaparakCardListActivity.
 * It then refreshes that card's row. Any failure, including a current activity of another type, is
 * only logged.
 */
package support;

import android.content.DialogInterface;
import android.view.View;

import java.util.Objects;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.presentation.card.common.CardTabViewModel;

public final class CardDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Keeps the adapter, the row view and the position for use when a dialog button is clicked;
     * the button index is not read.
     */
    public CardDeleteListener(ShaparakCardAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    private ShaparakCardAdapter adapter;
    private View view;
    private int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShaparakCardAdapter adapter = this.adapter;
        View view = this.view;
        int position = this.position;
        try {
            // The clicked card is kept in the view's tag
            if ((adapter.selectedCard = (ShaparakCard) view.getTag()).expanded) {
                adapter.selectedCard.expanded = false;
                // Collapsing can change the row's height, so the whole list is rebound.
                adapter.notifyDataSetChanged();
            }
            ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
            String cardId = adapter.selectedCard.pan;
            // selectCard runs only when uiState already holds a value; otherwise the card stays
            // selected on the adapter but is not passed on.
            if (activity.cardTabViewModel.uiState != null && activity.cardTabViewModel.uiState.getValue() != null) {
                CardTabViewModel viewModel = activity.cardTabViewModel;
                // requireNonNull throws for a row without a card, so nothing is selected for it
                // (the view model's selectCard).
                viewModel.selectCard(Objects.requireNonNull(adapter.selectedCard));
            }
            // Runs even when the view model was skipped, so this row always redraws.
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            // A ClassCastException from another current activity, or a tag that is not a card,
            // also ends here.
            String tag = ShaparakCardAdapter.TAG;
            o.NoOpLogger.logError();
        }
    }
}
