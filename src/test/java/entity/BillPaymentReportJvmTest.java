package entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;

import org.junit.Test;

public class BillPaymentReportJvmTest {

    /** SpecialOrganizationActivity stores the organization's rows as JSON with every ',' turned into '&'. */
    @Test
    public void keyValuesAreReadBackFromTheStoredJson() {
        BillPaymentReport report = new BillPaymentReport();
        report.billKeyValuesJson = "[{\"key\":\"file\"&\"value\":\"12&34\"}&{\"key\":\"year\"&\"value\":\"1402\"}]";

        ArrayList<BillNumberGeneratorKeyValuesModel> values = report.getKeyValues();

        assertEquals(2, values.size());
        assertEquals("file", values.get(0).getKey());
        assertEquals("12,34", values.get(0).getValue());
        assertEquals("1402", values.get(1).getValue());
    }

    @Test
    public void noStoredRowsGiveAnEmptyList() {
        assertTrue(new BillPaymentReport().getKeyValues().isEmpty());
    }
}
