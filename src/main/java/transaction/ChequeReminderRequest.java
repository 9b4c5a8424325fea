package transaction;

import common.ChequeType;
import message.TransactionRequest;
import mobile.banking.session.AlertInfoModel;

/**
 * For its caller (ChequeReminderAddMBSActivity.createRequest/fillRequest): the transaction-channel
 * request that keeps a new cheque reminder at the bank: the cheque's bank (code without its leading digit), whether it
 * is paid (0) or received (1), its number, amount, date, payee or drawer and description, then the count of its
 * reminders and date#hour#channel (0 SMS, 1 dashboard, 2 e-mail) of each, after the common fields.
 */
public class ChequeReminderRequest extends TransactionRequest {
    public String bankCode;
    public ChequeType direction;
    public String chequeNumber;
    public String amount;
    public String dueDate;
    public String name;
    public String description;
    public AlertInfoModel[] alerts;

    @Override
    protected String tail() {
        StringBuilder text = new StringBuilder(super.tail()).append('#').append(bankCode).append('#')
                .append(direction == ChequeType.Daryafti ? 1 : 0).append('#').append(chequeNumber).append('#').append(amount)
                .append('#').append(dueDate).append('#').append(name).append('#').append(description).append('#')
                .append(alerts == null ? 0 : alerts.length);
        if (alerts != null) {
            for (AlertInfoModel alert : alerts) {
                text.append('#').append(alert.date).append('#').append(alert.time).append('#')
                        .append(alert.type == null ? 0 : alert.type.ordinal());
            }
        }
        return text.toString();
    }
}
