/*
 * Reacts to request results for the card list screen. Each non-null event removes the entry at
 * index 0 of the tracker's pending collection. It then shows the result message as an alert, a
 * notice or a card dialog, depending on the action key and on whether the request failed or
 * succeeded.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.ShaparakCardListActivity;

public final class ShaparakCardListObserver implements Observer {
    private ShaparakCardListActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ShaparakCardListActivity shaparakCardListActivity = this.activity;
        RequestResultEvent event = (RequestResultEvent) obj;
        // A null event is ignored entirely, so the tracker keeps its pending entry.
        if (event != null) {
            RequestTracker requestTracker = shaparakCardListActivity.viewModel.requestTracker;
            RequestTrackerHelper.onRequestCompleted();
            requestTracker.pending.remove(0);
            RequestState state = event.result.state;
            // On failure the three action checks are independent and each needs a non-empty
            // message, so a failure with a null or empty message shows nothing.
            if (state.equals(RequestState.Failure.INSTANCE)) {
                CharSequence charSequence = event.result.message;
                if (event.result.action.equals(CardAction.ShowAlert.key) && charSequence != null && charSequence.length() > 0) {
                    AlertHelper.showAlert(shaparakCardListActivity, 0, charSequence.toString(), AlertHelper.AlertType.Fail);
                }
                if (event.result.action.equals(CardAction.ShowNotice.key) && charSequence != null && charSequence.length() > 0) {
                    shaparakCardListActivity.showNotice(charSequence.toString());
                }
                if (event.result.action.equals(CardAction.ShowCardDialog.key) && charSequence != null && charSequence.length() > 0) {
                    CardDialogHelper cardDialogHelper = CardDialogHelper.INSTANCE;
                    // The dialog gets a new input listener bound to the activity and reports back
                    // through onCardDialogResult.
                    CardDialogHelper.showCardDialog(charSequence, shaparakCardListActivity, new CardDialogInputListener(shaparakCardListActivity), ShaparakCardListActivity::onCardDialogResult);
                }
            } else if (state.equals(RequestState.Success.INSTANCE) && event.result.action.equals(CardAction.ShowAlert.key)) {
                CharSequence charSequence2 = event.result.message;
                if (UiUtils.isNotEmpty((String) charSequence2)) {
                    AlertHelper.showAlert(shaparakCardListActivity, 0, charSequence2.toString(), AlertHelper.AlertType.Success);
                }
            }
        }
    }

    public ShaparakCardListObserver(ShaparakCardListActivity shaparakCardListActivity) {
        this.activity = shaparakCardListActivity;
    }
}
