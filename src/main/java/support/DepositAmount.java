package support;

import java.io.Serializable;

/**
 * For its callers (mobile.banking.entity.Deposit, which keeps a deposit's
 * balances in one currency each and stores only their amount text; o.DepositListAdapter, which
 * reads the currency and amount; the deposit screens, which read them through the getters).
 */
public class DepositAmount implements Serializable {
    public String currency;
    public String withdrawableAmount;
    public String amount;

    public DepositAmount(String currency, String withdrawableAmount, String amount) {
        this.currency = currency;
        this.withdrawableAmount = withdrawableAmount;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyISOCode() {
        return currency;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    @Override
    public String toString() {
        return "DepositAmount{amount='" + amount + "', currency='" + currency + "', withdrawableAmount='"
                + withdrawableAmount + "'}";
    }
}
