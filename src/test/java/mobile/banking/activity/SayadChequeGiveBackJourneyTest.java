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
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Giving a Sayad cheque back from the cheque menu: its give-back row (10) opens SayadChequeGiveBackActivity; sara99
 * enters the Sayad id of the cheque that she holds, adds herself as its signer on SayadChequeGiveBackSignersActivity,
 * and sends the give-back from SayadChequeGiveBackPreviewActivity; the stand-in bank gives the cheque back to its
 * drawer, and the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeGiveBackJourneyTest {
    private static final String SAYAD_ID = "1234567890123456";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderGivesHerChequeBackToItsDrawer() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 10, SayadChequeGiveBackActivity.class);

        SayadChequeGiveBackActivity cheque = Robolectric.buildActivity(SayadChequeGiveBackActivity.class, opened).setup().get();
        InputRowComponent.setTextValue(cheque.binding.serialInput, SAYAD_ID);
        cheque.binding.okButton.performClick();
        opened = waitFor(cheque, SayadChequeGiveBackSignersActivity.class);
        assertNotNull("ok opens the signers step", opened);

        SayadChequeGiveBackSignersActivity signers = Robolectric.buildActivity(SayadChequeGiveBackSignersActivity.class, opened).setup().get();
        signers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        signers.binding.idCodeInput.setText("0023456787");
        InputRowComponent.setTextValue(signers.binding.inquiryLayout.nameRow, "Sara Moradi");
        InputRowComponent.setTextValue(signers.binding.inquiryLayout.shahabRow, "1000000023456787");
        signers.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the signer is listed", 1, signers.getItems().size());
        signers.binding.nextButton.performClick();
        opened = waitFor(signers, SayadChequeGiveBackPreviewActivity.class);
        assertNotNull("next opens the preview", opened);

        SayadChequeGiveBackPreviewActivity preview = Robolectric.buildActivity(SayadChequeGiveBackPreviewActivity.class, opened).setup().get();
        preview.binding.orientationModeLayout.submitButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"0012345679".equals(journey.server.holderOf(SAYAD_ID))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the cheque went back to its drawer (sent: " + journey.server.calls() + ")", "0012345679", journey.server.holderOf(SAYAD_ID));
        end = System.currentTimeMillis() + 15_000;
        Dialog answer = null;
        while (System.currentTimeMillis() < end && ((answer = ShadowDialog.getLatestDialog()) == null
                || !answer.isShowing() || answer.findViewById(R.id.okButton) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer is shown", answer);
        answer.findViewById(R.id.okButton).performClick();
        assertNotNull("its OK opens the receipt", waitFor(preview, SayadChequeGiveBackDetailPreviewActivity.class));

        // the answer handler keeps the cheque's report (saved in the background): the Sayad report menu's list shows it
        java.util.List<o.ChequeGiveBackReport> shown = new java.util.ArrayList<>();
        end = System.currentTimeMillis() + 10_000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            SayadGiveBackReportListActivity list = Robolectric.buildActivity(SayadGiveBackReportListActivity.class, new Intent()).setup().get();
            for (int i = 0; i < 25 && shown.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                shown = list.loadItems();
            }
        }
        assertEquals("the report list shows the cheque", 1, shown.size());
        assertEquals(SAYAD_ID, shown.get(0).getSayadId());
    }

    private static Intent tapRow(Activity screen, ListView rows, int id, Class<?> target) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == id) {
                row = i;
            }
        }
        assertTrue("the menu lists row " + id, row >= 0);
        rows.performItemClick(rows, row, row);
        Intent opened = waitFor(screen, target);
        assertNotNull("row " + id + " opens " + target.getSimpleName(), opened);
        return opened;
    }

    private static Intent waitFor(Activity screen, Class<?> target) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && target.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
