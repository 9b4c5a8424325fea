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
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Transferring a Sayad cheque from the cheque menu: its transfer row (3) opens SayadChequeTransferActivity; sara99
 * enters the Sayad id of the cheque that she holds and picks a reason from the reason list, signs the transfer
 * herself, names Reza as its receiver (the receivers step's name inquiry asks the bank for his name) and sends it from the preview; the stand-in bank makes Reza the cheque's holder,
 * and the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeTransferJourneyTest {
    private static final String SAYAD_ID = "1234567890123456";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderTransfersHerChequeToItsReceiver() throws Exception {
        logIn();
        // as the home screen does after login: the post-login config is fetched, whose Sayad reasons the reason list offers
        support.PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && support.PostLoginConfigCache.Companion.getConfig() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 3, SayadChequeTransferActivity.class);

        SayadChequeTransferActivity cheque = Robolectric.buildActivity(SayadChequeTransferActivity.class, opened).setup().get();
        InputRowComponent.setTextValue(cheque.binding.serialInput, SAYAD_ID);
        cheque.binding.reasonView.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        cheque.binding.okButton.performClick();
        opened = waitFor(cheque, SayadChequeTransferSignersActivity.class);
        assertNotNull("ok opens the signers step: " + cheque.viewModel.errorMessage.getValue(), opened);

        SayadChequeTransferSignersActivity signers = Robolectric.buildActivity(SayadChequeTransferSignersActivity.class, opened).setup().get();
        signers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        signers.binding.idCodeInput.setText("0023456787");
        InputRowComponent.setTextValue(signers.binding.inquiryLayout.nameRow, "Sara Moradi");
        InputRowComponent.setTextValue(signers.binding.inquiryLayout.shahabRow, "1000000023456787");
        signers.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signers.binding.nextButton.performClick();
        opened = waitFor(signers, SayadChequeTransferReceiversActivity.class);
        assertNotNull("next opens the receivers step", opened);

        SayadChequeTransferReceiversActivity receivers = Robolectric.buildActivity(SayadChequeTransferReceiversActivity.class, opened).setup().get();
        receivers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        receivers.binding.idCodeInput.setText("0034567895");
        assertEquals("the receivers step offers the name inquiry", View.VISIBLE, receivers.binding.searchButton.getVisibility());
        receivers.binding.searchButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"Reza Karimi".equals(InputRowComponent.getText(receivers.binding.inquiryLayout.nameRow))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank names the receiver (sent: " + journey.server.calls() + ")", "Reza Karimi",
                InputRowComponent.getText(receivers.binding.inquiryLayout.nameRow));
        InputRowComponent.setTextValue(receivers.binding.inquiryLayout.shahabRow, "1000000034567895");
        receivers.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        receivers.binding.nextButton.performClick();
        opened = waitFor(receivers, SayadChequeTransferPreviewActivity.class);
        assertNotNull("next opens the preview", opened);

        SayadChequeTransferPreviewActivity preview = Robolectric.buildActivity(SayadChequeTransferPreviewActivity.class, opened).setup().get();
        preview.binding.orientationModeLayout.submitButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"0034567895".equals(journey.server.holderOf(SAYAD_ID))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Reza holds the cheque now (sent: " + journey.server.calls() + ")", "0034567895", journey.server.holderOf(SAYAD_ID));
        end = System.currentTimeMillis() + 15_000;
        Dialog answer = null;
        while (System.currentTimeMillis() < end && ((answer = ShadowDialog.getLatestDialog()) == null
                || !answer.isShowing() || answer.findViewById(R.id.okButton) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer is shown", answer);
        answer.findViewById(R.id.okButton).performClick();
        assertNotNull("its OK opens the receipt", waitFor(preview, SayadChequeTransferDetailPreviewActivity.class));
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
