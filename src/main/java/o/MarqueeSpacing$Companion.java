package o;

import android.content.Intent;
import android.text.TextUtils;

import mobile.banking.activity.ChequeReminderListMBSActivity;
import mobile.banking.activity.ChequeReminderListMBSActivity$1;
import mobile.banking.activity.ChequeReminderSearchMBSActivity;
import mobile.banking.activity.GeneralActivity;

/** The answer handler of GetChequeReminderListRequest (its createAnswerHandler): opens or refreshes the bank-kept cheque reminder list. */
public final class MarqueeSpacing$Companion extends ChannelAnswerHandler {

    public MarqueeSpacing$Companion(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected final String process() throws Exception {
        try {
            ChequeReminderListResponse entity = (ChequeReminderListResponse) this.parsedResult;
            if (GeneralActivity.currentActivity != null) {
                // If the cheque reminder list is already showing, it is refreshed in place.
                // Otherwise a new one is started with the data in the "cheque_book_info" extra.
                if (GeneralActivity.currentActivity instanceof ChequeReminderListMBSActivity) {
                    String isDashPath = this.dataRecord != null ? this.dataRecord.extraData : null;
                    // The static flag is set only when the record holds the search's mark; any text other
                    // than "true" parses as false.
                    if (!TextUtils.isEmpty(isDashPath)) {
                        ChequeReminderListMBSActivity.isFiltered = Boolean.parseBoolean(isDashPath);
                    }
                    ((ChequeReminderListMBSActivity) GeneralActivity.currentActivity).chequeBookList = entity.reminders;
                    ChequeReminderListMBSActivity activity = (ChequeReminderListMBSActivity) GeneralActivity.currentActivity;
                    // The list is updated first, then the redraw is posted to the UI thread.
                    activity.runOnUiThread(new ChequeReminderListMBSActivity$1(activity));
                } else {
                    Intent intent = new Intent(GeneralActivity.currentActivity, ChequeReminderListMBSActivity.class);
                    intent.putExtra("cheque_book_info", entity.reminders);
                    GeneralActivity.currentActivity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, and the method still returns "".
            e.getMessage();
            NoOpLogger.onTransact();
        }
        return "";
    }

    @Override
    protected final void onComplete() {
        // The base's last step runs only while the cheque reminder search screen is current; from any
        // other screen it is skipped.
        if (GeneralActivity.currentActivity instanceof ChequeReminderSearchMBSActivity) {
            super.onComplete();
        }
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // The payload is decoded with the platform default charset.
        return new ChequeReminderListResponse(new String(data));
    }
}
