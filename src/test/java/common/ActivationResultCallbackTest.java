package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The permission answer of the activation-code request (another version's callback, joined to the built
 * PermissionCallback): granted goes to onGranted, refused to onDenied, and an answer that is no Boolean is
 * caught and reaches neither.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationResultCallbackTest {

    @Test
    public void theAnswerPicksTheCallbackAndANullAnswerNone() {
        StringBuilder calls = new StringBuilder();
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                calls.append("granted;");
            }

            @Override
            public void onDenied() {
                calls.append("denied;");
            }
        };
        ActivationResultCallback answer = new ActivationResultCallback(null, callback);
        answer.onActivityResult(Boolean.TRUE);
        answer.onActivityResult(Boolean.FALSE);
        answer.onActivityResult(null);
        assertEquals("granted;denied;", calls.toString());
    }
}
