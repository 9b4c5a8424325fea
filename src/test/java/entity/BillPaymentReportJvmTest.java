package entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.session.BillPaymentReportInfo;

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

    /** A payment of several bills keeps them in the report items; one bill is not a multiple payment. */
    @Test
    public void multipleOnlyWithMoreThanOneBill() {
        BillPaymentReport report = new BillPaymentReport();
        ArrayList<BillPaymentReportInfo> infos = new ArrayList<>();
        infos.add(new BillPaymentReportInfo("", "1234567", "12300012", ""));
        report.setBillInfos(infos);
        assertFalse(report.isMultiple());

        infos.add(new BillPaymentReportInfo("", "7654321", "45600012", ""));
        assertTrue(report.isMultiple());
        assertEquals(2, report.getBillPaymentReportInfos().size());
    }
}
