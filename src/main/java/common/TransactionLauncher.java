package common;

import o.EasingKt;
import o.EdgeEffectState;

/**
 * For its callers (TopServicesActivity and its pieces: new TransactionLauncher(action)
 * .launch(TransactionKeys.CardTransaction / DepositTransaction), TransactionKeys joined to o.EasingKt): the start of a
 * card or deposit transaction from the top services, as o.PullDistanceHandler's dispatch (which is not in the build):
 * the step is counted in common.ErrorLogger and the action runs.
 */
public final class TransactionLauncher {
    private final EdgeEffectState action;

    public TransactionLauncher(EdgeEffectState action) {
        this.action = action;
    }

    public void launch(EasingKt key) {
        ErrorLogger.write();
        action.apply();
    }
}
