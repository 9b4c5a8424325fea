package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.CreditCardListJourneyTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * entries between the dates.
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
    }
}
