/*
 * Deposit-transfer confirmation handler that differs only in opening
 * SatchelTransferConfirmActivity; its constructor arguments pass straight to the parent handler.
 */
package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.SatchelTransferConfirmActivity;

public final class SatchelTransferConfirmRequest extends DepositTransferConfirmHandler {
    public SatchelTransferConfirmRequest(int i, byte[] bArr, int i2, ChannelAnswerHandler.Listener responseListener) {
        super(i, bArr, i2, responseListener);
    }

    @Override
    protected final Class<? extends DepositTransferConfirmActivity> getActivityClass() {
        return SatchelTransferConfirmActivity.class;
    }
}
