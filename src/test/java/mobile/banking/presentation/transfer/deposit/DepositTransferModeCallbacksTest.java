package mobile.banking.presentation.transfer.deposit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import bc.DepositTransferViewModel;
import ja.DepositTransferState;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.presentation.transfer.deposit.ui.interaction.DepositTransferInteractionManager$switchToDigitalState$1;
import mobile.banking.presentation.transfer.deposit.ui.interaction.DepositTransferInteractionManager$switchToShebaState$1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Switching the deposit transfer to the digital or the Sheba mode waits for the fingerprint (or
 * password) confirmation: the captured state reaches the view model only when it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTransferModeCallbacksTest {

    private static void check(IFingerPrintServiceCallback callback, DepositTransferViewModel model, DepositTransferState state) {
        callback.onCallback("refused");
        callback.onCancel("left");
        assertNull("a failed or left confirmation keeps the state", model.currentState.getValue());
        callback.onResult("ok");
        assertSame("a confirmed one applies the captured state", state, model.currentState.getValue());
    }

    @Test
    public void digitalModeIsAppliedOnlyOnSuccess() {
        DepositTransferViewModel model = new DepositTransferViewModel();
        DepositTransferState state = new DepositTransferState();
        check(new DepositTransferInteractionManager$switchToDigitalState$1(model, state), model, state);
    }

    @Test
    public void shebaModeIsAppliedOnlyOnSuccess() {
        DepositTransferViewModel model = new DepositTransferViewModel();
        DepositTransferState state = new DepositTransferState();
        check(new DepositTransferInteractionManager$switchToShebaState$1(model, state), model, state);
    }
}
