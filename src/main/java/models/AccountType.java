package models;

/**
 * For its caller (mobile.banking.util.BankUtil.isSpecialAccount): the kind of a
 * deposit account, as the kinds that count as special ask it.
 */
public interface AccountType {
    boolean isLongTerm();

    boolean isSavings();

    boolean isCredit();
}
