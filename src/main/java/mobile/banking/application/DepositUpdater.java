package mobile.banking.application;

import java.util.List;

import mobile.banking.request.DepositDetailRequest;
import o.DepositSource;

/**
 * Asks the bank anew for deposits whose balance a transfer changed (DepositDetailRequest of kind DEPOSIT_REFRESH,
 * as the deposit list's update does); the answer keeps the deposit's details and balance in the session's deposits.
 */
public final class DepositUpdater {

    public void updateDeposit(String number) {
        new DepositDetailRequest(number, DepositSource.DEPOSIT_REFRESH).performOkClick();
    }

    /** Each of the deposits, once. */
    public void updateDeposits(List<String> numbers, boolean notify) {
        for (String number : new java.util.LinkedHashSet<>(numbers)) {
            updateDeposit(number);
        }
    }
}
