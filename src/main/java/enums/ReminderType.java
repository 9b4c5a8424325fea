package enums;

/**
 * For its callers (ChequeReminderAddItemMBSActivity, ChequeReminderAddMBSActivity,
 * ChequeReminderDetailMBSActivity, mobile.banking.session.AlertInfoModel): how the bank reminds the customer of a
 * cheque: by SMS, on the internet bank's dashboard or by e-mail.
 */
public enum ReminderType {
    Sms,
    Dashboard,
    Email
}
