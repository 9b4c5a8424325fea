/*
 * Shows the card-selection view model's message events on the screen, then drops the head of its
 * message queue. Alert messages become a failure toast whatever their duration. For messages whose
 * duration is Shown, Error types go to the screen's error display and Dialog types open a message
 * box. A null event, or one with no content or text, shows nothing but still reaches the queue
 * cleanup.
 */
package o;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;
import mobile.banking.dialog.MessageBoxController;

public final class CardResultObserver implements Observer {
    private EntitySourceShaparakCardSelectActivity activity;

    @Override
    public final void onChanged(Object obj) {
        EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity = this.activity;
        MessageEvent cardResponseState = (MessageEvent) obj;
        if (!(cardResponseState == null || cardResponseState.getContent() == null || cardResponseState.getContent().getText() == null)) {
            MessageContent statusMessage = cardResponseState.getContent();
            CharSequence obj2 = statusMessage.getText();
            if (cardResponseState.getContent().getType().equals(MessageType.Alert)) {
                ToastHelper.INSTANCE.showOnUiThread(entitySourceShaparakCardSelectActivity, 0, obj2.toString(), ToastHelper.ToastType.Fail);
            }
            if (statusMessage.getDuration().equals(MessageDuration.Shown)) {
                // The null check above does not rule out zero-length text, so an empty Error or
                // Dialog message shows nothing here.
                if (cardResponseState.getContent().getType().equals(MessageType.Error) && obj2 != null && obj2.length() > 0) {
                    entitySourceShaparakCardSelectActivity.showError(obj2.toString());
                }
                if (cardResponseState.getContent().getType().equals(MessageType.Dialog) && obj2 != null && obj2.length() > 0) {
                    MessageBox.Builder builder = new MessageBox.Builder(entitySourceShaparakCardSelectActivity);
                    // Not cancelable, so the user must press retry, which dismisses and calls the
                    // view model's retry, or cancel.
                    builder.params.cancelable = false;
                    CancelDialogClickListener retryListener = new CancelDialogClickListener(entitySourceShaparakCardSelectActivity);
                    MessageBoxController.Builder params = builder.params;
                    params.positiveText = params.context.getText(R.string.retry);
                    builder.params.positiveListener = retryListener;
                    builder.params.message = obj2;
                    builder.params.iconResId = R.drawable.ic_cancel;
                    NegativeButtonListener negativeListener = new NegativeButtonListener();
                    MessageBoxController.Builder params2 = builder.params;
                    params2.negativeText = params2.context.getText(R.string.cmd_Cancel);
                    builder.params.negativeListener = negativeListener;
                    builder.show();
                }
            }
        }
        // This cleanup runs for every event, including ones that showed nothing, so each observed
        // event removes at most one queued message.
        SizeTransitionSpec requestTracker = entitySourceShaparakCardSelectActivity.viewModel.getTransitionSpec();
        NoOpLogger.trace();
        // The shown message leaves the queue; before the first result (the initial null state) none is queued.
        if (!requestTracker.messages.isEmpty()) {
            requestTracker.messages.remove(0);
        }
    }

    public CardResultObserver(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }
}
