package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import mobile.banking.JourneyRule;
import mobile.banking.view.DueDateComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The due date's icon on the digital cheque issue form (o.DueDateAltClickHandler on view.DueDateComponent's image
 * view, the component's clear button): the cheque menu's row 29 opens the form; a due date taken from the date picker
 * shows in the field, and a tap on the icon empties the field again and hides the icon.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeDueDateClearJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDueDatesIconClearsThePickedDate() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, tapRow(menu, 29)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the basic information form: " + current(screen), current(screen) instanceof o.DigitalChequeBasicInfoFragment);
        DueDateComponent dueDate = ((o.DigitalChequeBasicInfoFragment) current(screen)).binding.dueDateView;

        dueDate.binding.tvDueDate.performClick();
        Intent datePicker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(datePicker, 303, new Intent().putExtra("date", "1499/01/15"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1499/01/15", dueDate.binding.tvDueDate.getText().toString());

        dueDate.binding.imageView.performClick();
        assertEquals("the field is emptied", "", dueDate.binding.tvDueDate.getText().toString());
        assertEquals("the icon is hidden", View.GONE, dueDate.binding.imageView.getVisibility());
    }

    @Test
    public void aClearedDueDateIsNotKeptInTheRequest() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, tapRow(menu, 29)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        o.DigitalChequeBasicInfoFragment form = (o.DigitalChequeBasicInfoFragment) current(screen);
        DueDateComponent dueDate = form.binding.dueDateView;

        dueDate.binding.tvDueDate.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 303, new Intent().putExtra("date", "1499/01/15"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1499/01/15", form.getViewModel().getRequestEntity().getDueDate());

        dueDate.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the cleared date is not sent", form.getViewModel().getRequestEntity().getDueDate());
    }
}
