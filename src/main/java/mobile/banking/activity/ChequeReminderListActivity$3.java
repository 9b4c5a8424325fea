/*
 * Orders reminders by ascending record id by subtracting the second id from the first; both
 * arguments must be ChequeReminder instances or the cast throws.
 */
package mobile.banking.activity;

import java.util.Comparator;

import mobile.banking.entity.ChequeReminder;

import mobile.banking.entity.Entity;

final class ChequeReminderListActivity$3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Entity first = (Entity) obj;
        Entity second = (Entity) obj2;
        return ((ChequeReminder) first).getRecId() - ((ChequeReminder) second).getRecId();
    }
}
