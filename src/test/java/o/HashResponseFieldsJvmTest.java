package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A '#'-separated answer of the transaction channel: the single-value response takes its value only from a success. */
public class HashResponseFieldsJvmTest {

    @Test
    public void singleValueIsTakenOnlyFromASuccessfulAnswer() {
        assertEquals("4200", new SingleValueResponse("63#1#4200#").value);
        assertNull(new SingleValueResponse("63#0#4200#").value);
    }
}
