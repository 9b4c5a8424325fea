package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import menu.MenuItem;
import o.CardOperation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;
import support.ListItem;

/**
 * A card's one-time password through the mobile bank (the settings' card operations, its OTP item): the bank's card
 * list opens the card picker; the picked card, on a profile with no verified mobile yet, goes through the mobile
 * bank's authentication (code by SMS, verified); the verify's answer (o.LoginResponseHandler) keeps the mobile and
 * sends CardOTPWithMBSRequest, whose answer (o.OtpMessageHandler) shows the card's one-time second PIN that the
 * stand-in bank holds for it; the box's OK (o.OtpCopyClickListener) copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOtpThroughMbsJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theVerifiedMobileGetsTheCardsOneTimePasswordShown() throws Exception {
        logIn();
        AppState.cards.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 22) row = i;
        }
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        ActivityController<CardOperationListActivity> operationsScreen =
                Robolectric.buildActivity(CardOperationListActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        CardOperationListActivity operations = operationsScreen.get();
        int otp = -1;
        for (int i = 0; i < operations.adapter.getCount(); i++) {
            if (operations.adapter.getItem(i) instanceof MenuItem && operations.adapter.getItem(i).id == 6) otp = i;
        }
        operations.listView.performItemClick(null, otp, otp);
        Intent picker = waitFor(operations, CardListMultiPurposeActivity.class);
        assertNotNull("the bank's card list opens the card picker", picker);
        assertEquals(CardOperation.GetCardOTPThroughMBSMessageBox, picker.getSerializableExtra("cardListMessagePurpose"));
        CardListMultiPurposeActivity cards = Robolectric.buildActivity(CardListMultiPurposeActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);

        Intent authentication = waitFor(cards, ActivationCodeRequestInMBSActivity.class);
        assertNotNull("a profile with no verified mobile goes through the authentication", authentication);
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, authentication).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = waitFor(request, ActivationCodeVerifyInMBSActivity.class);
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !verify.isFinishing()) {
            // one task at a time: the screen below comes back as soon as the verify screen finishes, as on a phone
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("the verified answer closes the verify screen", verify.isFinishing());
        operationsScreen.resume(); // the screen below comes back
        String pin = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (pin == null || !shown(pin))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            pin = journey.server.dynamicPin2Of(CARD);
        }
        assertNotNull("the bank made the card's one-time second PIN", pin);
        assertTrue("the card's one-time second PIN is shown " + journey.server.calls() + " " + GeneralActivity.currentActivity + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), shown(pin));

        // the box's OK (o.OtpCopyClickListener) copies the one-time PIN
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && pin.equals(String.valueOf(message.getText()))) {
                ((mobile.banking.dialog.AlertDialog2) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("the OK copies the PIN", pin, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /** Whether a shown dialog's message is that text. */
    private static boolean shown(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && text.equals(String.valueOf(message.getText()))) return true;
        }
        return false;
    }

    private static Intent waitFor(android.app.Activity from, Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
