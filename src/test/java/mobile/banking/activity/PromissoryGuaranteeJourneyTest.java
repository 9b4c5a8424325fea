package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.current;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.haveACertificate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.ConfirmPromissoryDetailsFragment;
import mobile.banking.fragment.PromissoryGuaranteePreviewFragment;
import mobile.banking.fragment.PromissoryGuaranteeRegisterFragment;
import mobile.banking.fragment.PromissoryInquiryFragment;
import mobile.banking.fragment.RegisterPromissoryResultStatusFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A guarantee from the cheque menu's guarantee row (17): another customer's note inquired and confirmed, the guarantee
 * form filled (the deposit from the picker, the address) and registered (promissory/guarantee/register), its preview
 * confirmed and signed with the device's certificate key (promissory/guarantee/finalize); the result step shows the note,
 * and the note's issuer then finds the guarantor in the note's details.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryGuaranteeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void aGuaranteeIsRegisteredAndSigned() throws Exception {
        logIn();
        haveACertificate();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) {
                menu.listView.performItemClick(null, i, i);
            }
        }
        Intent[] opened = new Intent[1];
        waitFor("the promissory screen opens", () -> {
            for (Intent next = shadowOf(menu).getNextStartedActivity(); opened[0] == null && next != null; next = shadowOf(menu).getNextStartedActivity()) {
                opened[0] = RegisterPromissoryActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return opened[0] != null;
        });
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PromissoryInquiryFragment inquiry = (PromissoryInquiryFragment) current(screen);
        inquiry.binding.inquiryIdInput.setText("1405100000000002");
        inquiry.binding.nationalCodeInput.setText("0012345679");
        inquiry.binding.submitButton.submitButton.performClick();
        waitFor("the note is shown to confirm", () -> current(screen) instanceof ConfirmPromissoryDetailsFragment);
        ((ConfirmPromissoryDetailsFragment) current(screen)).binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PromissoryGuaranteeRegisterFragment form = (PromissoryGuaranteeRegisterFragment) current(screen);
        form.binding.depositButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("deposit", deposit));
        form.binding.addressValue.setText("20 North Avenue");
        form.binding.submitButton.submitButton.performClick();
        waitFor("the registered guarantee opens its preview", () -> current(screen) instanceof PromissoryGuaranteePreviewFragment);

        PromissoryGuaranteePreviewFragment preview = (PromissoryGuaranteePreviewFragment) current(screen);
        preview.binding.confirmCheckBox.setChecked(true);
        preview.binding.okButton.clickableLayout.performClick();
        waitFor("the signed guarantee shows its result", () -> current(screen) instanceof RegisterPromissoryResultStatusFragment);

        assertTrue(journey.server.calls().contains("promissory/guarantee/finalize 200"));
        RegisterPromissoryResultStatusFragment result = (RegisterPromissoryResultStatusFragment) current(screen);
        assertEquals("1405100000000002", result.binding.promissoryIdRow.binding.valueText.getText().toString());
        assertNotNull("the signed document is kept to save", screen.pdfContent);
        // the bank's note now names sara99 as its guarantor
        mobile.banking.viewmodel.PromissoryViewModel viewModel = preview.getViewModel();
        viewModel.inquirePromissory(new mobile.banking.rest.entity.PromissoryRequestInquiryEntity("0012345679", "1405100000000002"));
        waitFor("the note is inquired again", () -> viewModel.getHourlyChartData() != null && viewModel.getHourlyChartData().getGuarantors() != null
                && !viewModel.getHourlyChartData().getGuarantors().isEmpty());
        assertEquals("0023456787", viewModel.getHourlyChartData().getGuarantors().get(0).getGuaranteeNN());

        // the note's issuer, Ali, finds sara99 in its details' guarantor list (common.PromissoryUserInfoAdapter)
        state.AppState.clearSession();
        logIn("ali1400", "Secret@123");
        ChequeSettingListActivity aliMenu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < aliMenu.listView.getAdapter().getCount(); i++) {
            Object item = aliMenu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 15) {
                aliMenu.listView.performItemClick(null, i, i);
            }
        }
        Intent[] listed = new Intent[1];
        waitFor("the promissory list opens", () -> {
            for (Intent next = shadowOf(aliMenu).getNextStartedActivity(); listed[0] == null && next != null; next = shadowOf(aliMenu).getNextStartedActivity()) {
                listed[0] = RegisterPromissoryActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return listed[0] != null;
        });
        RegisterPromissoryActivity notes = Robolectric.buildActivity(RegisterPromissoryActivity.class, listed[0]).setup().get();
        waitFor("Ali's notes came", () -> current(notes) instanceof mobile.banking.fragment.RegisterPromissoryListFragment
                && ((mobile.banking.fragment.RegisterPromissoryListFragment) current(notes)).binding.promissoryList.getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView list = ((mobile.banking.fragment.RegisterPromissoryListFragment) current(notes)).binding.promissoryList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        int own = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Reza Karimi".equals(((android.widget.TextView) list.getChildAt(i).findViewById(mob.banking.android.R.id.recipient_name_text)).getText().toString())) own = i;
        }
        assertTrue("Ali's note to Reza is listed", own >= 0);
        list.getChildAt(own).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mobile.banking.fragment.RegisterPromissoryDetailsFragment details = (mobile.banking.fragment.RegisterPromissoryDetailsFragment) current(notes);
        assertEquals(android.view.View.VISIBLE, details.binding.layoutGuarantors.getVisibility());
        androidx.recyclerview.widget.RecyclerView guarantors = recyclerIn(details.binding.layoutGuarantors);
        assertNotNull("the guarantor list", guarantors);
        guarantors.measure(0, 0);
        guarantors.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, guarantors.getAdapter().getItemCount());
        mobile.banking.view.ResponsiveTextRowComponent nationalId = guarantors.getChildAt(0).findViewById(mob.banking.android.R.id.layoutNationalCode);
        assertEquals("0023456787", nationalId.views.valueView.getText().toString());
    }

    private static androidx.recyclerview.widget.RecyclerView recyclerIn(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = recyclerIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
