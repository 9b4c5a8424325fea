package common;

import message.TransactionRequest;

/**
 * For its caller (ChequeReminderEditMBSActivity.createRequest/fillFormState): the
 * transaction-channel request that changes one of the customer's bank-kept cheque reminders: its id, the cheque's bank
 * (code without its leading digit), whether it is paid (0) or received (1), its number, amount, date, payee or drawer
 * and description, after the common fields.
 */
public class ChequeFormState extends TransactionRequest {
    public int id;
    public String bankCode;
    public ChequeType type;
    public String code;
    public String amount;
    public String date;
    public String name;
    public String description;

    @Override
    protected String tail() {
        return super.tail() + "#" + id + "#" + bankCode + "#" + (type == ChequeType.Daryafti ? 1 : 0) + "#" + code + "#" + amount
                + "#" + date + "#" + name + "#" + description;
    }
}
