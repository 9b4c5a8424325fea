package mobile.banking.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The login lock: five tries within a minute lock login for two minutes from the last try. */
public class LoginLockManagerJvmTest {

    @Test
    public void fiveTriesWithinTheIntervalLockFromTheLastTry() {
        LoginLockManager.transactionList = new ArrayList<>(Arrays.asList(0L, 10_000L, 20_000L, 30_000L, 40_000L));
        assertTrue(LoginLockManager.isLocked(50_000L));
        assertEquals(110_000L, LoginLockManager.getRemainingTime(50_000L));
        assertFalse(LoginLockManager.isLocked(160_000L));
        assertEquals(-2L, LoginLockManager.getRemainingTime(160_000L));
        LoginLockManager.clearLock();
        assertFalse(LoginLockManager.isLocked(50_000L));
        assertEquals(-1L, LoginLockManager.getRemainingTime(50_000L));
    }

    @Test
    public void fewerTriesOrTriesSpreadOverMoreThanTheIntervalDoNotLock() {
        LoginLockManager.transactionList = new ArrayList<>(Arrays.asList(0L, 10_000L, 20_000L, 30_000L));
        assertFalse(LoginLockManager.isLocked(31_000L));
        LoginLockManager.transactionList = new ArrayList<>(Arrays.asList(0L, 20_000L, 40_000L, 60_000L, 80_000L));
        assertFalse(LoginLockManager.isLocked(81_000L));
        assertEquals(-1L, LoginLockManager.getRemainingTime(81_000L));
    }
}
