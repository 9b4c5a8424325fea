package mobile.banking.activity;

/**
 * For its caller (ChargeDepositConfirmActivity.initViews, which starts it once the
 * charge's details and the one-time password field are on the screen): puts the cursor in the password
 * field, the one input of the confirmation.
 */
final class ConfirmScreenTask implements Runnable {
    private final ChargeDepositConfirmActivity activity;

    ConfirmScreenTask(ChargeDepositConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.passwordEditText != null) {
                activity.passwordEditText.requestFocus();
            }
        });
    }
}
