package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The issued cheques from the cheque menu: ali1400's deposits loaded, one of them a cheque (current) account (kind 5),
 * the cheque menu (ChequeSettingListActivity) lists its issued-cheques row (for cheque-service deposits only), which
 * opens the issued cheques' form IssuedChequeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuedChequesMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChequeAccountShowsTheIssuedChequesRow() throws Exception {
        logIn("ali1400", "Secret@123");
        AppStartRun.loadDeposit(journey.server, "101-820-1001-3");
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 5);
        assertEquals(IssuedChequeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
