package ja;

/**
 * For its callers (the fingerprint callbacks of
 * mobile.banking.presentation.transfer.deposit.ui.interaction): a deposit transfer state that they
 * capture and hand to the view model's currentState once the confirmation succeeds; they read none of
 * its members.
 */
public class DepositTransferState {
}
