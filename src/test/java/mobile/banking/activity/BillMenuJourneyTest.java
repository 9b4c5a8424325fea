package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import entity.BillPaymentReport;
import mobile.banking.fragment.BillPaymentMenuFragment;
import mobile.banking.fragment.TopBillsFragment;
import mobile.banking.session.BillPaymentReportInfo;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bill menu of BillActivity's graph: the card services menu (CardServiceListActivity, launched directly after the
 * login, as nothing in the app opens it) with a card defined opens BillActivity for a bill paid by card (BILL_TYPE MENU,
 * BILL_TYPE_PAYMENT 1); its graph starts at the bill menu (mobile.banking.fragment.BillPaymentMenuFragment), whose
 * electricity bill opens the card bill payment screen for a bill inquired by its id (BILL_TYPE 1). The menu's recent
 * bills (mobile.banking.fragment.TopBillsFragment) list the mobile bill of a kept payment report, and a tap on it opens
 * the card bill payment screen for that mobile number (BILL_TYPE 3).
 */
@RunWith(RobolectricTestRunner.class)
public class BillMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardMenusBillItemOpensTheBillMenuWhoseElectricityBillOpensTheCardPayment() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);

        CardServiceListActivity menu = Robolectric.buildActivity(CardServiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardServiceListActivity.class)).setup().get();
        while (shadowOf(menu).getNextStartedActivity() != null) ; // the screens that the login started
        int position = -1;
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            if (menu.adapter.items.get(i).id == 4) {
                position = i;
            }
        }
        assertTrue("the menu offers the bill payment", position >= 0);
        menu.listView.performItemClick(menu.adapter.getView(position, null, menu.listView), position, 4);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the bill item opens a screen", opened);
        assertEquals(BillActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("BILL_TYPE_PAYMENT", -1));

        BillActivity bills = Robolectric.buildActivity(BillActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertNotNull("the bill screen hosts its graph", host);
        assertEquals(R.id.billPaymentMenuFragment, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the graph shows the bill menu", shown instanceof BillPaymentMenuFragment);

        shown.requireView().findViewById(R.id.viewElectricityBill).performClick();
        Intent payment = shadowOf(bills).getNextStartedActivity();
        assertNotNull("the electricity bill opens a screen", payment);
        assertEquals(BillPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(1, payment.getIntExtra("BILL_TYPE", -1));
    }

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
        TopBillsFragment recent = (TopBillsFragment) bills.getSupportFragmentManager().findFragmentById(R.id.fragment_recently);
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
        TopBillsFragment recent = (TopBillsFragment) bills.getSupportFragmentManager().findFragmentById(R.id.fragment_recently);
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
}
