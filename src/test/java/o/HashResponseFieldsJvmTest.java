package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** '#'-separated answers of the transaction channel: which tokens each response class takes. */
public class HashResponseFieldsJvmTest {

    @Test
    public void singleValueIsTakenOnlyFromASuccessfulAnswer() {
        assertEquals("4200", new SingleValueResponse("63#1#4200#").value);
        assertNull(new SingleValueResponse("63#0#4200#").value);
    }

    @Test
    public void fieldListKeepsEveryTokenFromTheFourthOn() {
        FieldListResponse response = new FieldListResponse("63#1#x#a##c");
        assertEquals(Arrays.asList("a", "", "c"), response.elements);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void labelNeedsAFourthToken() {
        new LabelResponse("63#1#x");
    }
}
