package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The scheduled Paya transfer's request body as PayaTransferWebService sends it (Gson). */
public class ScheduledPayaRequestJvmTest {

    private static ScheduledPayaRequest body() {
        return new ScheduledPayaRequest("T1", "0201234567001", "IR120570000000201234567001", 2_500_000L,
                "1", "rent", "rent", null, "42", 3, "123456", "1403/01/15", 1, "MONTHLY", 12,
                "Ali", "Rezaei", new ArrayList<>(Arrays.asList("C1")), "057", null, Boolean.FALSE);
    }

    @Test
    public void theBodySendsItsNumericAmountAndLeavesOutUnsetFields() {
        JsonObject json = new Gson().toJsonTree(body()).getAsJsonObject();
        assertEquals(2_500_000L, json.get("amount").getAsLong());
        assertEquals("IR120570000000201234567001", json.get("destinationShebaNumber").getAsString());
        assertEquals("1403/01/15", json.get("startDate").getAsString());
        assertEquals(12, json.get("count").getAsInt());
        assertFalse(json.has("comment"));
        assertFalse(json.has("commissionDepositNumber"));
        // the mapper-side fields stay out of the body
        assertFalse(json.has("extra"));
        assertFalse(json.has("depositNumber"));
    }

    @Test
    public void equalRequestsCompareByTheBodysFields() {
        assertEquals(body(), body());
        assertEquals(body().hashCode(), body().hashCode());
        ScheduledPayaRequest other = new ScheduledPayaRequest("T1", "0201234567001", "IR120570000000201234567001",
                2_500_001L, "1", "rent", "rent", null, "42", 3, "123456", "1403/01/15", 1, "MONTHLY", 12,
                "Ali", "Rezaei", new ArrayList<>(Arrays.asList("C1")), "057", null, Boolean.FALSE);
        assertFalse(body().equals(other));
        assertTrue(body().toString().contains("amount=2500000"));
    }

    @Test
    public void theMapperInputStartsWithExtra100() {
        ScheduledPayaRequest input = new ScheduledPayaRequest();
        assertEquals("100", input.extra);
        assertEquals(null, input.amount);
    }
}
