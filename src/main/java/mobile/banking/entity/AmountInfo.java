/*
 * Serializable holder for one balance reading: total amount, withdrawable amount and a currency
 * ISO code, all kept as strings with no parsing or checks.
 */
package mobile.banking.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

import mobile.banking.util.ClipboardUtils;

public class AmountInfo implements Serializable {

    @Keep
    private String amount;

    @Keep
    private String currencyISOCode;

    @Keep
    private String withdrawableAmount;

    /**
     * Argument order is amount, withdrawable, currency, which is not the field order; swapping the
     * last two still compiles but stores the wrong values.
     */
    public AmountInfo(String amount, String withdrawableAmount, String currencyISOCode) {
        this.amount = amount;
        this.currencyISOCode = currencyISOCode;
        this.withdrawableAmount = withdrawableAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyISOCode() {
        return currencyISOCode;
    }

    /**
     * Resolves the display name through ClipboardUtils from the stored code on every call; nothing
     * is cached.
     */
    public String getCurrencyName() {
        return ClipboardUtils.getCurrencyName(currencyISOCode);
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    @Override
    public String toString() {
        return "AmountInfo{" +
                "amount='" + amount + '\'' +
                ", currency='" + currencyISOCode + '\'' +
                ", withdrawableAmount='" + withdrawableAmount + '\'' +
                '}';
    }
}
