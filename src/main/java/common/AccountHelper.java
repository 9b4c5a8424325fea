package common;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import mobile.banking.entity.Deposit;

/**
 * For its caller (ChequeReminderListActivity: a new reminder's account is the
 * first one): the customer's accounts, the deposits of the session in number order; an account with an
 * empty number when the session has none yet.
 */
public final class AccountHelper {
    /** One account of the customer: its deposit number. */
    public static final class Account {
        public final String number;

        public Account(String number) {
            this.number = number;
        }
    }

    private AccountHelper() {
    }

    public static Account[] getAccounts(Context context) {
        ArrayList<String> numbers = new ArrayList<>();
        for (Deposit deposit : state.AppState.deposits.values()) {
            if (deposit != null && deposit.getNumber() != null) {
                numbers.add(deposit.getNumber());
            }
        }
        Collections.sort(numbers);
        if (numbers.isEmpty()) {
            numbers.add("");
        }
        Account[] accounts = new Account[numbers.size()];
        for (int i = 0; i < accounts.length; i++) {
            accounts[i] = new Account(numbers.get(i));
        }
        return accounts;
    }
}
