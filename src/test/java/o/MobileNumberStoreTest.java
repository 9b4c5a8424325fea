package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.AppState;
import support.PreferenceStore;

/**
 * The remembered mobile numbers (BillPaymentActivity's drop-down; o.PrefListStore): a number is kept once, in
 * the order it was first typed, under the user's key; the session's own number comes first; a removed number
 * is gone from the stored list too.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileNumberStoreTest {

    @Test
    public void keepsEachNumberOnceInOrderWithTheOwnNumberFirst() {
        PreferenceStore.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        AppState.customerId = "c1";
        common.SessionData.mobileNumber = "09120000000";

        MobileNumberStore.addNumber("09121111111");
        MobileNumberStore.addNumber("09121111111");
        MobileNumberStore.addNumber("09122222222");

        assertEquals(Arrays.asList("09120000000", "09121111111", "09122222222"), MobileNumberStore.getNumbers());
        assertEquals("09121111111#09122222222", PreferenceStore.preferences.getString("mobileNumberc1", null));

        MobileNumberStore.removeNumber("09121111111");
        MobileNumberStore.getNumberMap().clear();
        assertEquals(Arrays.asList("09120000000", "09122222222"), MobileNumberStore.getNumbers());
    }
}
