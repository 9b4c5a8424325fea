package o;

import mobile.banking.activity.ChequeReminderListMBSActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

public final class ChequeReminderConfirmer extends SimpleResponseHandler {
    public ChequeReminderConfirmer(int i, byte[] bArr, ResponseCallback.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new DelimitedStringParser(new String(bArr));
    }

    @Override
    protected final String handleResponse() throws Exception {
        // The reminder list is refreshed only when that screen is in front, but app data is
        // updated in every case.
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof ChequeReminderListMBSActivity)) {
            ((ChequeReminderListMBSActivity) GeneralActivity.currentActivity).refreshList();
        }
        MobileApplication.updateData();
        // A fixed success text is returned.
        return "یادآور چک با موفقیت ثبت شد";
    }
}
