package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A card's limitations, from the card list's limitation action (CardLimitationReportActivity, given the card as the
 * card list gives it): the screen lists the limitations that the stand-in bank keeps for the card
 * (CardLimitationListRequest, its answer to CardLimitationViewModel's listener); its add screen
 * (CardLimitationAddActivity) sends a new one (CardLimitationAddRequest) and reports it applied; a row's delete, confirmed,
 * sends CardLimitationDeleteRequest and the row leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CardLimitationJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardsLimitationsAreListed() throws Exception {
        logIn();
        Activity report = openReport();
        RecyclerView list = report.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("20,000,000"));
    }

    @Test
    public void aLimitationIsAdded() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardLimitationAddActivity.class);
        intent.putExtra("limitation_card_report_card_number", CARD);
        CardLimitationAddActivity add = Robolectric.buildActivity(CardLimitationAddActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.layout_operation_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class).performItemClick(null, 2, 2); // withdrawal: at the ATM
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.transfer_amount_value)).setText("5000000");
        add.findViewById(R.id.ok_button).performClick();

        await(() -> journey.server.limitationsOf(CARD).size() == 2);
        JsonObject added = journey.server.limitationsOf(CARD).get(1).getAsJsonObject();
        assertEquals("5000000", added.get("amount").getAsString());
        assertEquals("2", added.get("operations").getAsString());
        assertEquals("0", added.get("terminals").getAsString());
        await(() -> String.valueOf(message(ShadowDialog.getLatestDialog())).contains("\u0627\u0639\u0645\u0627\u0644"));
    }

    @Test
    public void aLimitationIsDeleted() throws Exception {
        logIn();
        Activity report = openReport();
        RecyclerView list = report.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cancel_relative_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("the bank deleted it", 0, journey.server.limitationsOf(CARD).size());
        assertTrue("the answer is shown", String.valueOf(message(ShadowDialog.getLatestDialog())).contains("\u062d\u0630\u0641"));
    }

    /** The report screen as the card list's limitation action opens it. */
    private static Activity openReport() {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardLimitationReportActivity.class);
        intent.putExtra("limitation_card_report_card_number", CARD);
        intent.putExtra("card", card);
        return Robolectric.buildActivity(CardLimitationReportActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("within the wait", done.getAsBoolean());
    }

    private static String message(Dialog dialog) {
        TextView text = dialog == null ? null : dialog.findViewById(R.id.messageTextBlock);
        return text == null ? null : String.valueOf(text.getText());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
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
