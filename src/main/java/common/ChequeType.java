package common;

/**
 * For its callers (the bank-kept cheque reminders: ChequeReminderEditMBSActivity, the reminder
 * list's adapter, ChequeReminderDetailMBSActivity, mobile.banking.session.ChequeBookInfo): whether a reminded cheque is
 * one the customer pays (Pardakhti) or receives (Daryafti).
 */
public enum ChequeType {
    Pardakhti,
    Daryafti
}
