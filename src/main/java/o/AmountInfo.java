/*
 * Serializable value holder for an amount, its currency and a withdrawable amount, all kept as
 * strings; toString wraps each value in single quotes.
 */
package o;

import java.io.Serializable;

public class AmountInfo implements Serializable {
    public String amount;
    public String currency;
    public String withdrawableAmount;

    /**
     * Parameters come as amount, withdrawable amount, currency, unlike the field order, so
     * withdrawableAmount must be passed second.
     */
    public AmountInfo(String amount2, String withdrawableAmount2, String currency2) {
        this.amount = amount2;
        this.currency = currency2;
        this.withdrawableAmount = withdrawableAmount2;
    }

    public AmountInfo() {
    }

    @Override
    public String toString() {
        // A null field prints as 'null', since StringBuilder appends the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("AmountInfo{amount='");
        sb.append(this.amount);
        sb.append('\'');
        sb.append(", currency='");
        sb.append(this.currency);
        sb.append('\'');
        sb.append(", withdrawableAmount='");
        sb.append(this.withdrawableAmount);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
