package o;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;
import mobile.banking.dialog.MessageBoxController;

/**
 * Shows the status message carried by each card response state, then removes the first entry from
 * the request tracker.
 */
public final class CardResultObserver implements Observer {
    private EntitySourceShaparakCardSelectActivity activity;

    @Override
    public final void onChanged(Object obj) {
        EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity = this.activity;
        CardResponseState cardResponseState = (CardResponseState) obj;
        // A null state, or one without text, shows nothing but still reaches the request cleanup
        // below.
        if (!(cardResponseState == null || cardResponseState.statusMessage.text == null)) {
            StatusMessage statusMessage = cardResponseState.statusMessage;
            CharSequence obj2 = statusMessage.text;
            // The TOAST type is shown whatever the display status is.
            if (cardResponseState.statusMessage.type.equals(MessageType.TOAST.code)) {
                ToastHelper.show(entitySourceShaparakCardSelectActivity, 0, obj2.toString(), ToastHelper.Type.Fail);
            }
            if (statusMessage.status.equals(MessageStatus.DISPLAY.code)) {
                // Error and dialog messages appear only with the DISPLAY status and non-empty
                // text.
                if (cardResponseState.statusMessage.type.equals(MessageType.ERROR.code) && obj2 != null && obj2.length() > 0) {
                    entitySourceShaparakCardSelectActivity.showError(obj2.toString());
                }
                if (cardResponseState.statusMessage.type.equals(MessageType.DIALOG.code) && obj2 != null && obj2.length() > 0) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(entitySourceShaparakCardSelectActivity);
                    // The dialog cannot be cancelled, so the user has to choose retry or cancel.
                    builder.params.cancelable = false;
                    CancelDialogClickListener retryListener = new CancelDialogClickListener(entitySourceShaparakCardSelectActivity);
                    MessageBoxController.Params params = builder.params;
                    params.positiveText = params.context.getText(R.string.retry);
                    builder.params.positiveListener = retryListener;
                    builder.params.message = obj2;
                    builder.params.iconRes = R.drawable.ic_cancel;
                    NegativeButtonListener negativeListener = new NegativeButtonListener();
                    MessageBoxController.Params params2 = builder.params;
                    params2.negativeText = params2.context.getText(R.string.cmd_Cancel);
                    builder.params.negativeListener = negativeListener;
                    builder.show();
                }
            }
        }
        RequestTracker requestTracker = entitySourceShaparakCardSelectActivity.viewModel.requestTracker;
        NoOpLogger.trace();
        // This runs on every change, including a null state.
        requestTracker.requests.remove(0);
    }

    public CardResultObserver(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }
}
