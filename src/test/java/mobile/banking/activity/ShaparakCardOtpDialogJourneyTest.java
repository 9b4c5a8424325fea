package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import common.SessionData;
import enums.CardOtpType;
import enums.EnabledState;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import model.CustomerCard;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import core.WidgetHolder;
import entity.ConfigManager;
import entity.FingerprintSettings;
import state.AppState;
import support.ShaparakCard;

/**
 * The card OTP dialog of the Shaparak card list (launched directly after the login: no screen of the app opens it):
 * a card row's "second dynamic pin" option (support.ShaparakCardAdapter's click, action CardOtp) with the account's
 * cards known refreshes the screen (clearCards), whose ShaparakCardListActivity$6 checks the selected card and, with
 * OTP transactions on, sends the card's OTP kind and number to the OTP dialog (dispatch case 48 -> 9, showOtpDialog).
 * The dialog shows the card number, hides or binds its add-widget panel (bindCardPanel) and then runs
 * ShaparakCardListActivity$14 (case 62, postCardCallback), which sets the dialog's radios and OTP text for the kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ShaparakCardOtpDialogJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private final CustomerCard accountCard = new CustomerCard();

    @After
    public void tearDown() {
        AppState.otpEnabled = false;
        AppState.accountCards.remove(accountCard);
        SessionData.cards.clear();
        ConfigManager.get(false).mbsCardNo = null;
        WidgetHolder.currentCard = null;
        WidgetHolder.pendingTimers.clear();
    }

    /** With OTP transactions on and the card known, opens the card list and taps the card row's OTP option. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Dialog openTheCardsOtpDialog() throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.pin2Status = EnabledState.Enabled;
        card.cardType = o.CardType.Debit;
        card.otpType = CardOtpType.Static;
        SessionData.cards.clear();
        SessionData.cards.add(card);
        accountCard.cardNumber = CARD;
        AppState.accountCards.add(accountCard);
        AppState.otpEnabled = true;

        ShaparakCardListActivity screen = Robolectric.buildActivity(ShaparakCardListActivity.class).setup().get();
        // a card row as the adapter binds it: the row tagged with its card holds the bottom layout of option buttons
        ShaparakCard row = new ShaparakCard();
        row.pan = CARD;
        LinearLayout rowView = new LinearLayout(screen);
        rowView.setTag(row);
        LinearLayout bottom = new LinearLayout(screen);
        rowView.addView(bottom);
        TextView cardOtp = new TextView(screen);
        cardOtp.setTag(Enum.valueOf((Class) Class.forName("support.ShaparakCardAdapter$CardAction"), "CardOtp"));
        bottom.addView(cardOtp);

        screen.cardAdapter.onClick(cardOtp);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the OTP dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theCardOtpOptionOpensTheOtpDialogForTheCardsKind() throws Exception {
        logIn();
        Dialog dialog = openTheCardsOtpDialog();
        assertEquals("5022 - 2910 - 0000 - 0024",
                ((TextView) dialog.findViewById(R.id.textViewCardNumber)).getText().toString());
        assertEquals("no widget to add the card to: the add-widget panel is hidden", View.GONE,
                dialog.findViewById(R.id.addWidget).getVisibility());
        // after the dialog, the card's kind (static) is shown: the static radio checked and no OTP to receive
        assertTrue(((RadioButton) dialog.findViewById(R.id.pinStaticRadio)).isChecked());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.viewReceiveOtp).getVisibility());
        assertEquals("غیرفعال", ((TextView) dialog.findViewById(R.id.textViewOtp)).getText().toString());
    }

    @Test
    public void onAPhoneThatCanAddTheCardToAWidgetThePanelIsShownAndItsTapHandsTheCardOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        logIn();
        // a registered MBS card and a stored fingerprint credential
        ConfigManager.get(false).mbsCardNo = CARD;
        FingerprintSettings.get(false).value = "c2VjcmV0";
        FingerprintSettings.save(false);
        // the card as the card list request keeps it (source card table)
        CardInfo kept = new CardInfo();
        kept.cardNumber = CARD;
        kept.title = "Sara's card";
        kept.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(kept);
        WidgetHolder.currentCard = null;

        Dialog dialog = openTheCardsOtpDialog();

        View panel = dialog.findViewById(R.id.addWidget);
        assertEquals("the add-widget panel is shown", View.VISIBLE, panel.getVisibility());
        panel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("its tap hands the card to the widget", WidgetHolder.currentCard);
        assertEquals(CARD, WidgetHolder.currentCard.cardNumber);
        assertEquals("Sara's card", WidgetHolder.currentCard.cardName);
    }
}
