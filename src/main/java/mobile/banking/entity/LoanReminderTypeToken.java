/*
 * Subclasses Gson's TypeToken so getType reports List<LoanItem>, and keeps a reference to the
 * LoanReminder passed in.
 */
package mobile.banking.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import common.LoanItem;

public final class LoanReminderTypeToken extends TypeToken<List<LoanItem>> {

    private LoanReminder loanReminder;

    public LoanReminderTypeToken(LoanReminder loanReminder) {
        super();
        this.loanReminder = loanReminder;
    }
}
