package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.CreditCardListJourneyTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A credit card's report: the credit card screen's report row opens the filter; a card and two dates there send
 * CreditCardReportRequest, whose answer (o.NoOpOverscrollEffect) opens CreditCardReportResultActivity with the card's
 * entries between the dates; a tap on an entry opens its detail (CreditCardReportDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardReportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCardsReportListsItsEntries() throws Exception {
        logIn();
        CreditCardActivity menu = Robolectric.buildActivity(CreditCardActivity.class).setup().get();
        menu.findViewById(R.id.layout_report).performClick();
        CreditCardReportActivity filter = Robolectric.buildActivity(CreditCardReportActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.creditCardList).performClick();
        CardInfo card = new CardInfo();
        card.cardNumber = "6219861000000034";
        EntityCreditCardSelectActivity.selectedCard = card;
        shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        ((TextView) filter.findViewById(R.id.creditCard_list_date_from_field)).setText("1405/09/01");
        ((TextView) filter.findViewById(R.id.creditCard_list_date_to_field)).setText("1405/09/30");
        filter.findViewById(R.id.creditCardTransactionOkButton).performClick();
        Intent result = waitFor(filter, CreditCardReportResultActivity.class);
        assertNotNull("the answer opens the report (calls: " + journey.server.calls() + ")", result);

        CreditCardReportResultActivity report = Robolectric.buildActivity(CreditCardReportResultActivity.class, result).setup().get();
        ListView list = report.findViewById(R.id.mainListView);
        assertEquals("the one entry of the ninth month", 1, list.getAdapter().getCount());

        // a tap on the entry opens its detail (CreditCardReportDetailActivity) with the entry's date, time, debt and comment
        list.performItemClick(null, 0, 0);
        Intent detailIntent = shadowOf(report).getNextStartedActivity();
        assertNotNull("the entry opens its detail", detailIntent);
        assertEquals(CreditCardReportDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CreditCardReportDetailActivity detail = Robolectric.buildActivity(CreditCardReportDetailActivity.class, detailIntent).setup().get();
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(detail.getWindow().getDecorView(), texts);
        for (String shown : new String[]{"1405/09/03", "11:02:30", mobile.banking.util.AppUtil.formatAmount("15000000"), "Purchase"}) {
            assertTrue("the detail shows " + shown + ": " + texts, texts.contains(shown));
        }
    }

    private static void collectTexts(android.view.View v, java.util.List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), texts);
        }
    }
}
