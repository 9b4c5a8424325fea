package o;

import mobile.banking.activity.ChequeReminderListMBSActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

/** The answer handler of a cheque reminder kept or changed at the bank (ChequeReminderEditMBSActivity's createAnswerHandler, and so its add screen's). */
public final class ChequeReminderConfirmer extends ChannelAnswerHandler {
    public ChequeReminderConfirmer(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new FieldResponse(new String(bArr)) {
        };
    }

    @Override
    protected final String process() throws Exception {
        // The reminder list is refreshed only when that screen is in front, but app data is
        // updated in every case.
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof ChequeReminderListMBSActivity)) {
            ((ChequeReminderListMBSActivity) GeneralActivity.currentActivity).refreshList();
        }
        MobileApplication.read();
        // A fixed success text is returned.
        return "یادآور چک با موفقیت ثبت شد";
    }
}
