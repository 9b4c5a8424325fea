package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import mobile.banking.session.BillPaymentReportInfo;
import org.junit.Test;

/** The transaction channel's request lines: each request puts its own fields after its command prefix. */
public class RequestLineJvmTest {

    @Test
    public void code63LineCarriesItsValueAfterTheSubCommand() {
        Code63Request request = new Code63Request();
        request.value = "4711";
        assertEquals("63$#4711", request.encode());

        // A request sent without a value still has its slot: the value is printed as "null".
        assertEquals("63$#null", new Code63Request().encode());
        assertEquals(false, request.isFlagged());
    }

    @Test
    public void billPaymentReportLineListsEachBillAndPaymentId() {
        BillPaymentReportRequest request = new BillPaymentReportRequest();
        request.billPaymentReports = new ArrayList<>();
        request.billPaymentReports.add(new BillPaymentReportInfo("", "1234", "5678", ""));
        request.billPaymentReports.add(new BillPaymentReportInfo("", "99", "100", ""));
        assertEquals("#1234&5678&99&100&#", request.encode());
    }
}
