package mob.banking.android.pasargad;

/**
 * For its caller (MBankingActivity.onResume): the thread that the older root activity starts
 * while it has no controller. Which controller it makes is in no file of the tree (no class implements
 * unnamed.ActivityController, and MBankingActivity.getController gives null), so it makes none: the root activity
 * stays on its splash.
 */
final class ControllerLoader extends Thread {
    private final MBankingActivity activity;

    ControllerLoader(MBankingActivity activity) {
        this.activity = activity;
    }
}
