/*
 * A record store for cheque reminders, named by appending "CHREM_" to the inherited name. It
 * notifies ChequeReminderNotifier after each save while an activity is current.
 */
package o;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.ChequeReminder;

public final class ChequeReminderStore extends RecordStore {
    public ChequeReminderStore() {
        setName(getName() + "CHREM_");
    }

    // A record whose id is unchanged by saving is treated as newly added.
    @Override
    public final synchronized int save(StoreRecord record) throws RecordStoreException {
        // The id is captured before super.save because the comparison needs the value from before
        // saving. While an activity is current, each saved record must be a ChequeReminder, or the
        // casts throw ClassCastException.
        int recId = record.getRecId();
        int savedId = super.save(record);
        if (GeneralActivity.currentActivity != null) {
            if (recId == savedId) {
                ChequeReminderNotifier.onReminderAdded(GeneralActivity.currentActivity, (ChequeReminder) record);
            }
            ChequeReminderNotifier.onReminderSaved(GeneralActivity.currentActivity, (ChequeReminder) record);
        }
        return savedId;
    }

    @Override
    public final synchronized StoreRecord[] load(Class<?> cls, int index, RecordFilter filter) {
        return super.load(cls, index, filter);
    }
}
