package model;

import selection.SelectionItem;

/**
 * For its callers (TopChargesFragment, which lists the customer's recent
 * charges, and ChargeCardActivity2, which fills its form from the chosen one): a row of the recent
 * charges: the row's id, title (the operator), amount label, icon, background and the stored report,
 * as a selection.SelectionItem, with the operator (1 MCI, 2 Irancell, 3 Rightel, 4 Talia), the amount
 * and the mobile number charged ("" for a charge PIN).
 */
public class LastChargeItem extends SelectionItem {
    public int operatorId;
    public int amount;
    public String mobileNumber;

    public LastChargeItem(int id, String title, String amountLabel, int icon, int backgroundResId, Object report,
                          int operatorId, int amount, String mobileNumber) {
        super(id, title, amountLabel, icon, backgroundResId, report);
        this.operatorId = operatorId;
        this.amount = amount;
        this.mobileNumber = mobileNumber;
    }
}
