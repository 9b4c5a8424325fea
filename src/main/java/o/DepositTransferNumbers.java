/*
 * Picks the label and the number shown for a deposit transfer, preferring the view state's deposit
 * and falling back to its deposit target.
 */
package o;

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState;
import mobile.banking.entity.Deposit;

public final class DepositTransferNumbers {
    /**
     * Example: a deposit with an empty alias and name "Main" returns "Main". If that name is null,
     * the result is the target's alias, or the target's number when the alias is null or empty.
     */
    public static final String getDepositAliasOrNumber(DepositTransferViewState accountDepositExtension) {
        Deposit deposit = accountDepositExtension.deposit;
        if (deposit != null) {
            String aliasORNumber = deposit.getAliasORNumber();
            if (aliasORNumber != null && aliasORNumber.length() != 0) {
                aliasORNumber = deposit.getAliasORNumber();
            } else {
                aliasORNumber = deposit.getDepositName();
            }
            if (aliasORNumber != null) {
                return aliasORNumber;
            }
        }
        DepositTarget depositTarget = accountDepositExtension.depositTarget;
        if (depositTarget == null) {
            return null;
        }
        String depositNumber = depositTarget.alias;
        if (depositNumber != null && depositNumber.length() != 0) {
            depositNumber = depositTarget.alias;
        } else {
            depositNumber = depositTarget.number;
        }
        return depositNumber;
    }

    /**
     * Only null is checked, so an empty deposit number is returned instead of the target's; with
     * no deposit number and no target, the result is null.
     */
    public static final String getDepositNumber(DepositTransferViewState accountDepositExtension) {
        Deposit deposit = accountDepositExtension.deposit;
        if (deposit != null) {
            String number = deposit.getNumber();
            if (number != null) {
                return number;
            }
        }
        DepositTarget depositTarget = accountDepositExtension.depositTarget;
        if (depositTarget == null) {
            return null;
        }
        return depositTarget.number;
    }
}
