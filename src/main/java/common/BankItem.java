package common;

/**
 * For its callers (ChequeReminderActivity's bank picker, common.BankUtils): a bank
 * as a row of a choice list (support.ListItem: its id, its name as the title, its logo as the icon),
 * with the name and logo under the names the picker reads.
 */
public class BankItem extends support.ListItem {
    public final String name;
    public final int iconRes;
    /** The bank's code as BankUtil's list keeps it (its SelectionItem value; ChequeReminderEditMBSActivity sends it). */
    public Object bankCode;

    public BankItem(int id, String name, int iconRes) {
        super(id, name, iconRes, null);
        this.name = name;
        this.iconRes = iconRes;
    }
}
