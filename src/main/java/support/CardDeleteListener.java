package support;

import android.content.DialogInterface;
import android.view.View;

import java.util.Objects;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.presentation.card.common.CardTabViewModel;

/**
 * Dialog button handler for one card row. It keeps the adapter, the row view and its position from
 * when the dialog was built.
 */
public final class CardDeleteListener implements DialogInterface.OnClickListener {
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
            if ((adapter.selectedCard = (ShaparakCard) view.getTag()).selected) {
                adapter.selectedCard.selected = false;
                adapter.notifyDataSetChanged();
            }
            // Any current activity that isn't a ShaparakCardListActivity throws here, and the
            // catch below only logs it.
            ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
            String cardId = adapter.selectedCard.id;
            if (activity.viewModel.uiState != null && activity.viewModel.uiState.cards != null) {
                CardTabViewModel viewModel = activity.viewModel;
                // requireNonNull throws for a card id missing from uiState.cards, so no SelectCard
                // event is sent for it.
                viewModel.onEvent(new CardTabEvent.SelectCard(Objects.requireNonNull(viewModel.uiState.cards.get(cardId))));
            }
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            String tag = ShaparakCardAdapter.TAG;
            DebugLog.logCaught();
        }
    }
}
