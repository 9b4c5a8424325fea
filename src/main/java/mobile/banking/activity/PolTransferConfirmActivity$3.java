package mobile.banking.activity;

/**
 * For its caller (PolTransferConfirmActivity.showPreview): the step that the Pol confirmation
 * takes with the transfer's source deposit, amount and Sheba: it asks for the transfer's one-time code
 * (DepositTransferConfirmActivity.requestOtp, which sends these values from the confirmation's record).
 */
public final class PolTransferConfirmActivity$3 {
    private final PolTransferConfirmActivity activity;
    private final String sourceDeposit;
    private final String amount;
    private final String sheba;

    public PolTransferConfirmActivity$3(PolTransferConfirmActivity activity, String sourceDeposit, String amount, String sheba) {
        this.activity = activity;
        this.sourceDeposit = sourceDeposit;
        this.amount = amount;
        this.sheba = sheba;
    }

    public void swipeEdge() {
        activity.requestOtp();
    }
}
