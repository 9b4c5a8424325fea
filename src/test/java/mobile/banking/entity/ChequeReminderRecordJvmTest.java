package mobile.banking.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A cheque reminder's record-store form: getRecStoreData writes the header and the fields joined by
 * commas in one order, setData reads them back in that order; flags are "true"/"false", a missing text
 * comes back as the literal "null".
 */
public class ChequeReminderRecordJvmTest {

    @Test
    public void aReminderReadsBackAsItWasStored() {
        ChequeReminder stored = new ChequeReminder();
        stored.setRecId(7);
        stored.isCleared = true;
        stored.timestamp = 1700000000000L;
        stored.count = 2;
        stored.bankName = "Melli";
        stored.dueDate = "1402/07/15";
        stored.isReminderEnabled = true;
        stored.dueTime = "14:30:00";
        stored.notifyDayBefore = false;
        stored.daysBefore = 3;
        stored.note = "rent";
        stored.title = "Cheque 12";
        stored.amount = "5000000";
        stored.account = "101-810-1001-1";
        stored.type = 1;
        stored.priority = 4;

        ChequeReminder read = new ChequeReminder();
        read.setData(stored.getRecStoreData());

        assertEquals(7, read.getRecId());
        assertEquals("N", read.getIsDeleted());
        assertTrue(read.isCleared);
        assertEquals(1700000000000L, read.timestamp);
        assertEquals(2, read.count);
        assertEquals("Melli", read.bankName);
        assertEquals("1402/07/15", read.dueDate);
        assertTrue(read.isReminderEnabled);
        assertEquals("14:30:00", read.dueTime);
        assertFalse(read.notifyDayBefore);
        assertEquals(3, read.daysBefore);
        assertEquals("rent", read.note);
        assertEquals("Cheque 12", read.title);
        assertEquals("5000000", read.amount);
        assertEquals("101-810-1001-1", read.account);
        assertEquals(1, read.type);
        assertEquals(4, read.priority);
    }

    @Test
    public void aMissingTextComesBackAsTheWordNull() {
        ChequeReminder stored = new ChequeReminder();
        stored.dueDate = "1402/01/01";

        ChequeReminder read = new ChequeReminder();
        read.setData(stored.getRecStoreData());

        assertEquals("null", read.note);
        assertEquals("1402/01/01", read.dueDate);
        assertEquals(-1, read.getRecId());
    }
}
