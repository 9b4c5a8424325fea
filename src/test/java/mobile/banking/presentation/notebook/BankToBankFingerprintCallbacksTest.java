package mobile.banking.presentation.notebook;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.presentation.notebook.destdeposit.select.BankToBankCallback;
import mobile.banking.presentation.notebook.search.BankToBankFingerprintCallback;
import org.junit.Test;

/**
 * The bank-to-bank fingerprint callbacks run their action only when the confirmation succeeds: the
 * confirmation hands its outcome through IFingerPrintServiceCallback's callers' names (onResult on
 * success, onCallback on failure, onCancel when the user leaves).
 */
public class BankToBankFingerprintCallbacksTest {

    private static void check(IFingerPrintServiceCallback callback, AtomicInteger runs) {
        callback.onCallback("refused");
        callback.onCancel("left");
        assertEquals("a failed or left confirmation runs nothing", 0, runs.get());
        callback.onResult("ok");
        assertEquals("a confirmed one runs the action once", 1, runs.get());
    }

    @Test
    public void destDepositCallbackRunsItsActionOnlyOnSuccess() {
        AtomicInteger runs = new AtomicInteger();
        check(new BankToBankCallback(() -> { runs.incrementAndGet(); return Unit.INSTANCE; }), runs);
    }

    @Test
    public void notebookSearchCallbackRunsItsActionOnlyOnSuccess() {
        AtomicInteger runs = new AtomicInteger();
        check(new BankToBankFingerprintCallback(() -> { runs.incrementAndGet(); return Unit.INSTANCE; }), runs);
    }
}
