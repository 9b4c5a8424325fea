package mobile.banking.adapter;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.session.Invoice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The statement list's adapter finds a line by its sequence number (the first row with that number),
 * and answers -1 for a number that is not listed; a line without a sequence counts as 0.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAdapterTest {

    private static Invoice line(Integer sequence) {
        Invoice invoice = new Invoice();
        invoice.setSequence(sequence);
        return invoice;
    }

    @Test
    public void linesAreFoundBySequenceNumber() {
        ArrayList<Invoice> lines = new ArrayList<>();
        lines.add(line(7));
        lines.add(line(8));
        lines.add(line(null));
        lines.add(line(8));
        InvoiceAdapter adapter = new InvoiceAdapter(lines, ApplicationProvider.getApplicationContext(),
                R.layout.view_invoice_detail);

        assertEquals(1, adapter.getItemPosition(line(8)));
        assertEquals(0, adapter.getItemPosition(line(7)));
        assertEquals(2, adapter.getItemPosition(line(0)));
        assertEquals(-1, adapter.getItemPosition(line(99)));
    }
}
