package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card services' reactivation before login: on a device whose card services are activated, the login screen's
 * other-services link opens the card-services login (CardPasswordActivity); its reactivation link opens
 * CardServicesReactivationActivity, whose reactivate button forgets that the card services were logged in before and
 * opens the activation code request (whose request to the stand-in bank CardActivationCodeRequestJourneyTest covers).
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesReactivationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void reactivationStartsTheActivationAgain() throws Exception {
        // the card password as the first activation keeps it in the card profile, and the card services were used
        ConfigManager.get(true).setPassword("4862");
        PrefUtil.putBoolean("key_card_services_login_before", true);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.otherServiceLinkView.performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertNotNull("the link opens the card services' login", opened);
        assertEquals(CardPasswordActivity.class.getName(), opened.getComponent().getClassName());

        CardPasswordActivity cardLogin = Robolectric.buildActivity(CardPasswordActivity.class, opened).setup().get();
        cardLogin.findViewById(R.id.textViewCardServicesReactivation).performClick();
        opened = shadowOf(cardLogin).getNextStartedActivity();
        assertNotNull("its reactivation link opens the reactivation", opened);
        assertEquals(CardServicesReactivationActivity.class.getName(), opened.getComponent().getClassName());

        CardServicesReactivationActivity reactivation = Robolectric.buildActivity(CardServicesReactivationActivity.class, opened).setup().get();
        reactivation.findViewById(R.id.buttonReactivation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the card services count as never logged in", PrefUtil.getBoolean("key_card_services_login_before"));
        assertTrue(reactivation.isFinishing());
        opened = shadowOf(reactivation).getNextStartedActivity();
        assertNotNull("the reactivation opens the activation code request", opened);
        assertEquals(CardActivationCodeRequestActivity.class.getName(), opened.getComponent().getClassName());
    }
}
