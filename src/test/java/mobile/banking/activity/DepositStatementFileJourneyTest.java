package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import common.DepositCache;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deposit's statement as a file: on the statement list (DepositInvoiceListActivity2, opened from the deposit tab's
 * statement form), the PDF button posts the statement's request through o.ApiRequest / o.ByteBodyRequest; the bank's
 * bytes are written to the external cache and offered to a viewer through the app's FileProvider (a chooser around
 * ACTION_VIEW of application/pdf on a content URI), and the button is enabled again.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositStatementFileJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePdfButtonOpensTheStatementsFile() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(app, DepositListActivity2.class)).setup();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositCache.getDeposits().get(DEPOSIT) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent start = new Intent(app, DepositInvoiceActivity.class);
        start.putExtra("depositNumber", DEPOSIT);
        DepositInvoiceActivity form = Robolectric.buildActivity(DepositInvoiceActivity.class, start).setup().get();
        form.invoiceNumberEditText.setText("10");
        form.actionButton.performClick();
        Intent opened = awaitStarted(DepositInvoiceListActivity2.class.getName(), end + 15_000);
        assertNotNull("the answer opens the statement (calls: " + journey.server.calls() + ")", opened);
        DepositInvoiceListActivity2 list = Robolectric.buildActivity(DepositInvoiceListActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        list.pdfLayout.performClick();
        Intent chooser = awaitStarted(null, System.currentTimeMillis() + 15_000);
        assertNotNull("the file is offered to a viewer (calls: " + journey.server.calls() + ")", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("mob.banking.android.mobile.banking.provider", view.getData().getAuthority());
        assertTrue("the button is enabled again", list.pdfLayout.isEnabled());

        File file = new File(new File(app.getExternalCacheDir(), "Temporary"), DepositInvoiceListActivity2.pdfFileName);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("%PDF"));
        // bank-data.json: the deposit's one line
        assertTrue(text, text.contains("Opening deposit\t1690000000"));
    }

    /** The next activity started (of the class named, or any when null), waiting for the bank's answer. */
    private static Intent awaitStarted(String className, long until) throws InterruptedException {
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && (className == null || next.getComponent() != null && className.equals(next.getComponent().getClassName()))) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
