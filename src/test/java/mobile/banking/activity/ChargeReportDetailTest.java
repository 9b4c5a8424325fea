package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import state.AppState;

/**
 * The charge report screen: a row for each field of the charge that has a value (blank fields give
 * no row), in the screen's order, with the amount grouped; the last row's divider is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeReportDetailTest {

    @After
    public void clearSession() {
        AppState.sessionKey = null;
    }

    @Test
    public void showsOnlyFilledFieldsAndHidesTheLastDivider() {
        OrganizationInfoResponseModel charge = new OrganizationInfoResponseModel();
        charge.setCardNumber("6037991234567890");
        charge.setAmount("250000");
        charge.setCompanyName("");
        charge.setReferenceNumber("778899");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeReportDetailActivity.class)
                .putExtra("organization_info", charge);

        AppState.sessionKey = "session";
        ChargeReportDetailActivity screen = Robolectric.buildActivity(ChargeReportDetailActivity.class, intent).setup().get();

        LinearLayout panel = screen.contentPanel;
        List<String> values = new ArrayList<>();
        List<View> dividers = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if ("myDivider".equals(child.getTag()))
                dividers.add(child);
            else
                values.add(((TextView) ((ViewGroup) child).getChildAt(1)).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        expected.add("6037991234567890");
        expected.add("250,000");
        expected.add("778899");
        assertEquals(expected, values);

        assertEquals(2, dividers.size());
        assertEquals(View.VISIBLE, dividers.get(0).getVisibility());
        assertEquals(View.GONE, dividers.get(1).getVisibility());
        assertTrue(screen.isShareVisible());
    }
}
