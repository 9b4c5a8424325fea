package mobile.banking.application;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.viewmodel.DepositListViewModel;

/**
 * Asks the bank anew for the balance of deposits that a transfer changed, through the app's one deposit list
 * (DepositListViewModel, as the deposit list's update does); the answer keeps the balance in the session's deposits.
 */
public final class DepositUpdater {

    public void updateDeposit(String number) {
        DepositListViewModel.getDepositListViewModel().getBalanceOfDeposit(number);
    }

    public void updateDeposits(List<String> numbers, boolean isFirstDeposit) {
        DepositListViewModel.getDepositListViewModel().getBalanceOfDeposits(new ArrayList<>(numbers), isFirstDeposit);
    }
}
