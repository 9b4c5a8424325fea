package mobile.banking.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import state.AppState;

/** A transaction runs only while the session lives; an expired session is reported instead. */
@RunWith(RobolectricTestRunner.class)
public class TransactionBaseViewModelTest {

    private static final class Action extends TransactionBaseViewModel<String> {
        int performed;

        Action(Application application) {
            super(application);
        }

        @Override
        protected void performAction() {
            performed++;
        }
    }

    @After
    public void signOut() {
        AppState.clearSession();
    }

    @Test
    public void aLiveSessionPerformsTheAction() {
        AppState.sessionKey = "key";
        AppState.lastSendTime = System.currentTimeMillis();
        Action action = new Action(ApplicationProvider.getApplicationContext());

        action.validateAndPerform();

        assertEquals(1, action.performed);
        ShadowLooper.idleMainLooper();
        assertNull(action.errorMessage.getValue());
    }

    @Test
    public void anExpiredSessionIsReportedAndNothingIsPerformed() {
        AppState.sessionKey = "key";
        AppState.lastSendTime = System.currentTimeMillis() - AppState.sessionTimeout - 1000L;
        Action action = new Action(ApplicationProvider.getApplicationContext());

        action.validateAndPerform();
        ShadowLooper.idleMainLooper();

        assertEquals(0, action.performed);
        assertTrue(action.sessionExpired.getValue());
        assertTrue(action.errorMessage.getValue().length() > 0);
    }
}
