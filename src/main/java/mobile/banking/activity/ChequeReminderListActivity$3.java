package mobile.banking.activity;

import java.util.Comparator;

import mobile.banking.entity.ChequeReminder;

import common.BaseEntity;

final class ChequeReminderListActivity$3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        BaseEntity first = (BaseEntity) obj;
        BaseEntity second = (BaseEntity) obj2;
        return ((ChequeReminder) first).getRecId() - ((ChequeReminder) second).getRecId();
    }
}
