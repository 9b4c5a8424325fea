/*
 * Handles the reply to a request that disables the third password. process clears the flag on each
 * cached card. Then, if an activity is showing, it puts up a fixed confirmation message and queues
 * a reload of the third-password screen on the UI thread. decode wraps the reply body, but process
 * never reads it.
 */
package o;

import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;

public final class DisableThirdPasswordResponseHandler extends ChannelAnswerHandler {

    public DisableThirdPasswordResponseHandler(int method, byte[] data, ChannelAnswerHandler.Listener rcv) {
        super(method, data, rcv);
    }

    @Override
    protected final String process() throws Exception {
        // Every card's third password flag is set to "0".
        if(AppState.cards != null) {
            for(int i = 0; i < AppState.cards.size(); ++i) {
                AppState.cards.get(i).Avg = "0";
            }
        }

        // With no current activity, the cards are still reset but nothing is shown or reloaded.
        if(GeneralActivity.currentActivity != null) {
            ((GeneralActivity)GeneralActivity.currentActivity).showMessage("", "\u0631\u0645\u0632 \u0633\u0648\u0645 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f", true, true, false, false, "\u062a\u0627\u06cc\u06cc\u062f", null);
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The current activity is checked again when the runnable runs, because it
                        // may change after posting; any exception from the reload is swallowed.
                        if (GeneralActivity.currentActivity instanceof CardThirdPasswordMainActivity) {
                            ((CardThirdPasswordMainActivity) GeneralActivity.currentActivity).reloadItems();
                        }
                    } catch (Exception e) {
                        // ignored
                    }
                }
            });
        }

        return "";
    }

    @Override
    protected final TransactionService getReader() {
        // The store of CardCancelThirdPasswordActivity's records (its createService).
        return ServiceLocator.getInstance().cardService;
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // The bytes become a String using the platform default charset.
        return new NoOpStringListHandler(new String(data));
    }
}
