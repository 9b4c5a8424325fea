package support;

import mobile.banking.entity.Deposit;

/**
 * For its caller (DepositTransactionActivity's source list): one row of a
 * deposit list: its position, the deposit's kind and number as the two lines of text, an icon and
 * a badge (0 for none), and the deposit itself.
 */
public class DepositListItem {
    public final int id;
    public final String title;
    public final String subtitle;
    public final int iconResId;
    public final int badgeResId;
    public final Deposit deposit;

    public DepositListItem(int id, String title, String subtitle, int iconResId, int badgeResId, Deposit deposit) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.badgeResId = badgeResId;
        this.deposit = deposit;
    }
}
