package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import entity.BillPaymentReport;
import mobile.banking.fragment.TopBillsFragment;
import mobile.banking.session.BillPaymentReportInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recent bills of the bill menu (mobile.banking.fragment.TopBillsFragment, in BillActivity for a bill paid by card,
 * as the card tab's bill cell opens it): a kept payment report's mobile bill is listed, and a tap on it opens the card
 * bill payment for that mobile number (BILL_TYPE 3); a kept mobile bill that keeps its kind goes on in the graph to the
 * mobile bill's information, its number filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aRecentMobileBillOfTheMenuIsPaidAgainByCard() throws Exception {
        logIn();
        BillPaymentReportInfo paid = new BillPaymentReportInfo();
        paid.setBillId("1234567890152");
        paid.setMobileNumber("09120000002");
        paid.setResult("1");
        BillPaymentReport report = new BillPaymentReport();
        report.billId = null;
        report.getReportItems().add(paid);
        service.ServiceLocator.getInstance().billPaymentStore.save(report);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        open.putExtra("BILL_TYPE_PAYMENT", 1);
        open.putExtra("BILL_TYPE", common.BillType.MENU);
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(bills).getNextStartedActivity() != null) ; // the screens that the login started
        TopBillsFragment recent = recentBills(bills);
        assertNotNull("the bill menu shows its recent bills", recent);
        RecyclerView list = recent.requireView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals("the kept mobile bill is listed", 1, adapter.getItemCount());
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(bills), 0);
        adapter.onBindViewHolder(cell, 0);
        cell.itemView.performClick();

        Intent payment = shadowOf(bills).getNextStartedActivity();
        assertNotNull("the recent bill opens a screen", payment);
        assertEquals(BillPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(3, payment.getIntExtra("BILL_TYPE", -1));
        assertEquals("09120000002", payment.getStringExtra("mobileNumber"));
    }

    /** A recent bill that keeps its kind (a mobile bill of the end of the period): the menu goes on to the mobile bill's information, its number filled in. */
    @Test
    public void aRecentMobileBillWithItsKindOpensTheMobileBillsInformation() throws Exception {
        logIn();
        BillPaymentReportInfo paid = new BillPaymentReportInfo("", "1234567890152", "", "", "09120000001", common.BillType.MOBILE);
        paid.setResult("1");
        BillPaymentReport report = new BillPaymentReport();
        report.billId = null;
        report.getReportItems().add(paid);
        service.ServiceLocator.getInstance().billPaymentStore.save(report);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        open.putExtra("BILL_TYPE_PAYMENT", 1);
        open.putExtra("BILL_TYPE", common.BillType.MENU);
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TopBillsFragment recent = recentBills(bills);
        RecyclerView.Adapter adapter = ((RecyclerView) recent.requireView().findViewById(R.id.recyclerView)).getAdapter();
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(bills), 0);
        adapter.onBindViewHolder(cell, 0);
        cell.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertEquals(R.id.MCIBillInformationFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(common.BillType.MOBILE, bills.billType);
        mobile.banking.fragment.MCIBillInformationFragment information =
                (mobile.banking.fragment.MCIBillInformationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("09120000001", information.binding.mobileComponent.mobileValue.getText().toString());
    }

    /** The recent bills list, which the bill menu keeps in its own fragment manager. */
    static TopBillsFragment recentBills(BillActivity bills) {
        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return (TopBillsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.fragment_recently);
    }
}
